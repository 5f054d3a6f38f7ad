package com.teldevex.vtb.domain.enumerations.statement

import com.google.gson.annotations.SerializedName

/**
 * Статус обработки Банка из выписки
 */
enum class BankConnectWithStatementStatus(val value: String) {
    @SerializedName("file_does_not_match")
    FILE_NOT_MATCH("file_does_not_match"),

    @SerializedName("large_file")
    LARGE_FILE("large_file"),

    @SerializedName("file_format_is_incorrect")
    INCORRECT_FILE_FORMAT("file_format_is_incorrect"),

    /**
     * Поломанная выгрузка. К примеру в выгрузке отсутствуют какие-то данные или обрезан комментарий и т.п.
     */
    @SerializedName("parsing_error")
    PARSING_ERROR("parsing_error"),

    /**
     * Нормально обработанная выгрузка.
     */
    @SerializedName("file_upload_success")
    UPLOAD_SUCCESS("file_upload_success");

    /**
     * toString returns the server string rather than the enum name.
     */
    override fun toString() = value
}
