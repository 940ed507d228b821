/*
 * Button listener for plain dialogs that dismisses the dialog it is attached to and returns true.
 */
package com.selrelin.abcxyzvideos.movie

import android.view.View
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog

object DismissButtonListener : OnDialogButtonClickListener {
    override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
        baseDialog.doDismiss()
        return true
    }
}
