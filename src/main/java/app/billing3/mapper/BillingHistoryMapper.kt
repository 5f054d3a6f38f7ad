/*
 * Turns a BillingHistoryResponseDto into one BillingHistory per entry, in the same order, with
 * each date text parsed into a zoned date-time by EpochDateParser.
 */
package app.billing3.mapper

import app.billing.BillingHistory
import app.billing.dto.BillingHistoryResponseDto
import mapping.Converter

/**
 * Reads the paid bills, in the server's order.
 */
class BillingHistoryMapper : Converter<BillingHistoryResponseDto, List<BillingHistory>> {
    private val dateParser = EpochDateParser()

    override fun map(input: BillingHistoryResponseDto) = input.history.map {
        BillingHistory(it.billId, it.title, it.description, it.sum, dateParser.parseDateTime(it.date))
    }
}
