package pushtoken

import com.google.gson.annotations.SerializedName as b_2

/**
 * step may be null; companyInfo must always be given.
 */
data class AddCompanyBody(
    @b_2("companyInfo")
    val companyInfo: CompanyEntity,
    @b_2("step")
    val step: Int?
)
