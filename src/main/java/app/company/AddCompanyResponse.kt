/*
 * Reply to adding a company: its ids, an optional step and the full Company record.
 */
package app.company

data class AddCompanyResponse(
    val id: Long,
    val phoneNumber: String?,
    val amoId: String?,
    val companyId: String,
    val disconnectReason: String?,
    val companyInfo: Company,
    val step: Int?
)
