package bank.suggest

import dadata.DaDataCompany
import dadata.bank.DaDataBank
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import suggestions.DaDataSuggestions
import com.google.gson.annotations.SerializedName

/**
 * DaData suggestions, called directly (full URLs, so the backend's base URL and auth header do not
 * apply). The token header is left out when null.
 */
interface BankSuggestApi {

    @POST
    fun suggestParty(
        @Url url: String,
        @Header("Authorization") token: String?,
        @Body body: SuggestRequest,
    ): Single<SuggestResponse<DaDataCompany>>

    /**
     * Same request shape as suggestParty; only the type of data in the reply differs.
     */
    @POST
    fun suggestBank(
        @Url url: String,
        @Header("Authorization") token: String?,
        @Body body: SuggestRequest,
    ): Single<SuggestResponse<DaDataBank>>

    /** Body of a DaData suggest call: the typed text and how many suggestions to return. */
    data class SuggestRequest(
        @field:SerializedName("query") val query: String,
        @field:SerializedName("count") val count: Int,
    )

    /** Reply of a DaData suggest call. */
    data class SuggestResponse<T>(
        @field:SerializedName("suggestions") val suggestions: List<DaDataSuggestions<T>>?,
    )
}
