/*
 * Unit tests for the app's small helpers in AppUtils, DisplayUtils, Md5Utils, CaptchaGenerator and
 * KeyboardUtils. They run under Robolectric so the helpers get a real Context, prefs and an
 * activity window. Each test pins exact outputs for typical and edge inputs.
 */
package com.selrelin.abcxyzvideos

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import org.robolectric.RuntimeEnvironment
import app.ads.AppUtils
import app.ads.CaptchaGenerator
import app.ads.DisplayUtils
import app.ads.Md5Utils
import app.ads.PrefsStore
import app.ui.common.KeyboardUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun formatsDurationsAndTimestamps() {
        // 3,723,000 ms is 3,723 s: 1 h, 2 min, 3 s.
        assertEquals("01:02:03", AppUtils.formatDuration(3_723_000))
        // Less than a second is truncated to zero, not rounded up.
        assertEquals("00:00:00", AppUtils.formatDuration(999))
        // 360,000,000 ms is 100 hours; the hour field widens rather than wrapping.
        assertEquals("100:00:00", AppUtils.formatDuration(360_000_000))
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // The timestamp is in seconds: 86,400 s is one day after the epoch in UTC, and the default
        // zone is set first so the machine's zone doesn't matter.
        assertEquals("1970-01-02 00:00", AppUtils.formatTimestamp(86_400, "yyyy-MM-dd HH:mm"))
    }

    @Test
    fun datePartsAndRandomStrings() {
        val now = Calendar.getInstance()
        assertEquals(now.get(Calendar.YEAR).toString(), AppUtils.getDatePart(0))
        assertEquals(String.format("%02d", now.get(Calendar.MONTH) + 1), AppUtils.getDatePart(1))
        // Indexes other than 0 and 1 give an empty string.
        assertEquals("", AppUtils.getDatePart(2))
        val random = AppUtils.generateRandomString(12)
        assertTrue(random.matches(Regex("[a-zA-Z0-9]{12}")))
        assertEquals("", AppUtils.generateRandomString(0))
    }

    @Test
    fun deletesTreesAndSingleFiles() {
        val root = File(context.cacheDir, "tree")
        File(root, "a/b").mkdirs()
        File(root, "a/b/c.txt").writeText("x")
        File(root, "d.txt").writeText("y")
        AppUtils.deleteRecursively(root)
        assertFalse(root.exists())
        val single = File(context.cacheDir, "one.txt").apply { writeText("z") }
        AppUtils.deleteRecursively(single)
        assertFalse(single.exists())
    }

    @Test
    fun vipTimeIsValidOnlyUntilItPasses() {
        // With no stored time, VIP is not valid.
        assertFalse(AppUtils.isVipValid(context))
        // abcxyztime holds an expiry in epoch ms; one minute ahead is valid, one minute past is
        // not.
        PrefsStore.putLongPref("abcxyztime", System.currentTimeMillis() + 60_000, context)
        assertTrue(AppUtils.isVipValid(context))
        PrefsStore.putLongPref("abcxyztime", System.currentTimeMillis() - 60_000, context)
        assertFalse(AppUtils.isVipValid(context))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun convertsBetweenDpAndPixels() {
        // xxhdpi is density 3: 10.5 dp is 31.5 px, rounded to 32; 31 px is about 10.33 dp, giving
        // 10.
        assertEquals(32, DisplayUtils.dp2px(context, 10.5f))
        assertEquals(10, DisplayUtils.px2dp(context, 31f))
    }

    @Test
    fun extractsTheNumberBeforeTheFirstDot() {
        assertEquals("12", DisplayUtils.extractNumericPrefix("ab12c.mp4"))
        // Only the digits before the first dot count: v1 gives 1.
        assertEquals("1", DisplayUtils.extractNumericPrefix("v1.2.3"))
        // No digits before the dot gives an empty string.
        assertEquals("", DisplayUtils.extractNumericPrefix("abc.mp4"))
    }

    @Test
    fun md5IsUppercaseHex() {
        // The digest is written in uppercase hex.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Utils.md5("abc"))
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", Md5Utils.md5(""))
    }

    @Test
    fun captchaDrawsANewFourDigitCode() {
        val captcha = CaptchaGenerator.getInstance()
        // Drawing the image makes a new code, which the code property and getCode must both
        // return.
        val image = captcha.createImage()
        assertEquals(200, image.width)
        assertEquals(80, image.height)
        assertTrue(captcha.code.matches(Regex("[0-9]{4}")))
        assertEquals(captcha.code, captcha.getCode())
    }

    @Test
    fun keyboardIsHiddenForActivitiesOnly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        KeyboardUtils.hideSoftInput(activity)
        // Only the state bits of softInputMode are compared.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
            activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE)
        KeyboardUtils.hideSoftInput(context) // not an activity: caught, nothing happens
    }
}
