/*
 * Ties each reason constant to one wire string: @SerializedName lets Gson map JSON both ways, and
 * toString returns that string. Gson's enum adapter yields null for an incoming code not listed
 * here.
 */
package com.teldevex.vtb.domain.enumerations.bank

import com.google.gson.annotations.SerializedName

enum class DisconnectReason(val value: String) {

    @SerializedName("login_password_required")
    LOGIN_PASSWORD_REQUIRED("login_password_required"),

    /**
     * Several constant names shorten their codes; for example, SMS_REQUIRED is sms_code_required.
     * Match server values by the string, not the constant name.
     */
    @SerializedName("sms_code_required")
    SMS_REQUIRED("sms_code_required"),

    @SerializedName("login_or_password_incorrect")
    LOGIN_PASSWORD_INCORRECT("login_or_password_incorrect"),

    @SerializedName("sms_code_incorrect")
    SMS_INCORRECT("sms_code_incorrect"),

    @SerializedName("session_expired")
    SESSION_EXPIRED("session_expired"),

    @SerializedName("profile_updating")
    PROFILE_UPDATING("profile_updating"),

    @SerializedName("auth_processing")
    AUTH_PROCESSING("auth_processing"),

    @SerializedName("need_to_set_code_word")
    NEED_TO_SET_CODE_WORD("need_to_set_code_word"),

    /**
     * The wire code splits time_out, though the constant says TIMEOUT.
     */
    @SerializedName("connection_time_out")
    CONNECTION_TIMEOUT("connection_time_out"),

    @SerializedName("sms_code_limit_of_attempts")
    SMS_ATTEMPTS_LIMIT("sms_code_limit_of_attempts"),

    @SerializedName("bank_connection_error")
    BANK_CONNECTION_ERROR("bank_connection_error"),

    @SerializedName("updating")
    UPDATING("updating"),

    @SerializedName("request_new_sms_code")
    REQUEST_NEW_SMS("request_new_sms_code"),

    /**
     * A distinct code from SMS_ATTEMPTS_LIMIT, marked by a _mediapark suffix.
     */
    @SerializedName("sms_code_limit_of_attempts_mediapark")
    SMS_ATTEMPTS_LIMIT_MEDIAPARK("sms_code_limit_of_attempts_mediapark"),

    @SerializedName("token_expired")
    TOKEN_EXPIRED("token_expired");

    override fun toString(): String {
        return value
    }

}
