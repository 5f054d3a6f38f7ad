package com.teldevex.vtb.presentation.old_billing.obsaTia.model

/**
 * Enum of actions that can be called from the personal account.
 */
enum class ObsaTiaAction {
    PAY_TARIFF,
    CHANGE_TARIFF,
    REQUISITES
}
