package com.teldevex.vtb.domain.enumerations.billing

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * code is the wire key and description is Russian display text; toString returns code, never
 * description.
 */
enum class ReceiptStatusEnum(val code: String, val description: String) {

    @JsonFieldName("created")
    CREATED("created", "Создан"),

    /**
     * The constant says SENT but the wire key is "request_send".
     */
    @JsonFieldName("request_send")
    REQUEST_SENT("request_send", "Запрос отправлен"),

    @JsonFieldName("success")
    SUCCESS("success", "Успех"),

    @JsonFieldName("timeout")
    TIMEOUT("timeout","Таймаут"),

    @JsonFieldName("failed")
    FAILED("failed", "Ошибка");

    override fun toString(): String {
        return code
    }
}
