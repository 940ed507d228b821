/*
 * Holds process-wide AdMob state in singleton fields: one lazily created interstitial and one
 * cached unified native ad. fetchUnifiedNativeAd reads the cache and calls loadNativeAd when it is
 * empty. The loader callback fills the cache later, so a native ad is available only on a call
 * made after a load completes. Loader events go to AdClosedListener, which reports back to the
 * SplashActivity passed in as the context.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.selrelin.abcxyzvideos.SplashActivity

/**
 * Wrapper around Google AdMob interstitial / native ads.
 */
object AdManager {
    const val INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID" //インタースティシャル
    const val NATIVE_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"       //ネイティブ


    var interstitialAd: InterstitialAd? = null
    var unifiedNativeAd: UnifiedNativeAd? = null
    var bannerAdView: AdView? = null


    // interfaces & callbacks ====================================
    interface AdCallback {
        fun onFinished(adLoaded: Boolean)
    }

    // AdmodSDK
    fun createAdRequest(): AdRequest { //AdRequest
        return AdRequest.Builder().build()
    }

    /**
     * Creates the interstitial on the first call only; later calls return that same instance and
     * ignore their context argument.
     */
    fun createInterstitialAd(context: Context): InterstitialAd {
        if (interstitialAd == null) {
            interstitialAd = InterstitialAd(context)
            interstitialAd!!.setAdUnitId(INTERSTITIAL_UNIT_ID)
        }
        return interstitialAd!!
    }


    /**
     * Returns the ad cached before this call, so the first call returns null while starting a
     * load, and a later call returns the loaded ad.
     */
    fun fetchUnifiedNativeAd(context: Context, position: Int): UnifiedNativeAd? {
        val ad: UnifiedNativeAd? = unifiedNativeAd
        if (ad == null) {
            loadNativeAd(context, position)
        }
        return ad
    }

    // load ad ============================
    fun loadNativeAd(context: Context, position: Int) {
        try {
            var adLoader: AdLoader? = null
            adLoader = AdLoader.Builder(context, NATIVE_UNIT_ID)
                    .forUnifiedNativeAd { ad ->
                        // keep the ad only once the loader has finished loading
                        if (!adLoader!!.isLoading) {
                            unifiedNativeAd = ad
                        }
                    }
                    .withAdListener(AdClosedListener(context))
                    .withNativeAdOptions(NativeAdOptions.Builder().build()).build()
            // Any exception while building or starting the load is caught and dropped, leaving
            // unifiedNativeAd as it was.
            adLoader!!.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
        }
    }

    // notifies the splash screen when the ad SDK calls back
    class AdClosedListener(context: Context) : AdListener() {
        private val context: Context

        init {
            this.context = context
        }

        /**
         * The context given to the constructor must be a SplashActivity; any other context makes
         * this cast throw.
         */
        override fun i() {
            super.c()
            (context as SplashActivity).onFinished(true)

        }
    }
}
