package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The application interceptor between the auth header and logging. It takes no context, so it is
 * no HTTP inspector; it hands every request on unchanged.
 */
class ClickConsumer : Interceptor {

    /**
     * The same request object goes on, so the headers set earlier reach logging unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
