// Stand-in for Kongzue DialogV3's MessageDialog (not served): title, message and up to three buttons.
package com.kongzue.dialog.v3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

/** Ok is the positive button, cancel the negative one, other the neutral one. */
public class MessageDialog extends BaseDialog {
    private final AlertDialog.Builder builder;
    private OnDialogButtonClickListener ok, cancel, other;

    private MessageDialog(AppCompatActivity activity) {
        builder = new AlertDialog.Builder(activity);
    }

    public static MessageDialog build(AppCompatActivity activity) {
        return new MessageDialog(activity);
    }

    /** Kept for the callers; the look is the app's AlertDialog theme. */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        return this;
    }

    /** Kept for the callers; the look is the app's AlertDialog theme. */
    public MessageDialog setTheme(DialogSettings.THEME theme) {
        return this;
    }

    public MessageDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public MessageDialog setOkButton(String text, OnDialogButtonClickListener listener) {
        builder.setPositiveButton(text, null);
        ok = listener;
        return this;
    }

    public MessageDialog setCancelButton(String text, OnDialogButtonClickListener listener) {
        builder.setNegativeButton(text, null);
        cancel = listener;
        return this;
    }

    public MessageDialog setOtherButton(String text, OnDialogButtonClickListener listener) {
        builder.setNeutralButton(text, null);
        other = listener;
        return this;
    }

    public MessageDialog show() {
        dialog = builder.create();
        showDialog();
        return this;
    }

    @Override
    protected boolean onButton(int which, View v) {
        OnDialogButtonClickListener l = which == AlertDialog.BUTTON_POSITIVE ? ok
                : which == AlertDialog.BUTTON_NEGATIVE ? cancel : other;
        return l != null && l.onClick(this, v);
    }
}
