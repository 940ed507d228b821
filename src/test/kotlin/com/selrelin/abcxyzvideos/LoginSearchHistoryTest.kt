/*
 * Drives the login, search and history screens under Robolectric against TestBackend, started
 * before each test. Screens are built with buildActivity and worked through their views, then
 * checked by toasts, stored prefs, list rows or direct API calls. List rows are read by binding
 * each adapter position into a new holder, so rows off screen count too, and each sign-up uses a
 * fresh address from the clock.
 */
package com.selrelin.abcxyzvideos

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.CaptchaGenerator
import app.ads.PrefsStore
import app.network.HistoryApi
import app.network.RetrofitClient
import app.network.UserApi
import com.selrelin.abcxyzvideos.login.LoginActivity
import com.selrelin.abcxyzvideos.search.HistroyActivity
import com.selrelin.abcxyzvideos.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginSearchHistoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        TestBackend.start()
    }

    /**
     * nanoTime gives each call a new address, so sign-ups don't meet an account left from an
     * earlier run.
     */
    private fun newEmail() = "u${System.nanoTime()}@mail.test"
    private fun stored(key: String) = PrefsStore.getStringPref(key, "", app)

    /** Fills the login form (code: the captcha the screen drew unless given) and taps [button]. */
    private fun submit(a: Activity, button: Int, email: String, pw: String, code: String? = null) {
        a.findViewById<EditText>(R.id.username).setText(email)
        a.findViewById<EditText>(R.id.password).setText(pw)
        // With code null the captcha is read from the shared CaptchaGenerator, so the form passes
        // that check; a given code lets a case fail it.
        a.findViewById<EditText>(R.id.et_code).setText(code ?: CaptchaGenerator.getInstance().code)
        // The click runs the listener at once, but the server reply arrives later, which is why
        // callers wait afterwards.
        a.findViewById<android.view.View>(button).performClick()
    }

    private fun names(a: Activity): List<String> {
        // Runs queued main-thread work first, so an adapter set by a finished request is in place.
        shadowOf(Looper.getMainLooper()).idle()
        val rv = a.findViewById<RecyclerView>(R.id.rcylist)
        // No adapter yet counts as no results.
        val ad = rv.adapter ?: return emptyList()
        // Binding each position into a new holder, not reading visible children, makes the result
        // independent of layout and scrolling.
        return (0 until ad.itemCount).map { i ->
            ad.createViewHolder(rv, 0).also { ad.bindViewHolder(it, i) }
                .itemView.findViewById<TextView>(R.id.tv_name).text.toString()
        }
    }

    private fun searchFor(a: Activity, text: String) {
        val box = a.findViewById<EditText>(R.id.et_search)
        box.setText(text)
        // Sends the keyboard's search action, as a user pressing search would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Pulls the refresh layout [id] down (refresh) or up (load more) and lets it settle. */
    private fun pull(a: Activity, id: Int = R.id.sm_rf, refresh: Boolean = false) {
        val layout = a.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(id)
        // The assert fails if the layout does not start the pull.
        assertTrue(if (refresh) layout.autoRefresh() else layout.autoLoadMore())
        // Advances the main looper's clock 3 s, running the animation and callbacks scheduled in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun signUpThenLogInStoresTheUserAndCloses() {
        val email = newEmail()
        val signUp = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        submit(signUp, R.id.signup, email, "secret")
        // The screen finishes only after the server answers, so this wait covers the request.
        waitUntil { signUp.isFinishing }
        assertEquals(app.getString(R.string.signup_suc), ShadowToast.getTextOfLatestToast())
        val ucode = stored("abcxyzucode")
        assertTrue(ucode.isNotEmpty())
        // Emptied so the login below has to store both values again.
        PrefsStore.putStringPref("abcxyzucode", "", app)
        PrefsStore.putStringPref("abcxyzemail", "", app)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        submit(login, R.id.login, email, "secret")
        waitUntil { login.isFinishing }
        assertEquals(app.getString(R.string.login_suc), ShadowToast.getTextOfLatestToast())
        // Logging in with the same address must return the user code sign-up gave.
        assertEquals(ucode, stored("abcxyzucode"))
        assertEquals(email, stored("abcxyzemail"))
    }

    @Test
    fun badInputAndServerRefusalsShowTheirOwnMessageAndStoreNothing() {
        val taken = newEmail()
        // Registered through the API first, so the taken-address cases meet a real account.
        RetrofitClient.getRetrofit().create(UserApi::class.java).register("2", "1", taken, "x").blockingFirst()
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Each case is button, form (email, password, captcha or null for the real one) and
        // expected toast: wrong captcha, malformed email, empty password reported as an email
        // error, wrong password, duplicate sign-up.
        val cases = listOf(
            Triple(R.id.login, listOf(newEmail(), "pw", "no"), R.string.jycode_err),
            Triple(R.id.signup, listOf("nomail.test", "pw", null), R.string.tips_email_err),
            Triple(R.id.login, listOf(newEmail(), "", null), R.string.tips_email_err),
            Triple(R.id.login, listOf(taken, "wrong", null), R.string.tips_login_erra),
            Triple(R.id.signup, listOf(taken, "pw", null), R.string.signup_erra))
        for ((button, form, message) in cases) {
            // Resetting first means the wait below sees only this case's toast.
            ShadowToast.reset()
            submit(a, button, form[0]!!, form[1]!!, form[2])
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // No case may close the screen or store a user.
        assertFalse(a.isFinishing)
        assertEquals("", stored("abcxyzucode"))
        assertEquals("", stored("abcxyzemail"))

        // A non-numeric code before the tap shows that the four digits after it were freshly
        // drawn.
        CaptchaGenerator.getInstance().code = "none"
        a.findViewById<android.view.View>(R.id.iv_code).performClick()
        assertTrue(CaptchaGenerator.getInstance().code.matches(Regex("[0-9]{4}")))
    }

    @Test
    fun searchListsMatchesAndANewKeywordReplacesThem() {
        // The keywordIID extra makes the screen search as soon as it opens.
        val intent = Intent(app, SearchActivity::class.java).putExtra("keywordIID", "star")
        val a = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        waitUntil { names(a) == listOf("Star Runner") }
        // A new keyword by the keyboard action, then by the search button, each replaces the
        // earlier results.
        searchFor(a, "长安")
        waitUntil { names(a) == listOf("长安来信") }
        a.findViewById<EditText>(R.id.et_search).setText("robo")
        a.findViewById<android.view.View>(R.id.tv_search).performClick()
        waitUntil { names(a) == listOf("Robo Academy") }
        searchFor(a, "   ")
        // A blank keyword must keep the last results; the pause gives any stray request time to
        // land before checking.
        Thread.sleep(300)
        assertEquals(listOf("Robo Academy"), names(a))
    }

    @Test
    fun loadMoreAppendsTheNextPage() {
        // The seed holds 12 videos, so no keyword fills a page of 15: "a" matches 5.
        val intent = Intent(app, SearchActivity::class.java).putExtra("keywordIID", "a")
        val a = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // 5 is under the page size of 15, so this is the only page.
        waitUntil { names(a).size == 5 }
        pull(a)
        Thread.sleep(300)
        // Load more past the last page must add nothing.
        assertEquals(5, names(a).size)
        // With pages of 2 the same keyword spans three pages.
        a.size = 2
        // A new search starts again from the first page, now with pages of 2.
        searchFor(a, "a")
        waitUntil { names(a) == listOf("Silent Harbor", "Star Runner") }
        pull(a)
        waitUntil { names(a).size == 4 }
        // The second page is appended after the first, not put in its place.
        assertEquals(listOf("Silent Harbor", "Star Runner", "Cold Case Unit", "Talk Late"), names(a))
    }

    @Test
    fun historyListsWatchedVideosAndDeletesTheSelected() {
        // TestBackend.login yields a user code; the two history rows are then added straight
        // through the API.
        val ucode = TestBackend.login()
        for ((vid, name) in listOf("3" to "Star Runner", "6" to "长安来信"))
            RetrofitClient.getRetrofit().create(UserApi::class.java)
                .addHistory("2", "1", ucode, vid, name, "p.jpg", "0", "1").blockingFirst()
        val a = Robolectric.buildActivity(HistroyActivity::class.java).setup().get()
        // The video added later is listed first.
        waitUntil { names(a) == listOf("长安来信", "Star Runner") }
        // With pages of 1 a refresh shows the newest only and load more appends the next.
        a.size = 1
        pull(a, R.id.sm_rf_list, refresh = true)
        waitUntil { names(a) == listOf("长安来信") }
        pull(a, R.id.sm_rf_list)
        waitUntil { names(a) == listOf("长安来信", "Star Runner") }
        // Switches the list to manage mode; idling lets that apply before rows are tapped.
        a.findViewById<TextView>(R.id.tv_manager).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping both rows selects them, so the delete below should empty the list.
        a.findViewById<RecyclerView>(R.id.rcylist).run { getChildAt(0).performClick(); getChildAt(1).performClick() }
        a.findViewById<android.view.View>(R.id.bt_delhis).performClick()
        waitUntil { names(a).isEmpty() }
        // Asks the server directly for page "0" of 15 to confirm the rows were removed there, not
        // only on screen.
        val left = RetrofitClient.getRetrofit().create(HistoryApi::class.java)
            .getHistoryPage("2", "1", ucode, "0", "15").blockingFirst()
        assertEquals(200, left.code)
        assertTrue(left.info.ty.isEmpty())
    }

    @Test
    fun historyWithoutUserOpensLoginAndFetchesNothing() {
        val a = Robolectric.buildActivity(HistroyActivity::class.java).setup().get()
        // Without a stored user code the screen starts LoginActivity during setup.
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // After the pause and idling, no adapter shows that no history page reached the list.
        assertNull(a.findViewById<RecyclerView>(R.id.rcylist).adapter)
    }
}
