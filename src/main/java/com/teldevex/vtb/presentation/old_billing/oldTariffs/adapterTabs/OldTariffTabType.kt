/*
 * Lists three tab kinds, with ordinals ACTIVE 0, TARIFFS 1 and MODULES 2.
 */
package com.teldevex.vtb.presentation.old_billing.oldTariffs.adapterTabs

enum class OldTariffTabType {
    ACTIVE, TARIFFS, MODULES
}
