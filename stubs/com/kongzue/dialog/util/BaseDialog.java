// Stand-in for Kongzue DialogV3's BaseDialog (not served): wraps an androidx AlertDialog.
package com.kongzue.dialog.util;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * Buttons do not dismiss by themselves: a button calls its listener and the dialog dismisses
 * itself only when the listener returns false (or there is none); on true it stays until
 * doDismiss().
 */
public abstract class BaseDialog {
    protected AlertDialog dialog;

    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Calls the listener of button which (AlertDialog.BUTTON_*); true keeps the dialog open. */
    protected abstract boolean onButton(int which, View v);

    /** Shows the dialog, then takes over its buttons' clicks. */
    protected void showDialog() {
        dialog.show();
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null) button.setOnClickListener(v -> {
                if (!onButton(which, v)) dialog.dismiss();
            });
        }
    }
}
