/*
 * Requests external storage read and write permissions through XXPermissions and reports the
 * outcome with toasts from PermissionCallback.
 */
package app.ads

import android.app.Activity
import android.widget.Toast
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.selrelin.abcxyzvideos.R

object PermissionHelper {
    fun requestStoragePermission(activity: Activity) {
        // If the request itself throws, the same tip string is shown instead.
        try {
            XXPermissions.with(activity)
                    .constantRequest()
                    .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                    .request(PermissionCallback(activity))
       } catch (ex: Exception) {
            Toast.makeText(activity, activity.getString(R.string.qxtips), Toast.LENGTH_SHORT).show()
        }
    }

    private class PermissionCallback(activity: Activity) : OnPermission {

        private val activity: Activity
        init {
            this.activity = activity
        }

        override fun hasPermission(granted: List<String>, all: Boolean) {
            // all is false when only part of the requested permissions was granted, and this shows
            // the same tip as a denial.
            if (!all) {
                Toast.makeText(activity, activity.getString(R.string.qxtips), Toast.LENGTH_SHORT).show()
            }
        }

        override fun noPermission(denied: List<String>, never: Boolean) {
            Toast.makeText(activity, activity.getString(R.string.qxtips), Toast.LENGTH_SHORT).show()
            // After the tip, a denial sends the user to the app's permission settings screen.
            XXPermissions.gotoPermissionSettings(activity)
        }
    }
}
