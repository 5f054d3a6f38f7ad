/*
 * Loads the company's taxes by year and one tax task's tax through TaxApi, maps each answer with
 * its own mapper, and hands failures to ErrorMapper with this repository and a case id.
 */
package app.rx

import app.repository.UserRepository
import app.tax.Tax
import app.tax.Taxes
import app.tax2.TaxMapper
import app.tax2.TaxesMapper
import callbacks.AppStorage
import database.DatabaseHolder2
import io.reactivex.Single

/**
 * Taxes of the company by year, and the tax behind a tax task; failures go through exceptionMapper.
 */
class TaxRepository(
    private val api: TaxApi,
    db: DatabaseHolder2,
    private val baseUrl: String,
    private val storage: AppStorage
) : UserRepository {

    /**
     * Holds the db passed in.
     */
    @JvmField
    val exceptionMapper: DatabaseHolder2 = db

    private val taxesMapper = TaxesMapper()
    private val taxMapper = TaxMapper()

    /**
     * Case 0. The full URL is baseUrl plus the v3 path, so baseUrl must end in a slash: "base/"
     * gives "base/v3/taxes/list".
     */
    override fun fetchUser(): Single<Taxes> =
        api.getTaxes("${baseUrl}v3/taxes/list")
            .map(taxesMapper::convert)
            .onErrorResumeNext(ErrorMapper(this, 0))

    /**
     * Case 1. The id is sent as the task's taskId.
     */
    override fun fetchProfileDetails(id: String): Single<Tax> =
        api.getTaxInfo(id)
            .map(taxMapper::convert)
            .onErrorResumeNext(ErrorMapper(this, 1))
}
