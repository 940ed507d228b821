package com.selrelin.abcxyzvideos

import app.network.HistoryApi
import app.network.MainApi
import app.network.RetrofitClient
import app.network.UserApi
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selrelin.abcxyzvideos.bean.TypeVideoListModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val seed = JsonParser().parse(File("stubs/backend/seed.json").readText()).asJsonObject
    private val videos = seed["videos"].asJsonArray.map { it.asJsonObject }
    private fun JsonObject.s(k: String) = this[k].asString
    private fun JsonObject.i(k: String) = this[k].asInt
    private fun ids(l: List<JsonObject>) = l.map { it.i("id") }
    private fun vids(m: TypeVideoListModel) = m.info.ty.map { it.v_id }

    private val main = TestBackend.start().let { RetrofitClient.getRetrofit().create(MainApi::class.java) }
    private val user = RetrofitClient.getRetrofit().create(UserApi::class.java)
    private val his = RetrofitClient.getRetrofit().create(HistoryApi::class.java)

    /** listByType exactly as IndexVideoFragment sends it: state field = state tab (default "99999"), timesx = time tab (default "0"). */
    private fun list(type: String = "0", juqing: String = "全部剧情", year: String = "全部年份", stateTab: String = "99999",
                     timeTab: String = "0", page: Int = 0, size: Int = 18) =
        vids(main.listByType("2", "1", type, juqing, stateTab, timeTab, year, page, size).blockingFirst())

    @Test
    fun homeTypesAndVideoInfoComeFromTheSeed() {
        val types = seed["types"].asJsonArray.map { it.asJsonObject }
        val home = main.getHomeInfo("2", "1").blockingFirst()
        assertEquals(200, home.code)
        assertEquals(types.map { it.s("name") }, home.info.hhj.map { it.name })
        assertEquals(types.map { t -> ids(videos.filter { it.i("type") == t.i("id") }) }, home.info.hhj.map { h -> h.list.map { it.v_id } })

        val tabs = main.type().blockingFirst()
        assertEquals(listOf(0) + ids(types), tabs.typelist.map { it.id })
        assertEquals(listOf("全部剧情") + videos.map { it.s("juqing") }.distinct(), tabs.juqinglist.map { it.name })
        assertEquals(listOf("全部年份") + videos.map { it.s("year") }.distinct().sortedDescending(), tabs.yearlist.map { it.name })
        assertEquals(listOf(99999, 3, 4), tabs.timelist.map { it.id })
        assertEquals(listOf(0, 1, 2), tabs.statelist.map { it.id })

        val v = videos.first { it["episodes"].asJsonArray.size() > 1 }
        val info = main.getVideoInfo("2", "1", v.s("id")).blockingFirst()
        assertEquals(v.s("name"), info.info.ifX.v_name)
        assertEquals(v.s("score"), info.info.ifX.v_douban)
        val eps = v["episodes"].asJsonArray.map { it.asJsonObject }
        assertEquals(eps.map { it.s("play") }, info.info.pd[0].link.map { it.url })
        assertEquals(eps.map { it.s("down") }, info.info.vd[0].link.map { it.url })
        assertEquals(404, main.getVideoInfo("2", "1", "999").blockingFirst().code)
    }

    @Test
    fun listByTypeFiltersSortsAndPagesWithTheAppsDefaults() {
        assertEquals(ids(videos), list())
        assertEquals(ids(videos).subList(10, 12), list(page = 2, size = 5))
        assertEquals(emptyList<Int>(), list(page = 1))
        assertEquals(ids(videos.filter { it.i("type") == 2 }), list(type = "2"))
        assertEquals(ids(videos.filter { it.s("juqing") == "悬疑" && it.s("year") == "2024" }), list(juqing = "悬疑", year = "2024"))
        assertEquals(ids(videos.filter { it.i("state") == 0 }), list(stateTab = "1"))
        assertEquals(ids(videos.sortedByDescending { it["timesx"].asLong }), list(timeTab = "3"))
        assertEquals(ids(videos.filter { it.i("state") != 0 }.sortedByDescending { it.s("score").toDouble() }),
            list(stateTab = "2", timeTab = "4"))
    }

    @Test
    fun searchIsCaseInsensitiveAndPaged() {
        assertEquals(ids(videos.filter { it.s("name").lowercase().contains("star") }), vids(main.searchVideos("2", "1", "STAR", 0, 15).blockingFirst()))
        assertEquals(ids(videos).subList(5, 10), vids(main.searchVideos("2", "1", "", 1, 5).blockingFirst()))
    }

    @Test
    fun signUpAndLogin() {
        val email = "a${System.nanoTime()}@mail.test"
        val made = user.register("2", "1", email, "PW").blockingFirst()
        assertEquals(200, made.code)
        assertEquals(401, user.register("2", "1", email, "PW2").blockingFirst().code)
        assertEquals(made.ucode, user.login("2", "1", email, "PW").blockingFirst().ucode)
        val refused = user.login("2", "1", email, "pw").blockingFirst()
        assertEquals(400, refused.code)
        assertEquals("", refused.ucode)
    }

    @Test
    fun favouritesRoundTrip() {
        val u = TestBackend.login()
        assertEquals(200, main.addFavorite("2", "1", u, "4", "n4", "p4").blockingFirst().code)
        assertEquals(201, main.addFavorite("2", "1", u, "4", "n4", "p4").blockingFirst().code)
        for (vid in listOf("5", "6")) main.addFavorite("2", "1", u, vid, "n$vid", "p$vid").blockingFirst()
        assertEquals(listOf(6, 5), vids(his.getFavoritePage("2", "1", u, "0", "2").blockingFirst()))
        assertEquals("n4", his.getFavoritePage("2", "1", u, "1", "2").blockingFirst().info.ty.single().v_name)
        assertEquals(200, user.deleteFavorite("2", "1", u, "4,6").blockingFirst().code)
        assertEquals(listOf(5), vids(his.getFavoritePage("2", "1", u, "0", "15").blockingFirst()))
        assertEquals(403, main.addFavorite("2", "1", "nobody", "4", "", "").blockingFirst().code)
    }

    @Test
    fun historyRoundTrip() {
        val u = TestBackend.login()
        user.addHistory("2", "1", u, "4", "n4", "p4", "2", "100").blockingFirst()
        user.addHistory("2", "1", u, "5", "n5", "p5", "0", "101").blockingFirst()
        assertEquals(200, user.addHistory("2", "1", u, "4", "n4", "p4", "1", "102").blockingFirst().code)
        assertEquals(listOf(4, 5), vids(his.getHistoryPage("2", "1", u, "0", "15").blockingFirst()))
        assertEquals("1", main.getOneHistory("2", "1", u, "4").blockingFirst().info.pos)
        assertEquals(404, main.getOneHistory("2", "1", u, "6").blockingFirst().code)
        assertEquals(200, user.deleteHistory("2", "1", u, "4").blockingFirst().code)
        assertEquals(listOf(5), vids(his.getHistoryPage("2", "1", u, "0", "15").blockingFirst()))
    }

    @Test
    fun newsReportsLinksAndRecommended() {
        assertEquals(seed["news"].asJsonArray.drop(1).map { it.asJsonObject.s("title") },
            main.getNews("2", "1", 1, 1).blockingFirst().info.map { it.title } + main.getNews("2", "1", 2, 1).blockingFirst().info.map { it.title })
        assertEquals(200, main.reportError("2", "1", "4", "no sound").blockingFirst().code)
        assertEquals(400, main.reportError("2", "1", "4", " ").blockingFirst().code)
        val ep = videos[3]["episodes"].asJsonArray[1].asJsonObject
        assertEquals(ep.s("down"), user.getDownloadLink(ep.s("play")).blockingFirst().link)
        assertEquals(ep.s("play"), user.getYoutubeLink(ep.s("down")).blockingFirst().link)
        assertEquals(404, user.getDownloadLink("https://x.test/none").blockingFirst().code)
        assertEquals(videos[3]["episodes"].asJsonArray[0].asJsonObject.s("play"), user.getVideoLink("4", "play").blockingFirst().url)
        val best = videos.maxByOrNull { it.s("score").toDouble() }!!
        his.getRecommended().blockingFirst().use { assertTrue(it.string().contains("\"v_id\":${best.i("id")},")) }
    }
}
