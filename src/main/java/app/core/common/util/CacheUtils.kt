package app.core.common.util

import android.content.Context
import app.ads.AppUtils

object CacheUtils {
    /**
     * Deletes everything inside the internal and external cache dirs; the dirs themselves stay.
     */
    fun clearCache(context: Context?) {
        if (context == null) return
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { AppUtils.deleteRecursively(it) }
        }
    }
}
