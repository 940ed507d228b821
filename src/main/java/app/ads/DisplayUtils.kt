/*
 * Converts between dp and pixels, builds bottom-right layout params, reads the longer screen side
 * and strips a string down to the digits before its first dot.
 */
package app.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

object DisplayUtils {

    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun createBottomRightLayoutParams(context: Context): RelativeLayout.LayoutParams? {
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        lp.bottomMargin = dp2px(context, 10f)
        lp.rightMargin = dp2px(context, 10f)
        return lp
    }

    /**
     * Returns the larger of the display's height and width in pixels, so the result does not
     * depend on orientation.
     */
    fun getScreenMaxSize(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val y = outMetrics.heightPixels
        val x = outMetrics.widthPixels
        return if (y > x) y else x
    }

    fun deleteRecursively(file: File) {
        if (file.exists() && file.isDirectory) {
            for (f in file.listFiles()) {
                deleteRecursively(f)
            }
            file.delete()
        }
        if (file.isFile) {
            file.delete()
        }
    }

    /**
     * split always yields at least one piece, so digits are always taken from the text before the
     * first dot; "a1b2.3" gives "12".
     */
    fun extractNumericPrefix(str: String): String {
        var result = str
        if (str.split(".").isNotEmpty()) {
            val p = Pattern.compile("[^0-9]")
            val m: Matcher = p.matcher(str.split(".")[0])
            result = m.replaceAll("").trim()
        }
        return result
    }


}
