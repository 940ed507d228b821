/*
 * Stateless dialog button handler: it dismisses the dialog it was pressed in and returns true to
 * mark the click handled.
 */
package com.selrelin.abcxyzvideos.main

import android.view.View
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog

object CacheCancelButtonListener : OnDialogButtonClickListener {
    override fun onClick(baseDialog: BaseDialog, v: View): Boolean {


        baseDialog.doDismiss()
        return true
    }
}
