/*
 * Holds one account operation read from JSON: payer and receiver, status, type, terminal, mcc,
 * date, amount, description and image link. Lists of these arrive inside
 * BankAccountOperationsResponse. Every field starts as null, so any key missing from the input
 * stays null and readers must check each value before use.
 */
package app.bank

import statement.model.Money
import com.teldevex.vtb.domain.enumerations.bank.OperationStatus
import com.teldevex.vtb.domain.enumerations.bank.OperationType
import com.google.gson.annotations.SerializedName

/**
 * Fields are filled through the SerializedName annotations and are read-only to other code via private
 * setters.
 */
class BankAccountOperation {

    /**
     * The field: target puts the annotation on the backing field, which is what Gson reads and
     * writes, so the key binds even though the setter is private.
     */
    @field:SerializedName("id")
    var id: String? = null
        private set

    @field:SerializedName("payerRequisites")
    var payerRequisites: OperationRequisitesDto? = null
        private set

    @field:SerializedName("receiverRequisites")
    var receiverRequisites: OperationRequisitesDto? = null
        private set

    @field:SerializedName("operationStatus")
    var operationStatus: OperationStatus? = null
        private set

    @field:SerializedName("operationType")
    var operationType: OperationType? = null
        private set

    @field:SerializedName("posTerminal")
    var posTerminal: String? = null
        private set

    @field:SerializedName("mcc")
    var mcc: String? = null
        private set

    @field:SerializedName("date")
    var date: String? = null
        private set

    @field:SerializedName("amount")
    var amount: Money? = null
        private set

    @field:SerializedName("description")
    var description: String? = null
        private set

    @field:SerializedName("imageUrl")
    var imageUrl: String? = null
        private set
}
