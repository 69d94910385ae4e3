/*
 * Sets up a Retrofit API for the service at BASE_URL. It uses Gson that writes null fields as JSON
 * null rather than omitting them, and an OkHttp client that adds a RequestInterceptor to every
 * call.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class OtplessClient(timeoutSeconds: Long) : SafeApiExecutor() {

    val gson: Gson = GsonBuilder().serializeNulls().create()

    /**
     * Built on first access only; Kotlin's default lazy is synchronized, so concurrent first
     * accesses build it once.
     */
    private val api: OtplessApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .addInterceptor(RequestInterceptor())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(OtplessApi::class.java)
    }

    companion object {
        private const val BASE_URL = "https://api.otpless.com/"
    }
}
