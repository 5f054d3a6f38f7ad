/*
 * Turns each OfferResponseDto into a BillingOffer with the same id, title, short description and
 * image URL, in list order.
 */
package app.billing3.mapper

import app.billing.BillingOffer
import app.billing.dto.OfferResponseDto
import mapping.Converter

/**
 * Reads the offers list.
 */
class OfferListMapper : Converter<List<OfferResponseDto>, List<BillingOffer>> {
    override fun map(input: List<OfferResponseDto>) = input.map {
        BillingOffer(it.id, it.title, it.shortDescription, it.imageUrl)
    }
}
