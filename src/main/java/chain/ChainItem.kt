package chain

import io.reactivex.Single
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2
import versioning.ApplicationVersionInfo

/**
 * The v3 application-version check; the caller passes the full URL.
 */
interface ChainItem {
    @o_2
    fun checkVersion(@y_2 url: String, @a_2 body: VersionCheckRequest): Single<ApplicationVersionInfo>
}
