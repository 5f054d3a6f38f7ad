package chain

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import versioning.ApplicationVersionInfo

/**
 * The v3 application-version check; the caller passes the full URL.
 */
interface ChainItem {
    @POST
    fun checkVersion(@Url url: String, @Body body: VersionCheckRequest): Single<ApplicationVersionInfo>
}
