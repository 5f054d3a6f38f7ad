/*
 * Holds the values describing one tariff: its title, code, type, status and repayment text, plus
 * an optional price, start and end dates and texts. As a data class, it gets value equality,
 * hashCode and copy over all eleven properties.
 */
package app.billing

import com.teldevex.vtb.domain.enumerations.billing.OptionStatusEnum
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import java.math.BigDecimal
import java.time.ZonedDateTime

data class TariffDetailInfo(
    val title: String,
    val status: OptionStatusEnum,
    val repayment: String,
    val price: BigDecimal?,
    val detail: String?,
    val dateStart: ZonedDateTime?,
    val dateEnd: ZonedDateTime?,
    val repaymentStringForSum: String?,
    val tariffCode: String,
    val shortDescription: String?,
    val tariffType: TariffTypeEnum
)
