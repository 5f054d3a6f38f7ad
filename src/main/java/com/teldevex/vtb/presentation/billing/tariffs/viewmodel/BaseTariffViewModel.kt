/*
 * Shared base for billing tariff view models that injects content, company, analytics, storage and
 * bill-state dependencies for its subclasses. Subclasses use it to read the company title, log a
 * tariff choice to analytics, open a billing payment screen, or signal a data refresh. Refresh
 * requests go through refreshDataEvent, so observers react to the latest request even if they
 * subscribe after it was made.
 */
package com.teldevex.vtb.presentation.billing.tariffs.viewmodel

import app.bill.state.BillStateHolder
import billing.BillingOption
import callbacks.AnalyticsTracker
import callbacks.AppStorage
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import io.reactivex.subjects.BehaviorSubject
import app.di5.inject
import app.repository.ContentRepository
import statement.model.Payer
import app.tax.domain.TaxFormState

/**
 * Base class ViewModel for billing feature
 */
abstract class BaseTariffViewModel : BaseViewModel() {

    val repository: ContentRepository by inject()
    val companyProvider: TaxFormState by inject()
    val analytics: AnalyticsTracker by inject()
    val preferences: AppStorage by inject()
    val cart: BillStateHolder by inject()

    /**
     * Read from companyProvider on every access, so it always reflects the provider's current
     * title.
     */
    val companyTitle: String
        get() = companyProvider.getTitle()

    /**
     * A BehaviorSubject replays its last value, so a late subscriber still receives a pending
     * refresh signal.
     */
    val refreshDataEvent = BehaviorSubject.create<Boolean>()

    /**
     * Only BASE and BASE_VTB look at the code. For example, BASE with "income_tariff" tracks
     * lk_rate_usn_dohod, while BASE with an unlisted code, or any other type, tracks nothing.
     */
    fun logChangeTariff(type: BillingOption, code: String) {
        when (type) {
            TariffTypeEnum.TEST -> AnalyticsEvent.lk_rate_test
            TariffTypeEnum.FREELANCE -> AnalyticsEvent.lk_rate_freelanse
            TariffTypeEnum.TRADING -> AnalyticsEvent.lk_rate_torgovlya
            TariffTypeEnum.KINOLIFT -> AnalyticsEvent.lk_rate_kinolift
            TariffTypeEnum.BASE, TariffTypeEnum.BASE_VTB ->
                when (code) {
                    "income_consumption_tariff" -> AnalyticsEvent.lk_rate_usn_dohod_rashod
                    "income_consumption_tariff_vtb" -> AnalyticsEvent.lk_rate_usn_dohod_rashod_vtb
                    "income_tariff" -> AnalyticsEvent.lk_rate_usn_dohod
                    "income_tariff_vtb" -> AnalyticsEvent.lk_rate_usn_dohod_vtb
                    else -> null
                }
            else -> null
        }?.let { analytics.track(it, true) }
    }

    fun openCheckBillingPayment(payer: Payer, paymentId: String) {
        // Opens payment creation with the BILLING type for the given payer and payment id; the
        // last argument is passed as null.
        router.navigateTo(
            screens.payment().createPayment(
                payer,
                PaymentType.BILLING,
                paymentId,
                null
            )
        )
    }

    fun refreshData() {
        refreshDataEvent.onNext(true)
    }
}
