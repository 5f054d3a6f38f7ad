/*
 * Holds an error body read by Gson. Every field is nullable, so a key missing from the JSON leaves
 * its field null.
 */
package errors

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
        @SerializedName("dateTime") val dateTime: String?,
        @SerializedName("path") val path: String?,
        @SerializedName("status") val status: Int?,
        @SerializedName("error") val error: String?,
        @SerializedName("code") val code: Int?,
        @SerializedName("message") val message: String?)
