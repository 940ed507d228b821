package com.selrelin.abcxyzvideos.sysserver

import android.app.Application
import androidx.work.Configuration

/**
 * The app's Application. As a Configuration.Provider it lets WorkManager start on first use, so
 * the job MyFirebaseMessagingService queues does not depend on androidx.startup's provider having
 * run first (hosts such as Robolectric don't run manifest providers at start).
 */
class App : Application(), Configuration.Provider {
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
