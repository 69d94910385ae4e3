/*
 * Holds the app's shared networking objects: a pretty-printing Gson, two OkHttp clients with
 * separate timeouts, a Retrofit service for ApiService2 and a cache database. Each of these except
 * Gson is built lazily, on the first read of its value.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApiClient2(context: Context,
                 val apiTimeout: Long,
                 val defaultTimeout: Long,
                 isDebug: Boolean
) {

    val gson: Gson = GsonConfig().apply { prettyPrinting = true }.create()
    /**
     * Timeouts here are in seconds, and the three interceptors run in the order they are added.
     */
    val apiClient =
        LazyFactory.create {
            OkHttpClient.Builder()
                .connectTimeout(apiTimeout, TimeUnit.SECONDS)
                .readTimeout(apiTimeout, TimeUnit.SECONDS)
                .writeTimeout(apiTimeout, TimeUnit.SECONDS)
                .addInterceptor(RequestCancellingInterceptor())
                .addInterceptor(RequestInterceptor())
                .addInterceptor(RetryInterceptor())
                .build()
        }

    val plainClient = LazyFactory.create {
        OkHttpClient.Builder()
            .connectTimeout(defaultTimeout, TimeUnit.SECONDS)
            .readTimeout(defaultTimeout, TimeUnit.SECONDS)
            .writeTimeout(defaultTimeout, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Receives this instance as its owner, so the database is built from this object's client and
     * Gson.
     */
    val databaseLazy = LazyFactory.create(DatabaseFactory(this))

    val database: CacheDatabase
        get() = databaseLazy.value as CacheDatabase

    /**
     * Built on plainClient, so its calls skip apiClient's interceptors and use defaultTimeout
     * instead of apiTimeout.
     */
    val apiService = LazyFactory.create {
        Retrofit.Builder()
            .baseUrl("http://backend.example")
            .client(plainClient.value as OkHttpClient)
            .addConverterFactory(ConverterFactories.create())
            .build()
            .create(ApiService2::class.java)
    }

    companion object
}
