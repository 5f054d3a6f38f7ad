package billing2

import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import converters.Converter

/**
 * Converts [BillingGroupEnum] to [Int] representation
 */
class BillingGroupConverter : Converter<BillingGroupEnum, Int>
