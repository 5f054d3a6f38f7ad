/*
 * Holds the values describing one billing option module: its title, code, type and status, plus an
 * optional price, priority, date and detail texts. As a plain class rather than a data class, it
 * compares by reference.
 */
package app.billing

import com.teldevex.vtb.domain.enumerations.billing.OptionStatusEnum
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import java.math.BigDecimal
import java.time.ZonedDateTime

class OptionModuleInfo(
    val moduleTitle: String,
    val status: OptionStatusEnum,
    repayment: String,
    val price: BigDecimal?,
    val priority: Int?,
    time: ZonedDateTime?,
    val date: ZonedDateTime?,
    val detail: String?,
    val moduleCode: String,
    description: String?,
    val moduleType: ModuleTypeEnum,
    val shortDescription: String?
)
