package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object VideoAdUtils {
    var rewardedAd: RewardedAd? = null
    private var adLoadCallback: RewardedAdLoadCallback? = null

    class LoadCallback : RewardedAdLoadCallback() {
        override fun onRewardedAdLoaded() {
            // Ad successfully loaded.
        }

        override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
            // Ad failed to load.
        }
    }


    fun loadAd() {
        if (adLoadCallback == null) {
            adLoadCallback = LoadCallback()
        }
        // Throws unless creatRewardedAd ran first. The one callback instance is created once and
        // reused for every later load.
        rewardedAd!!.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

    fun creatRewardedAd(context: Context): RewardedAd {
        // Each call builds a new ad: a rewarded ad is single-use, so the next ad needs a new instance.
        rewardedAd =
            RewardedAd(context, "ca-app-pub-0000000000000000/0000000000")
        return rewardedAd!!
    }

    fun showVideoAd(context: Activity, adCallback: RewardedAdCallback) {
        // Throws a NullPointerException if creatRewardedAd has never run.
        rewardedAd!!.show(context, adCallback)
    }
}
