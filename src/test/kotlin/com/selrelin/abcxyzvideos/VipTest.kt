/*
 * Robolectric tests that check how VIP status changes the splash, home, store and video-info
 * screens, and how BillingManager reports purchases. VIP is checked two ways: a time stored under
 * the "abcxyztime" pref, and a subscribed SKU set on d_2. The tests share static state
 * (VipUtitls.vip, the ad slots in AdManager and VideoAdUtils, d_2), so reset clears it around each
 * test. Splash tests go through splash(), which waits for the main screen to start and measures
 * the delay.
 */
package com.selrelin.abcxyzvideos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.ads.AppUtils
import app.ads.BillingManager
import app.ads.PrefsStore
import app.ads.VideoAdUtils
import app.ads.VipUtitls
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.selrelin.abcxyzvideos.login.LoginActivity
import com.selrelin.abcxyzvideos.main.BuyStoreActivity
import com.selrelin.abcxyzvideos.main.MainActivity
import com.selrelin.abcxyzvideos.movie.VideoInfoActivity
import d.a.a.c.d_2
import d.a.a.c.o
import d.a.a.c.t
import d.e.b.c.b.b0.j_2
import d.e.b.c.b.x
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * Used as the context for the "abcxyztime" pref, which tests read and write directly.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A native ad made ready by the test: the ad path would show it, the VIP path must not. */
    private class ReadyAd : UnifiedNativeAd() {
        // Each override does nothing or returns a fixed value, so the ad counts as ready without
        // any loading.
        override fun b() {}
        override fun s() = x()
        override fun l(): j_2.c? = null
        override fun k(): List<j_2.a> = emptyList()
        override fun i() = "Ad headline"
        override fun f() = "Ad body"
        override fun j(): j_2.a? = null
    }

    @Before
    @After // the sandbox and its static state are shared with other test classes
    fun reset() {
        d_2.reset()
        // Clearing VIP and all three ad slots puts each test on the non-VIP, no-ad path unless the
        // test sets them itself.
        VipUtitls.vip = false
        AdManager.unifiedNativeAd = null
        AdManager.interstitialAd = null
        VideoAdUtils.rewardedAd = null
        TestBackend.start()
    }

    /** Runs the splash until it starts the main screen; returns it, the time that took and the started intent. */
    private fun splash(): Triple<SplashActivity, Long, Intent> {
        // Timing starts before setup, so the measured delay includes creating the activity.
        val t0 = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts the main screen only after a delay, so the check polls for the first
        // started intent rather than reading it right after setup.
        waitUntil(6000) { shadowOf(splash).peekNextStartedActivity() != null }
        val took = System.currentTimeMillis() - t0
        // Unlike peek, this takes the intent off Robolectric's queue.
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(splash.isFinishing)
        return Triple(splash, took, started)
    }

    @Test
    fun startWithoutVipWaitsForTheAdThenOpensHome() {
        val (_, took, started) = splash()
        // With no VIP time and no subscription, the splash waits at least 3000 ms before opening
        // home.
        assertTrue("waited $took ms", took >= 3000)
        assertFalse(VipUtitls.vip)
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.rlist)
        waitUntil { list.childCount > 0 }
        // The home list has four sections, and the first is titled "电影".
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("电影", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun vipTimeOrSubscriptionSkipsTheAd() {
        // First case: VIP time one minute ahead. Second case: the time cleared to 0 and the
        // "abcvideo03" SKU subscribed.
        val setups = listOf(
            { PrefsStore.putLongPref("abcxyztime", System.currentTimeMillis() + 60_000, app) },
            { PrefsStore.putLongPref("abcxyztime", 0L, app); d_2.subscribedSku = "abcvideo03" })
        for ((i, setup) in setups.withIndex()) {
            setup()
            AdManager.unifiedNativeAd = ReadyAd()
            val (splash, took) = splash()
            // Even the VIP path keeps the splash for at least 1000 ms.
            assertTrue("waited $took ms", took >= 1000)
            // the ad path would have shown the ready ad and waited for its skip
            assertEquals(View.GONE, splash.findViewById<View>(R.id.ad_layout).visibility)
            // Only the subscription case sets the flag (i == 1). A future VIP time skips the ad
            // but leaves VipUtitls.vip false.
            assertEquals(i == 1, VipUtitls.vip)
        }
    }

    @Test
    fun leavingTheSplashDuringItsWaitOpensNothing() {
        // One VIP and one non-VIP splash, each destroyed right after setup, while its wait is
        // still pending.
        val splashes = listOf(System.currentTimeMillis() + 60_000, 0L).map { vipUntil ->
            PrefsStore.putLongPref("abcxyztime", vipUntil, app)
            Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy().get()
        }
        // 3500 ms outlasts the 3000 ms non-VIP wait, so any delayed start would already have
        // happened.
        val end = System.currentTimeMillis() + 3500
        waitUntil { System.currentTimeMillis() > end }
        splashes.forEach { assertNull(shadowOf(it).peekNextStartedActivity()) }
    }

    @Test
    fun storeListsProductsAndShowsTheSubscription() {
        val store = Robolectric.buildActivity(BuyStoreActivity::class.java).setup().get()
        val rows = store.findViewById<RecyclerView>(R.id.rc_commodity)
        val state = store.findViewById<TextView>(R.id.tv_state)
        waitUntil { rows.childCount == 3 }
        // Each row is read as "title price", e.g. "VIP 1 month $4.99".
        val shown = (0..2).map { i ->
            listOf(R.id.tv_title, R.id.tv_price).joinToString(" ") { rows.getChildAt(i).findViewById<TextView>(it).text }
        }
        assertEquals(listOf("VIP 1 month $4.99", "VIP 3 months $14.97", "VIP 12 months $59.88"), shown)

        d_2.nextFlowCode = 1 // the user leaves the payment sheet unpaid
        rows.getChildAt(0).performClick()
        // The click must use up the queued code, which leaves the field null.
        assertNull("billing flow launched", d_2.nextFlowCode)
        assertFalse(VipUtitls.vip)
        assertEquals(store.getString(R.string.lb_sub_none), state.text.toString())

        val refresh = store.findViewById<View>(R.id.tv_refresh)
        // Each subscribed SKU must show its own state text and turn VIP on.
        for ((sku, text) in listOf("abcvideo01" to R.string.sub_a, "abcvideo03" to R.string.sub_b, "abcvideo12" to R.string.sub_c)) {
            d_2.subscribedSku = sku
            refresh.performClick()
            assertEquals(store.getString(text), state.text.toString())
            assertTrue(VipUtitls.vip)
        }
        // Clearing the SKU and refreshing turns VIP back off.
        d_2.subscribedSku = null
        refresh.performClick()
        assertFalse(VipUtitls.vip)
    }

    @Test
    fun purchasesReachTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        // Filled by onPurchasesLoaded. buy() reads products[0], so the products must already be
        // loaded when connect returns.
        var products: List<t> = emptyList()
        val billing = BillingManager(activity, object : BillingManager.PurchaseListener {
            override fun onConnectionChanged(connected: Boolean?) { events += "connected $connected" }
            override fun onPurchasesLoaded(skuDetailsList: List<t>) { products = skuDetailsList }
            override fun onPurchased(sku: String?) { events += "purchased $sku" }
            override fun onError(message: String?) { events += "error" }
        }, "0", 0).connect(false)
        fun buy(code: Int, token: String? = null) {
            d_2.nextFlowCode = code
            // Without a token, no purchase is returned with the flow.
            d_2.nextFlowPurchases = listOfNotNull(token?.let { o("abcvideo01", it, 1, false) })
            billing.purchase(products[0])
        }
        buy(0, "tok1")
        d_2.ackCode = 6 // acknowledgement refused
        buy(0, "tok2")
        d_2.ackCode = 0
        buy(1) // cancelled
        buy(6) // failed
        // Of the four buys, only tok1 reports success, and it reports the token. The refused
        // acknowledgement (tok2), the cancel and the failure each add "error".
        assertEquals(listOf("connected true", "purchased tok1", "error", "error", "error"), events)
    }

    @Test
    fun vipButtonOpensLoginStoreOrRewardedAd() {
        // The screen is opened for the video with id 1.
        val info = Robolectric.buildActivity(VideoInfoActivity::class.java, Intent().putExtra("vvvid", 1)).setup().get()
        waitUntil { info.findViewById<View>(R.id.rl_main_info).visibility == View.VISIBLE }
        val vip = info.findViewById<View>(R.id.ll_vip)
        // Each call takes the next started intent off the queue, so it only sees activities
        // started since the last call.
        fun opened() = shadowOf(info).nextStartedActivity?.component?.className

        // Before login, the VIP button opens login. After TestBackend.login(), it opens the store.
        vip.performClick()
        assertEquals(LoginActivity::class.java.name, opened())
        TestBackend.login()
        vip.performClick()
        assertEquals(BuyStoreActivity::class.java.name, opened())

        // With a loaded rewarded ad, the button shows a dialog, and its positive button shows the
        // ad.
        VideoAdUtils.rewardedAd!!.setLoadedForTest(true)
        vip.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val before = System.currentTimeMillis()
        val shown = VideoAdUtils.rewardedAd!!
        shown.earnRewardForTest()
        // A rewarded ad is single-use: the next one is loaded on a new ad object.
        assertNotSame(shown, VideoAdUtils.rewardedAd)
        val until = PrefsStore.getLongPref("abcxyztime", 0, app)
        // The reward sets the VIP time 36,000,000 ms (10 hours) ahead of the click, within ±1000
        // ms.
        assertTrue(until - before in 36_000_000L - 1000..36_000_000L + 1000)
        // Earning the reward starts no activity.
        assertNull(opened())
        assertTrue(AppUtils.isVipValid(app))
    }
}
