/*
 * Builds one shared Retrofit instance with a short-timeout OkHttp client, Gson parsing and RxJava
 * 2 Observables.
 */
package app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient {

    companion object {
        /**
         * Reassigning this after first use leaves retrofit on the original client.
         */
        var okHttpClient = OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS).build()
        /**
         * The base URL comes from the backend.url system property, read once here.
         */
        private val retrofit = Retrofit.Builder().baseUrl(System.getProperty("backend.url", "https://api.backend.example/"))
            .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        fun getRetrofit() = retrofit
    }
}
