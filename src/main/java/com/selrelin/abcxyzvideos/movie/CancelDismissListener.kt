/*
 * Input-dialog button listener that dismisses the dialog it belongs to and returns true, whatever
 * text was entered.
 */
package com.selrelin.abcxyzvideos.movie

import android.view.View
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog

object CancelDismissListener : OnInputDialogButtonClickListener {
    override fun onClick(baseDialog: BaseDialog, v: View, inputStr: String): Boolean {
        baseDialog.doDismiss()
        return true
    }
}
