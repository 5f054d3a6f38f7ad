package com.teldevex.vtb.providers.notification.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each value string must match the wire name in its b_2 annotation, since toString returns value.
 */
enum class NotificationType(val value: String) {
    @b_2("tasks")
    TASKS("tasks"),

    @b_2("connection")
    CONNECTION("connection"),

    @b_2("quarterEnd")
    QUARTER_END("quarterEnd"),

    @b_2("deadline")
    DEADLINE("deadline"),

    @b_2("activity")
    ACTIVITY("activity"),

    @b_2("companyConnection")
    COMPANY_CONNECT("companyConnection"),

    @b_2("chatMessage")
    CHAT("chatMessage"),

    @b_2("bankConnection")
    BANK_CONNECT("bankConnection"),

    @b_2("paymentConfirm")
    PAYMENT_CONFIRM("paymentConfirm"),

    @b_2("bankConnectionConfirm")
    BANK_CONFIRM("bankConnectionConfirm"),

    @b_2("threads")
    THREADS("threads"),

    @b_2("companyInfoFromDaDataOk")
    COMPANY_INFO_FROM_DADATA_OK("companyInfoFromDaDataOk"),

    @b_2("companyInfoFromDaDataFailed")
    COMPANY_INFO_FROM_DADATA_FAILED("companyInfoFromDaDataFailed");

    /**
     * Gives the wire name, e.g. "companyConnection" for COMPANY_CONNECT, not the constant name.
     */
    override fun toString() = value
}
