/*
 * Gson request body holding company info and an optional step.
 */
package pushtoken

import com.google.gson.annotations.SerializedName

data class AddCompanyBody(
    @SerializedName("companyInfo")
    val companyInfo: CompanyEntity,
    @SerializedName("step")
    val step: Int?
)
