/*
 * Defines the notification kinds together with their wire names. Gson maps incoming JSON strings
 * to constants through each SerializedName annotation. Separately, toString returns value, so
 * formatting a constant yields the same wire string.
 */
package com.teldevex.vtb.providers.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Each value string must match the wire name in its SerializedName annotation, since toString returns value.
 */
enum class NotificationType(val value: String) {
    @SerializedName("tasks")
    TASKS("tasks"),

    @SerializedName("connection")
    CONNECTION("connection"),

    @SerializedName("quarterEnd")
    QUARTER_END("quarterEnd"),

    @SerializedName("deadline")
    DEADLINE("deadline"),

    @SerializedName("activity")
    ACTIVITY("activity"),

    /**
     * The constant name differs from the wire name here, so parsing relies only on the annotation.
     */
    @SerializedName("companyConnection")
    COMPANY_CONNECT("companyConnection"),

    @SerializedName("chatMessage")
    CHAT("chatMessage"),

    @SerializedName("bankConnection")
    BANK_CONNECT("bankConnection"),

    @SerializedName("paymentConfirm")
    PAYMENT_CONFIRM("paymentConfirm"),

    @SerializedName("bankConnectionConfirm")
    BANK_CONFIRM("bankConnectionConfirm"),

    @SerializedName("threads")
    THREADS("threads"),

    @SerializedName("companyInfoFromDaDataOk")
    COMPANY_INFO_FROM_DADATA_OK("companyInfoFromDaDataOk"),

    @SerializedName("companyInfoFromDaDataFailed")
    COMPANY_INFO_FROM_DADATA_FAILED("companyInfoFromDaDataFailed");

    /**
     * String templates therefore produce quarterEnd rather than QUARTER_END.
     */
    override fun toString() = value
}
