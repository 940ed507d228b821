/*
 * Stateless button handler that dismisses its own dialog and returns true, which marks the click
 * as consumed.
 */
package com.selrelin.abcxyzvideos.main

import android.view.View
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog

object CancelButtonListener : OnDialogButtonClickListener {
    override fun onClick(baseDialog: BaseDialog, v: View): Boolean {


        baseDialog.doDismiss()
        return true
    }
}
