/*
 * Gson body that nests an AddRequisitesRequestDto under the "request" key.
 */
package app.requisites

import com.google.gson.annotations.SerializedName

data class AddRequisitesBodyDto(
    @SerializedName("request") private val request: AddRequisitesRequestDto
)
