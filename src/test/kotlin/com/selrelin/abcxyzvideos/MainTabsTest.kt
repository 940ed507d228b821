/*
 * Drives the main screen's four tabs against the local test backend, checking what each tab shows
 * and which screens its taps open. Each test builds a MainActivity through open(). It then
 * switches tabs with show(), which clicks the tab view and returns the view of the fragment tagged
 * "tab" plus the index. Network answers arrive on other threads, so list assertions go through
 * waitUntil, which idles the main looper until a condition holds. pump also moves the looper clock
 * on for the refresh layout's delayed work. Several expected values are fetched from the same
 * backend through MainApi, so the screen is compared with what the server returns.
 */
package com.selrelin.abcxyzvideos

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.PrefsStore
import app.network.HistoryApi
import app.network.MainApi
import app.network.RetrofitClient
import com.flyco.tablayout.CommonTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrelin.abcxyzvideos.login.LoginActivity
import com.selrelin.abcxyzvideos.main.IndexVideoFragment
import com.selrelin.abcxyzvideos.main.MainActivity
import com.selrelin.abcxyzvideos.movie.DownloadMangerActivity
import com.selrelin.abcxyzvideos.movie.VideoInfoActivity
import com.selrelin.abcxyzvideos.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * TestBackend.start() runs before the API is created, so RetrofitClient is already pointed at
     * the backend; the tests use this MainApi to fetch expected data directly.
     */
    private val main = TestBackend.start().let { RetrofitClient.getRetrofit().create(MainApi::class.java) }
    /**
     * The position in this list is the tab number used by open, show and frag: 0 home, 1 browse, 2
     * favourites, 3 account, as tabsShowTheirFragments checks.
     */
    private val tabIds = listOf(R.id.tab_home, R.id.tab_videos, R.id.tab_fav, R.id.tab_user)
    /**
     * Set by open; show and frag read it, so open must run before either.
     */
    private lateinit var act: MainActivity

    private fun open(tab: Int): View {
        // setup() takes the activity through create, start and resume, so the tab views exist
        // before the click.
        act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return show(tab)
    }
    /** Taps a tab of the open main screen and gives its view. */
    private fun show(tab: Int): View {
        act.findViewById<View>(tabIds[tab]).performClick()
        // requireView throws if the tab's fragment has no view, so a tab that failed to attach
        // fails here rather than at a later lookup.
        return frag(tab).requireView()
    }
    /**
     * The !! makes a missing fragment fail the test at once.
     */
    private fun frag(tab: Int) = act.supportFragmentManager.findFragmentByTag("tab$tab")!!
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Null when the list has no adapter, which the favourites test reads as nothing listed; that
     * is distinct from an empty adapter giving 0.
     */
    private fun View.count(id: Int) = findViewById<RecyclerView>(id).adapter?.itemCount
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Pops the next started intent, or null if none; each call consumes one, so successive calls
     * see successive starts.
     */
    private fun opened() = shadowOf(act).nextStartedActivity
    /** Runs the refresh layout's animations and delays. */
    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /**
     * Depth-first walk collecting every TextView with the given id, so cells inside nested lists
     * are gathered in layout order.
     */
    private fun cells(v: View, id: Int): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it), id) }
        else listOfNotNull((v as? TextView)?.takeIf { it.id == id })
    /** Lays the list out and gives its cells (nested lists included). */
    private fun View.names(list: Int, cell: Int = R.id.tv_name) = findViewById<RecyclerView>(list).let {
        // A RecyclerView only creates views for items it lays out, so a fixed 1080 by 30000 pixel
        // size makes it bind every item of these short lists.
        it.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(30000, EXACTLY))
        it.layout(0, 0, 1080, 30000)
        cells(it, cell)
    }
    private fun View.texts(list: Int, cell: Int = R.id.tv_name) = names(list, cell).map { it.text.toString() }
    /**
     * Clicks the name cell's parent row; first throws if no cell has that text.
     */
    private fun View.tap(list: Int, name: String) = (names(list).first { it.text == name }.parent as View).performClick()

    @Test
    fun tabsShowTheirFragments() {
        open(0)
        // Ending back on tab 0 checks that returning to an earlier tab shows its fragment again.
        for (i in listOf(0, 1, 2, 3, 0)) {
            act.findViewById<View>(tabIds[i]).performClick()
            // The fragment manager must hold exactly the chosen tab's fragment, so a switch that
            // adds a fragment without removing the previous one fails.
            assertEquals(listOf(listOf("HomeFragment", "IndexVideoFragment", "FavFragment", "UserFragment")[i]),
                act.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        }
    }

    @Test
    fun homeListsSectionsAndOpensAVideo() {
        val root = open(0)
        // rl_loading hides once the home request has answered.
        waitUntil { !root.shown(R.id.rl_loading) }
        val home = main.getHomeInfo("2", "1").blockingFirst().info.hhj
        assertEquals(home.map { it.name }, root.texts(R.id.rlist, R.id.tv_title))
        // Video names are flattened section by section, matching the nested lists' cells in layout
        // order.
        assertEquals(home.flatMap { it.list.map { v -> v.v_name } }, root.texts(R.id.rlist))
        root.tap(R.id.rlist, "Star Runner")
        // The detail screen receives the video's id as the int extra vvvid.
        opened().let { assertEquals(VideoInfoActivity::class.java.name, it.component!!.className); assertEquals(3, it.getIntExtra("vvvid", -1)) }
    }

    @Test
    fun homeFailureShowsRetryWhoseTapReloads() {
        // The requests are held and then cancelled, so the tab lands in its failure state with the
        // retry view shown.
        val root = withFailingRequests({ open(0) }) { it.shown(R.id.tv_retrying) }
        // The refresh spinner must be stopped after a failure, not left running.
        assertFalse(root.findViewById<SwipeRefreshLayout>(R.id.swreash).isRefreshing)
        root.click(R.id.tv_retrying)
        // The retry view hides at once on tap, before the reload answers.
        assertFalse(root.shown(R.id.tv_retrying))
        waitUntil { !root.shown(R.id.rl_loading) }
        assertTrue(root.texts(R.id.rlist).contains("Silent Harbor"))
    }

    @Test
    fun browseTabsFilterPageAndSearch() {
        val root = open(1)
        val types = main.type().blockingFirst()
        // The first page has arrived once the list holds 12 videos.
        waitUntil { root.count(R.id.rclist) == 12 }
        // Each CommonTabLayout gets one tab per entry of the matching list in the type response.
        assertEquals(listOf(types.typelist, types.juqinglist, types.yearlist, types.timelist, types.statelist).map { it.size },
            listOf(R.id.typetab, R.id.juqingtab, R.id.yeartab, R.id.timetab, R.id.statetab).map { root.findViewById<CommonTabLayout>(it).tabCount })
        // A smaller page, so the seed's 12 videos have a second page: load-more asks for page 1 and appends it.
        (frag(1) as IndexVideoFragment).size = 5
        root.findViewById<SmartRefreshLayout>(R.id.sm_rf).autoLoadMore()
        // autoLoadMore runs on the looper clock, so the clock is advanced before waiting for the
        // request.
        pump()
        // 17 is the 12 already shown plus the 5 of the appended page; index 12 is that page's
        // first video.
        waitUntil { root.count(R.id.rclist) == 17 }
        assertEquals("长安来信", root.texts(R.id.rclist)[12])
        // The anime tab (id 4) reloads from page 0 with that type.
        (root.findViewById<ViewGroup>(R.id.typetab).getChildAt(0) as ViewGroup).getChildAt(4).performClick()
        // The list is replaced, not appended, so only the three videos of that type remain.
        waitUntil { root.count(R.id.rclist) == 3 }
        assertEquals(listOf("小龙历险记", "Robo Academy", "猫町物语"), root.texts(R.id.rclist))
        // The time tab's "by score" (its third tab) reaches the sort field.
        (root.findViewById<ViewGroup>(R.id.timetab).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // The same three videos in a new order; the wait lets the sorted request answer.
        waitUntil { root.texts(R.id.rclist) == listOf("猫町物语", "小龙历险记", "Robo Academy") }

        val et = root.findViewById<EditText>(R.id.et_search)
        // Blank text must open nothing.
        et.setText("  ")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNull(opened())
        et.setText(" Star ")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The keyword reaches the search screen trimmed, as the extra keywordIID.
        opened().let { assertEquals(SearchActivity::class.java.name, it.component!!.className); assertEquals("Star", it.getStringExtra("keywordIID")) }
    }

    @Test
    fun browseTypesFailureShowsRetryWhoseTapLoadsTheTabs() {
        // Same held-then-cancelled setup as the home failure test, here for the browse tab's first
        // requests.
        val root = withFailingRequests({ open(1) }) { it.shown(R.id.tv_retrying) }
        root.click(R.id.tv_retrying)
        assertFalse(root.shown(R.id.tv_retrying))
        // The tabs and the first page come once the type list answers.
        waitUntil { root.count(R.id.rclist) == 12 }
    }

    @Test
    fun favouritesListManageDeleteAndRefresh() {
        // No user is stored yet, so the favourites tab starts logged out.
        val out = open(2)
        pump()
        out.click(R.id.tv_manager)
        // Logged out, the manage tap leaves the list without an adapter, shows tv_favdes and keeps
        // the delete button hidden.
        assertTrue(out.count(R.id.rcylist) == null && out.shown(R.id.tv_favdes) && !out.shown(R.id.bt_delfav))

        // The login writes the user into the prefs the app reads; favourites are added through the
        // API, not the screen.
        val ucode = TestBackend.login()
        fun add(vid: Int) = main.addFavorite("2", "1", ucode, "$vid", "v$vid", "").blockingFirst()
        listOf(1, 2, 3).forEach { add(it) }
        // A login made while the app runs is picked up when the tab is shown again.
        show(3)
        val root = show(2)
        waitUntil { root.count(R.id.rcylist) == 3 }
        // Newest first: the last added favourite leads the list.
        assertEquals(listOf("v3", "v2", "v1"), root.texts(R.id.rcylist))
        root.click(R.id.tv_manager)
        // In manage mode a row tap selects it for deletion instead of opening it.
        root.tap(R.id.rcylist, "v3")
        root.tap(R.id.rcylist, "v1")
        root.click(R.id.bt_delfav)
        // After deleting, the button's label returns to the plain manager text, so manage mode has
        // ended.
        assertEquals(app.getString(R.string.manager), root.text(R.id.tv_manager))
        waitUntil { root.count(R.id.rcylist) == 1 }
        // The server is queried directly: page 0 with size 15 must hold only video 2.
        val favs = RetrofitClient.getRetrofit().create(HistoryApi::class.java).getFavoritePage("2", "1", ucode, "0", "15")
        assertEquals(listOf(2), favs.blockingFirst().info.ty.map { it.v_id })
        // A load-more moves on to the (empty) page 1; a refresh starts again at page 0.
        val sm = root.findViewById<SmartRefreshLayout>(R.id.sm_rf_list)
        // Page 1 is empty, so the list keeps its one entry while the fragment's page moves on.
        sm.autoLoadMore(); pump()
        add(4)
        sm.autoRefresh(); pump()
        // v4 appearing first next to v2 shows that the refresh started again from page 0.
        waitUntil { root.texts(R.id.rcylist) == listOf("v4", "v2") }

        // After a logout on the account tab, the favourites tab lists nothing.
        show(3).click(R.id.ll_account)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The favourites tab shown after logout must drop its adapter and show tv_favdes again.
        val after = show(2)
        pump()
        assertTrue(after.count(R.id.rcylist) == null && after.shown(R.id.tv_favdes))
    }

    @Test
    fun accountRowsLoggedOut() {
        val root = open(3)
        // s_state is the label shown when no user is stored.
        assertEquals(app.getString(R.string.s_state), root.text(R.id.tv_account))
        val rows = listOf(R.id.ll_account, R.id.ll_history, R.id.ll_search, R.id.ll_file_down, R.id.ll_telsend, R.id.ll_about)
        // Each row is clicked in order and its started intent taken, so intents lines up with
        // rows.
        val intents = rows.map { root.click(it); opened() }
        assertEquals(listOf(LoginActivity::class, LoginActivity::class, SearchActivity::class, DownloadMangerActivity::class).map { it.java.name },
            intents.take(4).map { it.component!!.className })
        // Search opened from the account tab carries an empty keyword.
        assertEquals("", intents[2].getStringExtra("keywordIID"))
        // The last two rows open https links with ACTION_VIEW, not app screens.
        intents.drop(4).forEach { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https", it.data!!.scheme) }
    }

    @Test
    fun accountLogoutNoticesAndCache() {
        // A user is stored before the screen is built, so the account row shows its email.
        TestBackend.login()
        val root = open(3)
        assertEquals(PrefsStore.getStringPref("abcxyzemail", "", app), root.text(R.id.tv_account))
        fun button(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        root.click(R.id.ll_account)
        button(AlertDialog.BUTTON_POSITIVE)
        // The default x is passed so a removed key would not pass as empty; both prefs must hold
        // empty strings.
        assertEquals(listOf("", ""), listOf("abcxyzemail", "abcxyzucode").map { PrefsStore.getStringPref(it, "x", app) })
        assertEquals(app.getString(R.string.s_state), root.text(R.id.tv_account))
        root.click(R.id.ll_history)
        // Once logged out, history leads to login.
        assertEquals(LoginActivity::class.java.name, opened().component!!.className)

        // The first tap sets close and the second open, and each updates the label.
        for ((state, label) in listOf("close" to R.string.s_notice_close, "open" to R.string.s_notice_open)) {
            root.click(R.id.ll_notice_switch)
            assertEquals(state, PrefsStore.getStringPref("noticekey", "", app))
            assertEquals(app.getString(label), root.text(R.id.tv_noticestate))
        }

        // A nested file checks that clearing also removes directories, not only top-level files.
        val junk = File(app.cacheDir, "d/junk").apply { parentFile!!.mkdirs(); writeText("x") }
        root.click(R.id.ll_cleancache)
        // The negative button cancels and leaves the file in place.
        button(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(junk.exists())
        root.click(R.id.ll_cleancache)
        button(AlertDialog.BUTTON_POSITIVE)
        // Nothing is left under cacheDir, not even the d directory.
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }
}
