/*
 * Shows a splash screen that either goes straight to MainActivity or first shows a native ad.
 * onCreate connects a BillingManager, and its connection callback leads to showAdSplash either
 * way: when connected, the subscribed SKU is read into VipUtitls.vip first. showAdSplash runs its
 * waits on a MainScope that onDestroy cancels, so a splash destroyed mid-wait never opens the main
 * screen. If no ad comes back or binding it throws, startMain runs at once; otherwise the user
 * leaves through tv_jump or through onFinished(true).
 */
package com.selrelin.abcxyzvideos

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.ads.AppUtils
import app.ads.BillingManager
import app.ads.VipUtitls
import coil.load
import com.selrelin.abcxyzvideos.main.MainActivity
import d.a.a.c.t
import d.e.b.c.b.b0.j_2
import d.e.b.c.b.d0.b_2
import d.e.b.c.b.d0.c_2
import d.e.b.c.b.q
import d.e.b.c.b.x
import kotlinx.android.synthetic.main.activity_splash.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity(), AdManager.AdCallback {
    /**
     * Assigned in onCreate before connect is called, so the connection callback can read it.
     */
    lateinit var googlePayUtil: BillingManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val listener: BillingManager.PurchaseListener = object : BillingManager.PurchaseListener {
            override fun onPurchased(sku: String?) {
                Log.i("abctest", "succes==$sku")
            }

            override fun onPurchasesLoaded(purchases: MutableList<out t>) {}
            override fun onError(message: String?) {
            }

            // Connected: the subscription state is read before the splash continues. Not
            // connected: VipUtitls.vip keeps whatever value it already had.
            override fun onConnectionChanged(isConnected: Boolean?) {
                if (isConnected!!) {
                    toCheckSubState(googlePayUtil)
                } else {
                    showAdSplash()
                }
            }
        }
        googlePayUtil = BillingManager(this, listener, "0", 0)
        googlePayUtil.connect(true)

    }

    /**
     * Its only callback ignores the status it gets, so nothing is done with the result of q.a.
     */
    private object EmptyAdListener : c_2 {
        override fun a(status: b_2) {}
    }

    /**
     * Null until a fetch returns a value; kept so onDestroy can call b() on it.
     */
    var unifiedNativeAd: j_2? = null
    /** The waits before the main screen; cancelled when the splash is destroyed. */
    private val scope = MainScope()
    override fun onDestroy() {
        // Cancelling first stops any pending delay, so startMain is never reached after the
        // activity is gone.
        scope.cancel()
        unifiedNativeAd?.b()
        super.onDestroy()
    }

    private fun toCheckSubState(googlePayUtil: BillingManager) {
        val sub = googlePayUtil.subscribedSku
        // Only an exact empty string clears the flag; any other value, null included, sets vip to
        // true.
        if (sub != "") {
            VipUtitls.vip = true
        } else
            VipUtitls.vip = false
        showAdSplash()
    }

    override fun onFinished(isSuccess: Boolean) {
        // A false result does nothing, so the splash stays on screen.
        if (isSuccess)
            startMain()
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun showAdSplash() {
        // VIP users skip the native ad and go straight to the main screen
        if (VipUtitls.vip || AppUtils.isVipValid(this)) {
            // VIP path: a fixed one-second wait, then the main screen, with no ad at all.
            scope.launch {
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
                startMain()
            }
        } else {
            // Ad path: the fetch happens 3000 ms after loadNativeAd is called, and both calls use
            // the same argument 3.
            scope.launch {
                q.a(this@SplashActivity, EmptyAdListener)
                withContext(Dispatchers.IO) {
                    AdManager.loadNativeAd(this@SplashActivity, 3)
                    delay(3000)
                }
                try {
                    // A null result or any exception while binding sends the user straight to
                    // MainActivity.
                    unifiedNativeAd = AdManager.fetchUnifiedNativeAd(this@SplashActivity, 3)
                    if (unifiedNativeAd != null) {
                        ad_layout.visibility = View.VISIBLE
                        ad_layout.setMediaView(media_view)
                        media_view.visibility = View.VISIBLE
                        val videoController = unifiedNativeAd!!.s()
                        videoController.a(object : x.a() {})
                        // Media has three cases. If l() is non-null, media_view shows it.
                        // Otherwise, if videoController.f() is true, media_view is still used.
                        // Otherwise media_view is hidden and the first entry of k(), if there is
                        // one, is drawn in iv_bg_2.
                        if (unifiedNativeAd!!.l() != null) {
                            media_view.setMediaContent(unifiedNativeAd!!.l())
                            media_view.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                        } else if (videoController.f()) {
                            media_view.setMediaContent(unifiedNativeAd!!.l())
                            media_view.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                        } else {
                            ad_layout.setImageView(iv_bg_2)
                            media_view.visibility = View.GONE;
                            iv_bg_2.visibility = View.VISIBLE
                            val images = unifiedNativeAd!!.k()
                            if (images.size > 0) {
                                val adImage = images.get(0)
                                iv_bg_2.setImageDrawable(adImage.a())
                            }
                        }
                        // Each view is registered with ad_layout and filled before setNativeAd is
                        // called last.
                        ad_layout.setHeadlineView(tv_title)
                        ad_layout.setBodyView(tv_des)
                        ad_layout.setCallToActionView(rl_adarea)
                        // tv_jump lets the user leave the ad at any time.
                        tv_jump.setOnClickListener {
                            startMain()
                        }
                        ad_layout.setIconView(iv_icona)
                        (ad_layout.headlineView as TextView).text = unifiedNativeAd!!.i()
                        (ad_layout.bodyView as TextView).text = unifiedNativeAd!!.f()
                        // When j() is null, the icon falls back to the bundled adgifticon
                        // drawable.
                        if (unifiedNativeAd!!.j() != null) {
                            (ad_layout.iconView as ImageView).load(unifiedNativeAd!!.j()!!.a());
                        } else {
                            (ad_layout.iconView as ImageView).load(R.drawable.adgifticon)
                        }
                        ad_layout.setNativeAd(unifiedNativeAd)
                    } else
                        startMain()
                } catch (e: Exception) {
                    startMain()
                }
            }
        }
    }

}
