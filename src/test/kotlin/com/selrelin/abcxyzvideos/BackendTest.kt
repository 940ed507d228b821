/*
 * Checks the API calls no screen makes against the running backend, taking every expected value
 * from stubs/backend/seed.json so the test follows the seed rather than fixed strings. Each call
 * is made blocking on the test thread.
 */
package com.selrelin.abcxyzvideos

import app.network.HistoryApi
import app.network.MainApi
import app.network.RetrofitClient
import app.network.UserApi
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The calls of the app's APIs that no screen makes, answered by the backend. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    @Test
    fun newsLinksAndRecommended() {
        val seed = JsonParser().parse(File("stubs/backend/seed.json").readText()).asJsonObject
        val videos = seed["videos"].asJsonArray.map { it.asJsonObject }
        // let makes the backend start before RetrofitClient is first touched, since its base URL
        // is read from the backend.url property once, on that first use.
        val main = TestBackend.start().let { RetrofitClient.getRetrofit().create(MainApi::class.java) }
        val user = RetrofitClient.getRetrofit().create(UserApi::class.java)
        // Pages 1 and 2 of size 1 must together give every seed news title after the first, in
        // seed order.
        assertEquals(seed["news"].asJsonArray.drop(1).map { it.asJsonObject["title"].asString },
            main.getNews("2", "1", 1, 1).blockingFirst().info.map { it.title } + main.getNews("2", "1", 2, 1).blockingFirst().info.map { it.title })
        val eps = videos[3]["episodes"].asJsonArray.map { it.asJsonObject }
        assertEquals(eps[1]["down"].asString, user.getDownloadLink(eps[1]["play"].asString).blockingFirst().link)
        assertEquals(eps[1]["play"].asString, user.getYoutubeLink(eps[1]["down"].asString).blockingFirst().link)
        assertEquals(eps[0]["play"].asString, user.getVideoLink("4", "play").blockingFirst().url)
        // The id of the video with the highest score, parsed as a double, must appear in the raw
        // body; the trailing comma keeps id 1 from matching 12, and use closes the body.
        val best = videos.maxByOrNull { it["score"].asString.toDouble() }!!["id"].asInt
        RetrofitClient.getRetrofit().create(HistoryApi::class.java).getRecommended().blockingFirst()
            .use { assertTrue(it.string().contains("\"v_id\":$best,")) }
    }
}
