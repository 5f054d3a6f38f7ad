/*
 * Pairs a wire code, used by Gson and toString, with a Russian description string that neither
 * Gson nor toString reads.
 */
package com.teldevex.vtb.domain.enumerations.billing

import com.google.gson.annotations.SerializedName

enum class ReceiptStatusEnum(val code: String, val description: String) {

    @SerializedName("created")
    CREATED("created", "Создан"),

    /**
     * The constant is REQUEST_SENT, but its code is request_send.
     */
    @SerializedName("request_send")
    REQUEST_SENT("request_send", "Запрос отправлен"),

    @SerializedName("success")
    SUCCESS("success", "Успех"),

    @SerializedName("timeout")
    TIMEOUT("timeout","Таймаут"),

    @SerializedName("failed")
    FAILED("failed", "Ошибка");

    override fun toString(): String {
        return code
    }
}
