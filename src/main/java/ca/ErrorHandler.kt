package ca

import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.exception.ForbiddenException
import com.teldevex.vtb.common.exception.NetworkConnectionException
import com.teldevex.vtb.common.exception.UnauthorizedException
import com.teldevex.vtb.common.exception.UnknownInternalServerException
import error.ErrorUiModel

/**
 * Turns a failure, or a server error code, into the title and message that a screen shows.
 */
class ErrorHandler {

    /**
     * A BadRequestException whose error code is in codeMessages gets that code's text, and
     * error.message is ignored. For example, code 34 gives the code-34 text, code 7 falls back to
     * error.message, and a null error or message gives DEFAULT_MESSAGE. UnauthorizedException and
     * ForbiddenException share one model.
     */
    fun toUiModel(throwable: Throwable): ErrorUiModel = when (throwable) {
        is BadRequestException -> throwable.error?.code?.let { code -> codeMessages[code]?.let { ErrorUiModel(null, it) } }
            ?: ErrorUiModel(null, throwable.error?.message ?: DEFAULT_MESSAGE)
        is NetworkConnectionException -> ErrorUiModel("Нет соединения", "Проверьте подключение к интернету")
        is UnauthorizedException, is ForbiddenException -> ErrorUiModel(null, "Сессия истекла, войдите снова")
        is UnknownInternalServerException -> ErrorUiModel("Сервис недоступен", "Попробуйте позже")
        else -> ErrorUiModel(null, DEFAULT_MESSAGE)
    }

    /**
     * Looks the code up in the same table. Any code other than 5, 15 or 34 gives DEFAULT_MESSAGE,
     * with a null first argument.
     */
    fun toUiModel(code: Int): ErrorUiModel = ErrorUiModel(null, codeMessages[code] ?: DEFAULT_MESSAGE)

    private companion object {
        const val DEFAULT_MESSAGE = "Что-то пошло не так"

        val codeMessages = mapOf(
            5 to "Неверный код",
            15 to "Задача не найдена",
            34 to "Превышено число попыток ввода кода, запросите новый код"
        )
    }
}
