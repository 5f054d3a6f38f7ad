/*
 * Base view model for the old tariff screens. It keeps the amounts the user changed for each
 * module, builds a Payer from a bank account and an optional company, and opens the billing
 * payment check screen. It also turns a payment-method menu choice into one of two events and
 * sends an analytics event for a tariff change. The amount map is the only mutable state:
 * setAmount writes to it and getAmount reads from it.
 */
package com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel

import statement.model2.PayerAccount
import app.di2.BillingGroupMapper
import app.company.Company
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.old_billing.oldMenuPaymentMethod.model.OldPaymentMethodMenuItem
import events.EventSubject
import option.BillingOption
import app.di5.inject
import billing2.PackageEnumConverter
import app.payment5.PaymentDetail
import statement.model.Payer
import app.tax.domain.TaxFormState
import app.repository.ContentRepository
import callbacks.AnalyticsTracker

abstract class OldBaseTariffViewModel : BaseViewModel() {

    val repository: ContentRepository by inject()
    val companyProvider: TaxFormState by inject()
    val analytics: AnalyticsTracker by inject()
    val billingGroupMapper = BillingGroupMapper()
    val packageCodeMapper = PackageEnumConverter()

    val payWithRequisitesEvent = EventSubject<Boolean>()
    val payWithCardEvent = EventSubject<Boolean>()

    /**
     * Keyed by module code. Setting the same code again overwrites the earlier amount, and a code
     * that was never set reads back as null.
     */
    private val changedAmountValues: HashMap<String, Int> = hashMapOf()

    fun composePayer(paymentAccount: PayerAccount, company: Company?): Payer {
        // With no company, the name and address become empty strings and the type falls back to
        // SELF_EMPLOYED. The bank fields always come from the account.
        return Payer(
            company?.name ?: "",
            company?.address ?: "",
            paymentAccount.accountId,
            paymentAccount.bankId,
            paymentAccount.bankType,
            company?.companyType ?: CompanyType.SELF_EMPLOYED,
            paymentAccount.accountNumber,
            paymentAccount.bankName
        )
    }

    fun getAmount(moduleCode: String): Int? {
        return changedAmountValues[moduleCode]
    }

    fun openCheckBillingPayment(payer: Payer, paymentId: String, paymentDetail: PaymentDetail) {
        // The payment type is fixed to BILLING, so this path serves only billing payments.
        router.forward(
            screens.payment().checkPaymentScreen(
                payer,
                PaymentType.BILLING,
                paymentId,
                paymentDetail
            )
        )
    }

    fun setAmount(moduleCode: String, amount: Int) {
        return changedAmountValues.set(moduleCode, amount)
    }

    fun getCompanyTitle() = companyProvider.getTitle()

    fun handleBillingAction(bankAction: OldPaymentMethodMenuItem) {
        // Only CARD and REQUISITES emit, each sending true on its own subject. Any other menu item
        // is ignored.
        when (bankAction) {
            OldPaymentMethodMenuItem.CARD -> payWithCardEvent.onNext(true)
            OldPaymentMethodMenuItem.REQUISITES -> payWithRequisitesEvent.onNext(true)
            else -> Unit
        }
    }

    fun logChangeTariff(type: BillingOption, code: String) {
        // The tariff type picks the event. For BASE and BASE_VTB the code string picks it instead,
        // for example "income_tariff_vtb" gives lk_rate_usn_dohod_vtb. An unmatched type or code
        // gives null.
        val event = when (type) {
            TariffTypeEnum.TEST -> AnalyticsEvent.lk_rate_test
            TariffTypeEnum.FREELANCE -> AnalyticsEvent.lk_rate_freelanse
            TariffTypeEnum.TRADING -> AnalyticsEvent.lk_rate_torgovlya
            TariffTypeEnum.KINOLIFT -> AnalyticsEvent.lk_rate_kinolift
            TariffTypeEnum.BASE, TariffTypeEnum.BASE_VTB -> {
                when (code) {
                    "income_consumption_tariff" -> AnalyticsEvent.lk_rate_usn_dohod_rashod
                    "income_tariff" -> AnalyticsEvent.lk_rate_usn_dohod
                    "income_consumption_tariff_vtb" -> AnalyticsEvent.lk_rate_usn_dohod_rashod_vtb
                    "income_tariff_vtb" -> AnalyticsEvent.lk_rate_usn_dohod_vtb
                    else -> null
                }
            }
            else -> null
        }
        // Nothing is tracked when no event matched.
        event?.let { analytics.track(it, true) }
    }
}
