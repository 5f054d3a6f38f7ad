/*
 * Turns response codes and thrown errors into ErrorUiModel values that pair a fixed screen title
 * with a localized message. Both mapCode and the BadRequestException branch of mapError look codes
 * up in messageForCode. Any miss falls back to unhandledErrorMessage. All text comes from the
 * Context's string resources. The fallback is read once and cached. Every other string is read
 * again on each call.
 */
package app.error2

import android.content.Context
import com.teldevex.vtb.R
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.exception.ForbiddenException
import com.teldevex.vtb.common.exception.NetworkConnectionException
import com.teldevex.vtb.common.exception.UnauthorizedException
import error.ErrorUiModel
import app.errors.ErrorFactory
import java.net.SocketTimeoutException

class ErrorMessageMapper(val context: Context) : ErrorFactory {
    /**
     * Lazy, so it is read on first use and then kept. A later change to the context's
     * configuration does not refresh it.
     */
    val serverErrorMessage by lazy { context.getString(R.string.error_server) }

    override fun mapCode(code: Int): ErrorUiModel {
        val title = context.getString(R.string.error_screen_title)
        // For example, code 11 has no entry, so the lookup gives null and the message becomes the
        // server-error text.
        val message = messageForCode(code) ?: unhandledErrorMessage
        return ErrorUiModel(title, message)
    }

    override fun mapError(error: Throwable): ErrorUiModel {
        val title = context.getString(R.string.error_screen_title)

        // Branches are tried in order, so an error matching more than one type gets the first
        // message. A BadRequestException prefers the message carried in its body, then its code's
        // message, then the server-error fallback.
        val message = when(error) {
            is NetworkConnectionException -> context.getString(R.string.error_no_internet)
            is ForbiddenException -> context.getString(R.string.error_forbidden)
            is UnauthorizedException -> context.getString(R.string.error_login)
            is BadRequestException -> error.error.message ?: messageForCode(error.error.code) ?: unhandledErrorMessage
            is SocketTimeoutException -> context.getString(R.string.error_timeout)
            else -> unhandledErrorMessage
        }

        return ErrorUiModel(title, message)
    }

    /**
     * The parameter is nullable, so a missing code can be passed straight in. Null and any
     * unlisted code give null, which lets callers chain a fallback with ?:.
     */
    fun messageForCode(code: Int?): String? =
            when (code) {
                1 -> context.getString(R.string.error_code_1_message)
                2 -> context.getString(R.string.error_code_2_message)
                3 -> context.getString(R.string.error_code_3_message)
                4 -> context.getString(R.string.error_code_4_message)
                5 -> context.getString(R.string.error_code_5_message)
                6 -> context.getString(R.string.error_code_6_message)
                7 -> context.getString(R.string.error_code_7_message)
                8 -> context.getString(R.string.error_code_8_message)
                9 -> context.getString(R.string.error_code_9_message)
                10 -> context.getString(R.string.error_code_10_message)
                12 -> context.getString(R.string.error_code_12_message)
                13 -> context.getString(R.string.error_code_13_message)
                17 -> context.getString(R.string.error_code_17_message)
                18 -> context.getString(R.string.error_code_18_message)
                19 -> context.getString(R.string.error_code_19_message)
                22 -> context.getString(R.string.error_code_22_message)
                23 -> context.getString(R.string.error_code_23_message)
                24 -> context.getString(R.string.error_code_24_message)
                25 -> context.getString(R.string.error_code_25_message)
                27 -> context.getString(R.string.error_code_27_message)
                34 -> context.getString(R.string.error_code_34_message)
                36 -> context.getString(R.string.error_code_36_message)
                1004 -> context.getString(R.string.error_code_1004_message)
                2005 -> context.getString(R.string.error_code_2005_message)
                2007 -> context.getString(R.string.error_code_2007_message)
                2008 -> context.getString(R.string.error_code_2008_message)
                2020 -> context.getString(R.string.error_code_2020_message)
                3016 -> context.getString(R.string.error_code_3016_message)
                3017 -> context.getString(R.string.error_code_3017_message)
                3911 -> context.getString(R.string.error_code_3911_message)
                // This code reuses the same timeout text that a SocketTimeoutException gets in
                // mapError.
                3912 -> context.getString(R.string.error_timeout)
                3913 -> context.getString(R.string.error_code_3913_message)
                3914 -> context.getString(R.string.error_code_3914_message)
                else -> null
            }
    /**
     * The getter forwards to the lazy property on each access, so it shares that property's cached
     * value.
     */
    val unhandledErrorMessage: String
        get() = serverErrorMessage
}
