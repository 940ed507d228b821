/*
 * Declares Retrofit endpoints for accounts, watch history, favorites and link lookups. The account
 * and list calls are form-encoded POSTs that send v and token first, while the last three send
 * only a link or a vid and type.
 */
package app.network

import com.selrelin.abcxyzvideos.bean.LinkModel
import com.selrelin.abcxyzvideos.bean.Scode
import com.selrelin.abcxyzvideos.bean.TUModel
import com.selrelin.abcxyzvideos.bean.VizlModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserApi {

    /**
     * register and login send the same fields and return TUModel, differing only by path.
     */
    @FormUrlEncoded
    @POST("/cuser/")
    fun register(
        @Field("v") v: String, @Field("token") token: String, @Field("email") email: String,
        @Field(
            "password"
        ) password: String
    ): Observable<TUModel>

    @FormUrlEncoded
    @POST("/login/")
    fun login(
        @Field("v") v: String,
        @Field("token") token: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Observable<TUModel>

    /**
     * Every field, pos and time included, is a String, so the caller turns numbers into text
     * before calling.
     */
    @FormUrlEncoded
    @POST("/inhis/")
    fun addHistory(
        @Field("v") v: String, @Field(
            "token"
        ) token: String, @Field("ucode") ucode: String, @Field(
            "vid"
        ) vid: String,
        @Field("name") name: String, @Field("pic") pic: String, @Field(
            "pos"
        ) pos: String, @Field("time") time: String
    ): Observable<Scode>


    /**
     * The ids to remove go in the single dlist field, while deleteHistory names its field delist.
     */
    @FormUrlEncoded
    @POST("/delfav/")
    fun deleteFavorite(
        @Field("v") v: String, @Field(
            "token"
        ) token: String, @Field("ucode") ucode: String, @Field("dlist") dlist: String
    ): Observable<Scode>


    @FormUrlEncoded
    @POST("/dhis/")
    fun deleteHistory(
        @Field("v") v: String, @Field(
            "token"
        ) token: String, @Field("ucode") ucode: String, @Field("delist") delist: String
    ): Observable<Scode>

    /**
     * These link calls carry no v, token or ucode, only the value to look up.
     */
    @FormUrlEncoded
    @POST("/gduc/")
    fun getDownloadLink(@Field("link") link: String): Observable<LinkModel>

    @FormUrlEncoded
    @POST("/ydzl/")
    fun getYoutubeLink(@Field("link") link: String): Observable<LinkModel>


    @FormUrlEncoded
    @POST("/vizl/")
    fun getVideoLink(@Field("vid") vid: String, @Field("type") type: String): Observable<VizlModel>


}
