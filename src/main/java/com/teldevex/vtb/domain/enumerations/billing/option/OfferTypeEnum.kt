package com.teldevex.vtb.domain.enumerations.billing.option

import option.BillingOption

/**
 * The type of a special offer of the billing; offers form their own group.
 */
enum class OfferTypeEnum : BillingOption {
    /**
     * OFFER is the only constant, so every OfferTypeEnum value is OFFER.
     */
    OFFER
}
