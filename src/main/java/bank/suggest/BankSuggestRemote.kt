/*
 * Both lookups send the query to DaData with a limit of COUNT suggestions and put the key in the
 * Authorization header when one is set. Any failure is turned into the error that exceptionMapper
 * makes from it. A reply with no suggestions list counts as empty. Party results are then filtered
 * by the two flags and turned into companies, and bank results into bank suggestions.
 */
package bank.suggest

import app.company.Company
import app.repository.HistoryRepository
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import database.DatabaseHolder2
import dadata.DaDataCompany
import dadata.bank.DaDataBank
import io.reactivex.Single
import payment.BankSuggestion
import suggestions.DaDataSuggestions
import java.time.Instant
import java.time.ZoneId

/**
 * Company (party) and bank suggestions straight from DaData's suggest API. The address comes from
 * the system property `dadata.url` (default: DaData's public one), the API key from `dadata.token`.
 */
class BankSuggestRemote(
    private val api: BankSuggestApi,
    private val exceptionMapper: DatabaseHolder2,
) : HistoryRepository {

    /**
     * Read once, when the object is built. The value is joined directly with paths such as
     * suggest/party, so it must end with a slash.
     */
    private val baseUrl = System.getProperty("dadata.url") ?: DEFAULT_URL
    /**
     * Null when the property is unset, which leaves the header out. Otherwise a key abc, for
     * example, becomes Token abc.
     */
    private val token = System.getProperty("dadata.token")?.let { "Token $it" }

    /**
     * Companies matching the query; with a flag set, only those whose DaData record holds a phone
     * or an e-mail respectively.
     */
    override fun fetchTransactions(channel: String, flag: Boolean, enabled: Boolean): Single<List<Company>> =
        api.suggestParty("${baseUrl}suggest/party", token, BankSuggestApi.SuggestRequest(channel, COUNT))
            .onErrorResumeNext { error: Throwable -> Single.error(exceptionMapper.map(error)) }
            .map { response ->
                response.suggestions.orEmpty()
                    .filter { !flag || !it.data?.phones.isNullOrBlank() }
                    .filter { !enabled || !it.data?.emails.isNullOrBlank() }
                    .map(::toCompany)
            }

    /** Banks matching the query (name, BIC or INN); a null query asks for nothing. */
    override fun fetchHistory(casesId: String?): Single<List<BankSuggestion>> =
        if (casesId == null) {
            // No request is sent; the empty list comes back at once.
            Single.just(emptyList())
        } else {
            api.suggestBank("${baseUrl}suggest/bank", token, BankSuggestApi.SuggestRequest(casesId, COUNT))
                .onErrorResumeNext { error: Throwable -> Single.error(exceptionMapper.map(error)) }
                .map { response -> response.suggestions.orEmpty().mapNotNull(::toBankSuggestion) }
        }

    /**
     * OKTMO falls back to the address record's value. The registration date is kept only when
     * positive and is read as epoch milliseconds in the device's zone. Types other than INDIVIDUAL
     * or LEGAL get no company type.
     */
    private fun toCompany(suggestion: DaDataSuggestions<DaDataCompany>): Company {
        val data = suggestion.data
        return Company(
            title = suggestion.value,
            inn = data?.inn,
            ogrn = data?.ogrn,
            oktmo = data?.oktmo ?: data?.address?.data?.otkmo,
            kpp = data?.kpp?.toString(),
            companyType = when (data?.type) {
                "INDIVIDUAL" -> CompanyType.IE
                "LEGAL" -> CompanyType.LTD
                else -> null
            },
            registrationDate = data?.ogrnDate?.takeIf { it > 0 }
                ?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()) },
            address = data?.address?.value,
            name = data?.management?.name,
        )
    }

    /**
     * A suggestion without data gives null, and the caller's mapNotNull drops it.
     */
    private fun toBankSuggestion(suggestion: DaDataSuggestions<DaDataBank>): BankSuggestion? {
        val data = suggestion.data ?: return null
        return BankSuggestion(
            title = suggestion.value,
            bic = data.bic,
            corrNumber = data.correspondentAccount,
            bankName = data.name.payment,
            address = data.address.value,
            inn = data.inn,
        )
    }

    private companion object {
        const val DEFAULT_URL = "https://suggestions.dadata.ru/suggestions/api/4_1/rs/"
        /**
         * Each lookup asks for at most this many suggestions.
         */
        const val COUNT = 10
    }
}
