/*
 * Adds the stored access token as the Authorization header unless the token is empty, the URL
 * matches an excluded auth or registration path, or mock mode is on. Then it passes the request
 * on. In mock mode, a 404 from ApiInterceptor further down the chain opens the not-found screen.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val apiClient: ApiEnvironment) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val response: Response

        val accessToken = apiClient.preferences.accessToken
        val url = chain.request().url.toString()
        val shouldAddAuthHeader = accessToken.isNotEmpty()
                && url.contains("dadata.ru").not()
                && url.contains("token/refresh").not()
                && url.contains("user/device").not()
                && url.contains("user/register").not()
                && url.contains("pin/set").not()
                && url.contains("pin/reset").not()
                && url.contains("token/get").not()
                && url.contains("token/refresh").not()
                && url.contains("application/version/check").not()
                && apiClient.dataStash.isEnabled().not()

        if (shouldAddAuthHeader) {
            val request = chain.request().newBuilder()
                .header("Authorization", accessToken)
                .build()
            response = chain.proceed(request)
        } else {
            response = chain.proceed(chain.request())
        }

        // Checked after proceed, because the 404 comes from interceptors that run later in the
        // chain.
        if (apiClient.dataStash.isEnabled() && response.code == 404) {
            apiClient.router.forward(apiClient.screens.notFound().screen())
        }

        return response
    }
}
