/*
 * Six plain billing group constants with no serialized names or values.
 */
package com.teldevex.vtb.domain.enumerations.billing

enum class BillingGroupEnum {
    ADDITIONAL_MODULE,
    RECOVERY_MODULE,
    BASIC_TARIFF,
    PACKAGE,
    OFFER,
    ACTIVE
}
