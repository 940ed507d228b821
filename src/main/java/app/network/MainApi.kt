/*
 * Declares Retrofit endpoints for home data, news, search, video details, type listings,
 * favorites, error reports and one video's history entry. Every call except type() is a
 * form-encoded POST whose first fields are v and token, and results arrive as RxJava Observables,
 * so no request is sent until one is subscribed.
 */
package app.network

import com.selrelin.abcxyzvideos.bean.HomeModel
import com.selrelin.abcxyzvideos.bean.NewsModel
import com.selrelin.abcxyzvideos.bean.OneHistory
import com.selrelin.abcxyzvideos.bean.Scode
import com.selrelin.abcxyzvideos.bean.TypeVideoListModel
import com.selrelin.abcxyzvideos.bean.TypelistModel
import com.selrelin.abcxyzvideos.bean.VinfoModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MainApi {

    @FormUrlEncoded
    @POST("/homeinfo/")
    fun getHomeInfo(@Field("v") v: String, @Field("token") token: String): Observable<HomeModel>

    /**
     * Here page and size are Int, unlike the String paging fields in HistoryApi, and Retrofit
     * sends them as decimal text.
     */
    @FormUrlEncoded
    @POST("/news/")
    fun getNews(
        @Field("v") v: String, @Field("token") token: String, @Field("page") page: Int,
        @Field("size") size: Int
    ): Observable<NewsModel>


    /**
     * The search text in key is URL-encoded into the form body, so spaces or symbols need no
     * escaping by the caller.
     */
    @FormUrlEncoded
    @POST("/search/")
    fun searchVideos(
        @Field("v") v: String, @Field("token") token: String, @Field("key") key: String,
        @Field("page") page: Int, @Field("size") size: Int
    ): Observable<TypeVideoListModel>

    @FormUrlEncoded
    @POST("/inssay/")
    fun reportError(
        @Field("v") v: String, @Field("token") token: String, @Field("vid") vid: String,
        @Field("errtxt") errtxt: String
    ): Observable<Scode>

    /**
     * Sends the video's vid, vname and vpic together, so the caller needs all three before adding
     * a favorite.
     */
    @FormUrlEncoded
    @POST("/infav/")
    fun addFavorite(
        @Field("v") v: String, @Field("token") token: String, @Field("ucode") ucode: String,
        @Field("vid") vid: String, @Field(
            "vname"
        ) vname: String, @Field("vpic") vpic: String
    ): Observable<Scode>

    @FormUrlEncoded
    @POST("/vidif/")
    fun getVideoInfo(
        @Field("v") v: String, @Field("token") token: String,
        @Field("vid") vid: String
    ): Observable<VinfoModel>

    /**
     * All five filter fields are non-null Strings, so every request carries each of them, blank or
     * not.
     */
    @FormUrlEncoded
    @POST("/typelist/")
    fun listByType(
        @Field("v") v: String,
        @Field("token") token: String,
        @Field("type") type: String,
        @Field("juqing") juqing: String,
        @Field("state") state: String,
        @Field("timesx") timesx: String,
        @Field("year") year: String,
        @Field("page") page: Int,
        @Field("size") size: Int
    ): Observable<TypeVideoListModel>

    /**
     * Has no form fields at all, so it sends no v or token, unlike the other calls here.
     */
    @POST("/type/")
    fun type(): Observable<TypelistModel>

    /**
     * Fetches a single history entry, picked by both ucode and vid.
     */
    @FormUrlEncoded
    @POST("/qohis/")
    fun getOneHistory(
        @Field("v") v: String, @Field("token") token: String, @Field(
            "ucode"
        ) ucode: String, @Field("vid") vid: String
    ): Observable<OneHistory>


}
