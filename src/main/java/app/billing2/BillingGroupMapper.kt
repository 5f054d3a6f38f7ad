/*
 * Declares a Converter from BillingGroupEnum to Int and adds no members of its own.
 */
package app.billing2

import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import mapping.Converter

class BillingGroupMapper : Converter<BillingGroupEnum, Int>
