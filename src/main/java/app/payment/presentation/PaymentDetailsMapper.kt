/*
 * Builds the full, ordered list of labelled rows for a payment's detail screen from its detail
 * record. The status row comes first. Receiver and tax fields follow, each shown only when
 * meaningful, then purpose, nds and amount. Last come the payer name and a payer-bank block plus
 * KPP that are always present, with placeholders when data is absent. Context, status text, nds
 * chip and amount formatting come from the PaymentItemsMapper base.
 */
package app.payment.presentation

import app.payment5.PaymentDetail
import app.payment5.CallbackSubscriber as PaymentDetailInfo
import app.payment.presentation.model.DetailItem
import com.teldevex.vtb.R

class PaymentDetailsMapper : PaymentItemsMapper() {

    override fun buildDetails(info: PaymentDetailInfo): MutableList<DetailItem> {
        val items = mutableListOf<DetailItem>()

        // The status text falls back in order: the error message, then infoMessage when the record
        // is a PaymentDetail, then the localized status name. A record with no error that is not a
        // PaymentDetail therefore shows the status text.
        items += DetailItem(
            titleResId = R.string.payment_status_title,
            description = info.errorMessage
                ?: (info as? PaymentDetail)?.infoMessage
                ?: statusMapper.convert(info.paymentStatus)
        )

        // Each optional field becomes a row only when it is non-null and passes isMeaningful. Rows
        // appear in the order they are appended, so moving these blocks reorders the screen.
        info.receiverName?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_receiver_title_text, it)
        }
        info.receiverAccountNumber?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_account_number_title, it)
        }
        info.receiverBankName?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_bank_title_text, it)
        }
        info.receiverBankBic?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_bank_bic_text, it)
        }
        info.receiverInn?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_inn_text, it)
        }
        info.receiverKpp?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_kpp_text, it)
        }
        info.tax.kbk?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_kbk_text, it)
        }
        info.tax.oktmo?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_oktmo_text, it)
        }
        info.tax.paymentBasis?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_basis_text, it)
        }
        info.tax.taxPeriod?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_period_text, it)
        }
        info.tax.documentDate?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_document_date_text, it)
        }
        info.tax.taxPayerStatus?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_payment_code_text, it)
        }

        info.paymentDetails?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_description_text, it)
        }
        // nds is not filtered like the text fields: any non-null value is mapped to a chip, and
        // the chip's title string is shown.
        info.nds?.let {
            val interpretation = ndsToChipMapper.map(it)
            items += DetailItem(
                R.string.payment_nds_text, context.getString(interpretation.chipTitleRes)
            )
        }
        // The amount row is always added, formatted by the shared AmountFormatter and inserted
        // into the rouble-sign string.
        items += DetailItem(
            R.string.payment_amount_text,
            context.getString(
                R.string.rouble_sign_text,
                decimalFormat.format(info.amount)
            )
        )

        info.rowPayerName?.takeIf(::isMeaningful)?.let {
            items += DetailItem(R.string.payment_payer_title_text, it)
        }
        // If any one of payer account, bank name or BIC is missing, all three rows get
        // placeholders, so the block never shows a partial payer bank.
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
            // This branch is reached only when the account number and BIC passed isNullOrEmpty, so
            // the !! assertions below see non-null values.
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
        // Unlike the receiver KPP, the payer KPP row is always present. It shows "-" when the
        // value is null, blank or "0".
        val payerKpp = info.payerKpp?.takeIf(::isMeaningful)
        if (payerKpp != null) {
            items += DetailItem(R.string.payment_kpp_text, payerKpp)
        } else {
            items += DetailItem(R.string.payment_kpp_text, "-")
        }

        return items
    }

    /** Blank values and a bare "0" count as missing. */
    private fun isMeaningful(string: String): Boolean {
        // For example, " " and "0" are rejected, while "00" or "0.0" pass, because only the exact
        // string "0" is compared.
        return string.isNotBlank() && string != "0"
    }
}
