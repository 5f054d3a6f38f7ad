/*
 * Enumerates three tariff tab kinds: active, tariffs and modules.
 */
package com.teldevex.vtb.presentation.billing.tariffs.adapterTabs

enum class TariffTabType {
    ACTIVE,
    TARIFFS,
    MODULES
}
