/*
 * Maps any Throwable from a repository call to one exception type. App exceptions pass through,
 * HTTP errors are split by status code, I/O failures become a connection error and anything else
 * becomes an unknown network error.
 */
package database

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.exception.CoreException
import com.teldevex.vtb.common.exception.ForbiddenException
import com.teldevex.vtb.common.exception.NetworkConnectionException
import com.teldevex.vtb.common.exception.UnauthorizedException
import com.teldevex.vtb.common.exception.UnknownInternalServerException
import com.teldevex.vtb.common.exception.UnknownNetworkException
import errors.ErrorResponse
import retrofit2.HttpException
import java.io.IOException

/**
 * The repositories' exception mapper: turns a failed call into the app's exceptions, which
 * ErrorHandler shows. A 400 carries the server's ErrorResponse when its body holds one.
 */
class DatabaseHolder2(private val gson: Gson) {

    /**
     * For example, a 404 falls to UnknownNetworkException and a 503 to
     * UnknownInternalServerException.
     */
    fun map(throwable: Throwable): Throwable = when (throwable) {
        is CoreException -> throwable
        is HttpException -> when (throwable.code()) {
            // errorResponse may be null, so a 400 still maps when its body is absent or not valid
            // JSON.
            400 -> BadRequestException(errorResponse(throwable))
            401 -> UnauthorizedException()
            403 -> ForbiddenException(throwable)
            in 500..599 -> UnknownInternalServerException(throwable)
            else -> UnknownNetworkException(throwable)
        }
        is IOException -> NetworkConnectionException(throwable)
        else -> UnknownNetworkException(throwable)
    }

    /**
     * Reading the body consumes it, and use closes the reader. Parse and read failures yield null
     * instead of replacing the HTTP error.
     */
    private fun errorResponse(exception: HttpException): ErrorResponse? = try {
        exception.response()?.errorBody()?.charStream()?.use { gson.fromJson(it, ErrorResponse::class.java) }
    } catch (e: JsonParseException) {
        null
    } catch (e: IOException) {
        null
    }
}
