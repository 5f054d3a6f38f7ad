package chain

import app.repository.StateRepository
import callbacks.TitleProvider
import com.teldevex.vtb.domain.enumerations.appVersion.AppVersionPlatform
import io.reactivex.Single
import versioning.ApplicationVersionInfo

/**
 * Asks the server whether this version of the app must, or should, be updated.
 */
class ChainResolver(
    private val service: ChainItem,
    private val platformProvider: TitleProvider,
    private val baseUrl: String
) : StateRepository {

    /**
     * baseUrl is joined as is, so it must end with "/". For example, ".../api/" gives
     * ".../api/v3/application/version/check". Nothing is sent until the Single is subscribed.
     */
    override fun observeState(): Single<ApplicationVersionInfo> =
        service.checkVersion(
            baseUrl + "v3/application/version/check",
            VersionCheckRequest(platformProvider.version(), AppVersionPlatform.ANDROID)
        )
}
