package app.tax.domain

import app.company.Company

/**
 * The user's company as the screens show it and fill payers from.
 */
interface TaxFormState {

    /** The company's title, or an empty string while no company is stored. */
    fun getTitle(): String

    /** The stored company, or null while none is connected. */
    fun getDetails(): Company?
}
