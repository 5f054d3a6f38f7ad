/*
 * Gson payload with account id, bik and inn; its private fields have no public accessors.
 */
package app.requisites

import com.google.gson.annotations.SerializedName

data class AddRequisitesRequestDto(
    @SerializedName("accountId") private var accountId: String,
    @SerializedName("bik") private var bik: String,
    @SerializedName("inn") private var inn: String
)
