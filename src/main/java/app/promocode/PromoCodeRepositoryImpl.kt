package app.promocode

import androidx.activity.i_2
import app.bank.data.SwitchDispatcher
import app.error.ExceptionMapper
import callbacks.AppStorage
import io.reactivex.internal.operators.single.o_2
import promocode.PromocodeRequest

class PromoCodeRepositoryImpl(
    val api: PromoCodeApi,
    val baseUrl: String,
    val exceptionMapper: ExceptionMapper,
    val preferences: AppStorage,
) : PromoCodeRepository {

    val companyId: String? = preferences
        .companyInfo
        ?.inn

    override fun checkPromoCode(promoCode: String): qm.m_2<Boolean> {
        // The path is appended to baseUrl, so baseUrl must carry any needed trailing separator.
        val url = i_2.c(baseUrl, "v3/promocode/add")
        // Throws NullPointerException when storage had no company INN at construction time; the
        // value is read once and never refreshed.
        val integrationId = this.companyId!!
        val request = api
            .checkPromoCode(
                url = url,
                body = PromocodeRequest(
                    promocode = promoCode,
                    integrationId = integrationId,
                ),
            )
        // Errors from the request are passed through the SwitchDispatcher wrapper.
        return o_2(request, SwitchDispatcher(this, 13))
    }
}
