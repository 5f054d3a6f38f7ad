/*
 * Turns a BillingInfoResponseDto into BillingInfo: the tariff into TariffDetailInfo and each
 * module into OptionModuleInfo. A null tariff or module list stays null, and dates are parsed by
 * EpochDateParser only when present.
 */
package app.billing3.mapper

import app.billing.BillingInfo
import app.billing.OptionModuleInfo
import app.billing.TariffDetailInfo
import app.billing.dto.BillingInfoResponseDto
import mapping.Converter

/**
 * Reads the active tariff and modules. A missing tariff or module list stays null; a date is read
 * only when present.
 */
class BillingInfoMapper : Converter<BillingInfoResponseDto, BillingInfo> {
    private val dateParser = EpochDateParser()

    override fun map(input: BillingInfoResponseDto) = BillingInfo(
        tariffInfo = input.tariff?.let {
            // The !! fields (title, status, repayment, code and type) throw NullPointerException
            // when the server leaves them out, which fails the whole mapping.
            TariffDetailInfo(
                title = it.tariffTitle!!,
                status = it.status!!,
                repayment = it.repayment!!,
                price = it.price,
                detail = it.detail,
                dateStart = it.dateStart?.let(dateParser::parseDateTime),
                dateEnd = it.dateEnd?.let(dateParser::parseDateTime),
                repaymentStringForSum = it.repaymentStringForSum,
                tariffCode = it.tariffCode!!,
                shortDescription = it.shortDescription,
                tariffType = it.tariffType!!
            )
        },
        modulesInfo = input.modules?.map {
            // The names swap here: the module's start date goes into time and its end date into
            // date. The same !! rule as for the tariff applies.
            OptionModuleInfo(
                moduleTitle = it.moduleTitle!!,
                status = it.status!!,
                repayment = it.repayment!!,
                price = it.price,
                priority = it.priority,
                time = it.dateStart?.let(dateParser::parseDateTime),
                date = it.dateEnd?.let(dateParser::parseDateTime),
                detail = it.detail,
                moduleCode = it.moduleCode!!,
                description = it.description,
                moduleType = it.moduleType!!,
                shortDescription = it.shortDescription
            )
        }
    )
}
