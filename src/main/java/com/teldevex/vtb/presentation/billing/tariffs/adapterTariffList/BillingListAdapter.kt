/*
 * Item kinds for the billing list, which adds CATEGORY to the carousel's kinds.
 */
package com.teldevex.vtb.presentation.billing.tariffs.adapterTariffList

enum class ViewTypes {
    CATEGORY,
    TARIFF,
    SIMPLE_MODULE,
    MULTI_MODULE,
    OFFER
}
