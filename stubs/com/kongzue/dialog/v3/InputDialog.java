// Stand-in for Kongzue DialogV3's InputDialog (not served): a message dialog with a text field.
package com.kongzue.dialog.v3;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/** Ok is the positive button, cancel the negative one; both get the text typed. */
public class InputDialog extends BaseDialog {
    private final EditText input;
    private OnInputDialogButtonClickListener ok, cancel;

    private InputDialog(AppCompatActivity activity, String title, String message, String okText, String cancelText) {
        input = new EditText(activity);
        dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setView(input)
                .setPositiveButton(okText, null).setNegativeButton(cancelText, null).create();
    }

    /** Shows the dialog at once. */
    public static InputDialog show(AppCompatActivity activity, String title, String message, String okText, String cancelText) {
        InputDialog d = new InputDialog(activity, title, message, okText, cancelText);
        d.showDialog();
        return d;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        ok = listener;
        return this;
    }

    public InputDialog setCancelButton(OnInputDialogButtonClickListener listener) {
        cancel = listener;
        return this;
    }

    @Override
    protected boolean onButton(int which, View v) {
        OnInputDialogButtonClickListener l = which == AlertDialog.BUTTON_POSITIVE ? ok : cancel;
        return l != null && l.onClick(this, v, input.getText().toString());
    }
}
