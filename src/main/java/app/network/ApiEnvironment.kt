/*
 * Builds Retrofit services on one shared OkHttp client whose interceptors add the stored access
 * token, may answer from bundled files in mock mode, and log. The client and Retrofit are created
 * lazily on the first createService call and then reused. When a response comes back 401, OkHttp
 * hands it to TokenRefreshInterceptor. It refreshes the tokens in preferences under a lock and
 * retries with the new access token, or sends the user to the start screen when no refresh is
 * possible.
 */
package app.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.auth.AuthApi
import app.facade.AppFacade
import app.push.LogHelper
import callbacks.AppStorage
import callbacks.FlagStorage
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import request.RefreshTokenRequest
import ui.navigation.Router
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.OkHttpClient
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import logging.Logger2
import java.util.concurrent.TimeUnit

open class ApiEnvironment(
    open val preferences: AppStorage,
    open val dataStash: FlagStorage,
    open val router: Router,
    open val screens: AppFacade,
    context: Context
) : UrlProvider {

    override val baseUrl: String = System.getProperty("backend.url") ?: "https://backend.example/api/"

    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // At NONE this interceptor writes nothing to the log.
        level = (HttpLoggingInterceptor.Level.NONE)
    }


    /**
     * Interceptors run in the order added: the auth header is applied before the click interceptor,
     * ApiInterceptor (which in mock mode answers before any connection is made) and logging.
     */
    private val okHttpClient: Lazy<OkHttpClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // OkHttp's callTimeout bounds the whole call, so a call is cut off at 40 seconds even
        // though the write timeout allows 50.
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)    // connect timeout
            .writeTimeout(50, TimeUnit.SECONDS)    // write timeout
            .callTimeout(40, TimeUnit.SECONDS)    // default timeout
            .addInterceptor(AuthHeaderInterceptor(this))
            .addInterceptor(ClickConsumer())
            .addInterceptor(ApiInterceptor(dataStash))
            .addInterceptor(loggingInterceptor)
            .authenticator(TokenRefreshInterceptor())
            .build()

    }

    /**
     * IDENTITY keeps Kotlin field names unchanged as JSON keys; pretty printing only affects
     * serialized request bodies.
     */
    private var gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT)
        .enableComplexMapKeySerialization()
        .setPrettyPrinting()
        .create()

    /**
     * Retrofit asks converter factories in the order added, so ResponseConverterFactory gets first
     * chance and Gson handles the types it declines.
     */
    private val retrofit: Lazy<Retrofit> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

        val rxScheduler = Schedulers.io()

        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(rxScheduler))
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl + "v2/")
            .client(okHttpClient.value)
            .build()
    }

    /**
     * The first call builds retrofit and the client; the SYNCHRONIZED lazies ensure concurrent
     * first calls share one instance.
     */
    fun <T> createService(c: Class<T>): T {
        return retrofit.value.create(c)
    }

    /**
     * Returning a request makes OkHttp retry with it; returning null hands the 401 response to the
     * caller.
     */
    inner class TokenRefreshInterceptor : Authenticator {

        override fun authenticate(route: Route?, response: Response): Request? {
            val uri = response.request.url.toString()

            val shortUri = uri.run {
                val startIndex = indexOf("/")
                if (startIndex != -1) {
                    substring(startIndex + 1)
                } else {
                    this
                }
            }

            LogHelper.logConcatenated("intercept for refresh token ", shortUri, Logger2)

            var request: Request? = null

            // All 401s from this client go through one authenticator instance, so concurrent
            // failures refresh one at a time.
            synchronized(this@TokenRefreshInterceptor) {
                // Tokens are read inside the lock, so a refresh done by another thread while this
                // one waited is seen here.
                val currentAccessToken = preferences.accessToken
                val refreshToken = preferences.refreshToken
                // Without a refresh token the session cannot be renewed: the start screen is
                // posted to the main looper and null is returned.
                if (refreshToken.isEmpty()) {
                    Logger2.info("intercept: refresh token is empty")
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { router.replaceRoot(screens.start().screen()) }
                } else {

                    val headerToken = response.request.header("Authorization")
                    // The same token means this request used the stale one and a refresh is
                    // needed. A different token means another thread already refreshed while this
                    // one waited, so the request is only retried with the stored token.
                    if (headerToken == currentAccessToken) {
                        // Runs synchronously while the lock is held, so threads waiting on the
                        // lock read the new tokens once it is released.
                        val success = executeRefreshToken(refreshToken)

                        if (success) {
                            Logger2.info("intercept $shortUri success")
                            request = requestWithNewAccessToken(response.request)
                        } else {
                            Logger2.error("intercept $shortUri fail")
                            val handler = Handler(Looper.getMainLooper())
                            handler.post { router.replaceRoot(screens.start().screen()) }
                        }
                    } else {
                        Logger2.info("avoid duplicate intercept $shortUri")
                        request = requestWithNewAccessToken(response.request)
                    }
                }
            }
            return request
        }

        /**
         * Returns true only for a non-null body with success set and a non-null accessToken. A
         * null refreshToken in that body is stored as "", so the next 401 takes the empty-token
         * path to the start screen.
         */
        private fun executeRefreshToken(refreshToken: String): Boolean {
            val response = createService(AuthApi::class.java)
                .refreshToken(RefreshTokenRequest(refreshToken))
                .execute()
            val body = response.body()
            return if (body != null) {
                if (body.success && body.accessToken != null) {
                    preferences.accessToken = body.accessToken ?: ""
                    preferences.refreshToken = body.refreshToken ?: ""
                    Logger2.info("executeRefreshToken success")
                    true
                } else {
                    Logger2.error("executeRefreshToken fail $body")
                    false
                }
            } else {
                Logger2.error("executeRefreshToken fail $body")
                false
            }
        }

        /**
         * header() replaces any existing Authorization value. The raw token, with no prefix,
         * matches what AuthHeaderInterceptor sends, which keeps the comparison in authenticate
         * valid.
         */
        private fun requestWithNewAccessToken(request: Request): Request {
            val accessToken = preferences.accessToken
            Logger2.info("requestWithNewAccessToken")
            return request.newBuilder()
                .header("Authorization", accessToken)
                .build()
        }
    }
}
