package app.billing3.mapper

import app.billing.BillingDraftRequestBody
import app.billing.dto.DraftAccountRequestDto
import mapping.Converter

/**
 * Writes a payment from a bank account into the draft request.
 */
class DraftAccountRequestMapper : Converter<BillingDraftRequestBody, DraftAccountRequestDto> {
    private val billingMapper = BillingRequestMapper()

    /**
     * billingInfo goes through BillingRequestMapper, so null modules or package stay null here
     * too.
     */
    override fun map(input: BillingDraftRequestBody) = DraftAccountRequestDto(
        connectedBankId = input.connectedBankId,
        accountId = input.accountId,
        billingInfo = billingMapper.map(input.billingInfo)
    )
}
