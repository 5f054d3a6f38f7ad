/*
 * Copies all five fields of an OfferDetailResponseDto, by position, into BillingOfferDetail; a
 * missing description stays null.
 */
package app.billing3.mapper

import app.billing.BillingOfferDetail
import app.billing.dto.OfferDetailResponseDto
import mapping.Converter

/**
 * Reads one offer's details.
 */
class OfferDetailMapper : Converter<OfferDetailResponseDto, BillingOfferDetail> {
    override fun map(input: OfferDetailResponseDto) = BillingOfferDetail(
        input.title, input.forWhom, input.descriptions, input.amount, input.fromCost
    )
}
