/*
 * Holds the requisites being edited and whether they may be changed. A company name starts a new,
 * editable record with empty fields, while existing requisites are wrapped read-only. Only the
 * receiver bank field is exposed, and it reads bankName.
 */
package app.requisites.edit

import app.requisites2.Requisites
import com.teldevex.vtb.presentation.banks.requisitesEdit.model.RequisitesEditFieldData

class RequisitesEditState private constructor(
    val requisites: Requisites,
    val editable: Boolean
) {

    constructor(companyName: String) : this(
        requisites = Requisites(
            name = companyName,
            inn = "",
            bankCorrNumber = null,
            bankName = "",
            accountNumber = "",
            kpp = "",
            bik = ""
        ),
        editable = true
    )

    constructor(requisites: Requisites): this(requisites, editable = false)

    val fields = listOf(
        RequisitesEditFieldData.RECEIVER_BANK
    )

    fun getFieldValue(key: RequisitesEditFieldData): String? = when (key) {
        RequisitesEditFieldData.RECEIVER_BANK -> requisites.bankName
    }
}
