package taxform

import app.company.Company
import app.tax.domain.TaxFormState
import callbacks.AppStorage

/**
 * Reads the company from storage on every call, so a company saved later is seen at once.
 */
class TaxFormStateImpl(private val storage: AppStorage) : TaxFormState {

    /**
     * With no company saved, the title is empty rather than null.
     */
    override fun getTitle(): String = storage.companyInfo?.title.orEmpty()

    override fun getDetails(): Company? = storage.companyInfo
}
