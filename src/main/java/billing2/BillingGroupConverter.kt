package billing2

import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import mapping.Converter

/**
 * Converts [BillingGroupEnum] to [Int] representation
 */
class BillingGroupConverter : Converter<BillingGroupEnum, Int>
