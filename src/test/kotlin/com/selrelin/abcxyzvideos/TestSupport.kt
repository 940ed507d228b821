package com.selrelin.abcxyzvideos

import android.os.Looper
import app.ads.PrefsStore
import app.network.RetrofitClient
import app.network.UserApi
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in, started once per sandbox on a free loopback port; RetrofitClient is pointed at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("backend.url", it.url()) }
    }

    fun start() = server

    /** Signs a new user up through the app's own API and stores it as the app's logged-in user. */
    fun login(email: String = "u${System.nanoTime()}@mail.test"): String {
        start()
        val user = RetrofitClient.getRetrofit().create(UserApi::class.java)
            .register("2", "1", email, "PW").blockingFirst()
        val app = RuntimeEnvironment.getApplication()
        PrefsStore.putStringPref("abcxyzucode", user.ucode, app)
        PrefsStore.putStringPref("abcxyzemail", user.email, app)
        return user.ucode
    }
}

/**
 * Opens a screen whose requests fail: the stand-in answers under its own lock, so holding it keeps
 * the requests pending, and cancelling them makes them fail; returns once failed() holds.
 */
fun <T> withFailingRequests(open: () -> T, failed: (T) -> Boolean): T = synchronized(TestBackend.server) {
    val screen = open()
    waitUntil { RetrofitClient.okHttpClient.dispatcher.runningCallsCount() > 0 }
    RetrofitClient.okHttpClient.dispatcher.cancelAll()
    waitUntil { failed(screen) }
    screen
}

/** Runs the main looper until the condition holds (network answers arrive from other threads). */
fun waitUntil(timeoutMs: Long = 8000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}
