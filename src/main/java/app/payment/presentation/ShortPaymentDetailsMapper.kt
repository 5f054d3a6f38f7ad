/*
 * Builds a shorter ordered row list for a payment's details. Status and amount come first, then
 * receiver bank and account data, tax fields, two PaymentDetail-only rows, payer name and purpose.
 * It ends with the same always-present payer-bank block and KPP as the full mapper. Unlike
 * PaymentDetailsMapper, it filters optional values only by blankness, so "0" is shown, and it has
 * no receiver KPP or nds row.
 */
package app.payment.presentation

import app.payment5.PaymentDetail
import app.payment5.CallbackSubscriber as PaymentDetailInfo
import app.payment.presentation.model.DetailItem
import com.teldevex.vtb.R

class ShortPaymentDetailsMapper : PaymentItemsMapper() {

    override fun buildDetails(info: PaymentDetailInfo): MutableList<DetailItem> {
        val items = mutableListOf<DetailItem>()

        // The error message wins, then a PaymentDetail's infoMessage, then the status name. When
        // there is no error, an infoMessage therefore appears both here and in the corr-number row
        // below.
        items += DetailItem(
            titleResId = R.string.payment_status_title,
            description = info.errorMessage
                ?: (info as? PaymentDetail)?.infoMessage
                ?: statusMapper.convert(info.paymentStatus)
        )
        // The amount is always placed second, straight after status.
        items += DetailItem(
            R.string.payment_amount_text,
            context.getString(
                R.string.rouble_sign_text,
                decimalFormat.format(info.amount)
            )
        )

        // Optional rows use String::isNotBlank only: null, empty or whitespace values are skipped,
        // but "0" is kept.
        info.receiverBankName?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_receiver_bank_title_text, it)
        }
        info.receiverBankBic?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_bank_bic_text, it)
        }
        info.receiverAccountNumber?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_account_number_title, it)
        }
        info.receiverName?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_receiver_title_text, it)
        }
        info.receiverInn?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_inn_text, it)
        }
        info.tax.kbk?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_kbk_text, it)
        }
        info.tax.oktmo?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_oktmo_text, it)
        }
        info.tax.paymentBasis?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_basis_text, it)
        }
        info.tax.taxPeriod?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_period_text, it)
        }
        info.tax.documentDate?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_document_date_text, it)
        }
        info.tax.taxPayerStatus?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_payment_code_text, it)
        }

        // A payment's infoMessage is placed under the corr-number title.
        (info as? PaymentDetail)?.infoMessage?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_receiver_bank_corr_number_text, it)
        }

        (info as? PaymentDetail)?.updatedAt?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_payment_purpose_text, it)
        }

        // Here the payer name comes before the purpose row, after the receiver and tax rows,
        // unlike the full mapper, which puts purpose first.
        info.rowPayerName?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_payer_title_text, it)
        }
        info.paymentDetails?.takeIf(String::isNotBlank)?.let {
            items += DetailItem(R.string.payment_description_text, it)
        }

        // The payer-bank block is all-or-nothing, as in the full mapper: one missing part replaces
        // all three values with placeholders.
        if (
            info.payerAccountNumber.isNullOrEmpty()
            || info.payerBankName.isEmpty()
            || info.payerBankBic.isNullOrEmpty()
        ) {
            items.add(
                DetailItem(
                    titleResId = R.string.payment_account_number_title,
                    description = "-"
                )
            )
            items.add(
                DetailItem(
                    titleResId = R.string.payment_bank_title_text,
                    description = "Банк не выбран"
                )
            )
            items += DetailItem(R.string.payment_bank_bic_text, "-")
        } else {
            // The !! assertions rely on the condition above having ruled out a null account number
            // and BIC.
            items.add(
                DetailItem(
                    titleResId = R.string.payment_account_number_title,
                    description = info.payerAccountNumber!!
                )
            )
            items.add(
                DetailItem(
                    titleResId = R.string.payment_bank_title_text,
                    description = info.payerBankName
                )
            )
            items.add(
                DetailItem(
                    titleResId = R.string.payment_bank_bic_text,
                    description = info.payerBankBic!!
                )
            )
        }
        // The KPP row is always added. A null or blank value gives "-", while "0" is shown as is.
        val payerKpp = info.payerKpp?.takeIf(String::isNotBlank)
        if (payerKpp != null) {
            items += DetailItem(R.string.payment_kpp_text, payerKpp)
        } else {
            items += DetailItem(R.string.payment_kpp_text, "-")
        }

        return items
    }
}
