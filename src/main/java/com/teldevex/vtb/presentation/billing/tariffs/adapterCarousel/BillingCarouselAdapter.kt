/*
 * Enumerates the four item kinds a billing carousel can display.
 */
package com.teldevex.vtb.presentation.billing.tariffs.adapterCarousel

enum class ViewTypes {
    TARIFF,
    SIMPLE_MODULE,
    MULTI_MODULE,
    OFFER
}
