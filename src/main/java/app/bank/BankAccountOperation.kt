package app.bank

import statement.model.Money
import com.teldevex.vtb.domain.enumerations.bank.OperationStatus
import com.teldevex.vtb.domain.enumerations.bank.OperationType
import com.google.gson.annotations.SerializedName as b_2

/**
 * Fields are filled through the b_2 annotations and are read-only to other code via private
 * setters.
 */
class BankAccountOperation {

    /**
     * Every field defaults to null, so each may be absent after parsing and must be null-checked.
     */
    @field:b_2("id")
    var id: String? = null
        private set

    @field:b_2("payerRequisites")
    var payerRequisites: OperationRequisitesDto? = null
        private set

    @field:b_2("receiverRequisites")
    var receiverRequisites: OperationRequisitesDto? = null
        private set

    @field:b_2("operationStatus")
    var operationStatus: OperationStatus? = null
        private set

    @field:b_2("operationType")
    var operationType: OperationType? = null
        private set

    @field:b_2("posTerminal")
    var posTerminal: String? = null
        private set

    @field:b_2("mcc")
    var mcc: String? = null
        private set

    @field:b_2("date")
    var date: String? = null
        private set

    /**
     * Amount is a Money object, not a plain number.
     */
    @field:b_2("amount")
    var amount: Money? = null
        private set

    @field:b_2("description")
    var description: String? = null
        private set

    @field:b_2("imageUrl")
    var imageUrl: String? = null
        private set
}
