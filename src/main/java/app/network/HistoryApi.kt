/*
 * Declares Retrofit endpoints for a user's viewing history and favorites, each a paged
 * form-encoded POST returning an RxJava Observable, plus a GET whose raw body is returned.
 */
package app.network

import com.selrelin.abcxyzvideos.bean.TypeVideoListModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HistoryApi {

    @FormUrlEncoded
    @POST("/qhis/")
    fun getHistoryPage(
        @Field("v") v: String,
        @Field("token") token: String,
        @Field("ucode") ucode: String,
        @Field("page") page: String,
        @Field("size") size: String
    ): Observable<TypeVideoListModel>

    @FormUrlEncoded
    @POST("/qfavs/")
    fun getFavoritePage(
        @Field("v") v: String,
        @Field("token") token: String,
        @Field("ucode") ucode: String,
        @Field("page") page: String,
        @Field("size") size: String
    ): Observable<TypeVideoListModel>

    /**
     * Returns the unparsed body, so the caller reads and closes it.
     */
    @GET("/gao/")
    fun getRecommended(): Observable<ResponseBody>
}
