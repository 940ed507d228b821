/*
 * Collects stateless helpers that format times and durations, build random strings, delete file
 * trees, change window flags and compare a stored expiry time with the clock; setImmersiveMode
 * adds the translucent-navigation flag that clearTranslucentStatus removes.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

object AppUtils {

    @SuppressLint("SimpleDateFormat")
    fun formatTimestamp(time: Long, pattern: String): String {
        // time is in seconds, so 86400 becomes 86400000 ms, which pattern yyyy-MM-dd renders as
        // 1970-01-02 when the default time zone is UTC.
        val date = Date(time * 1000)
        val f = SimpleDateFormat(pattern)
        return f.format(date)
    }

    @get:SuppressLint("SimpleDateFormat")
    val currentDate: String
        get() {
            val date = Date(System.currentTimeMillis())
            val f = SimpleDateFormat("yyyy-MM-dd")
            return f.format(date)
        }

    /**
     * time is in milliseconds: 3723000 gives h=1, m=2, s=3 and so "01:02:03", and hours of 100 or
     * more print all their digits.
     */
    fun formatDuration(time: Long): String {
        return try {
            val h = time / (3600 * 1000) //hour
            val m = (time - h * 3600 * 1000) / (60 * 1000) //min
            val s = (time - h * 3600 * 1000 - m * 60 * 1000) / 1000 //sec
            (if (h < 10) "0$h" else "" + h) + ":"+
             (if (m < 10) "0$m" else "" + m) +":"+ (if (s < 10) "0$s" else "" + s)
        } catch (e: Exception) {
            "00:00:00"
        }

    }

    /**
     * Each of the length characters is drawn independently from the array below with
     * java.util.Random, so a length of 0 returns an empty string.
     */
    fun generateRandomString(length: Int): String {
        val random = Random()
        val str = "abcdefghijklmnopkrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray()
        var strRandom = ""
        for (i in 0 until length) {
            strRandom += str[random.nextInt(str.size)]
        }
        return strRandom
    }

    fun clearTranslucentStatus(activity: Activity) {

        activity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
    }

    /**
     * Any type other than 0 or 1 returns an empty string.
     */
    fun getDatePart(type: Int): String { //0: year 1:month
        var retVal = ""
        val date = Date(System.currentTimeMillis())
        when (type) {
            0 ->
                retVal = SimpleDateFormat("yyyy").format(date)
            1 ->
                retVal = SimpleDateFormat("MM").format(date)
        }
        return retVal
    }

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory; a path that does not exist is left alone.
     */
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

    fun setImmersiveMode(activity: Activity) {
        try {
            val decorView: View = activity.window.decorView
            val option: Int = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // Assigns rather than ORs the visibility flags, so any flags set earlier on the decor
            // view are replaced.
            decorView.systemUiVisibility = option
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        } catch (e: Exception) {
        }
    }

    fun isVipValid(context: Context): Boolean {
        return try {
            // With nothing stored, the default of 0 makes the check false; the stored value is
            // compared against epoch milliseconds, and any exception also yields false.
            val abcxyzTime: Long = PrefsStore.getLongPref("abcxyztime", 0, context)
            val currentTime: Long = getCurrentTimeMillis()
            currentTime <= abcxyzTime
        } catch (e: Exception) {
            false
        }
    }

    fun getCurrentTimeMillis(): Long {
        var retVal: Long = 0
        try {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            retVal = calendar.timeInMillis
        } catch (e: Exception) {
        }
        return retVal
    }



}
