/*
 * Hides or toggles the soft keyboard through InputMethodManager.
 */
package app.ui.common

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    fun hideSoftInput(context: Context) {
        try {
            // A context that is not an Activity throws here; the exception is caught and printed,
            // and nothing is hidden.
            val activity = context as Activity
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // The window mode keeps the keyboard hidden when the window gains focus, and the
            // explicit hide runs only when a focused view with a window token exists.
            if (activity.currentFocus != null
                && activity.currentFocus!!.windowToken != null
            ) {
                val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toggleSoftInput(context: Context) {
        val manager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
