package payment

/**
 * Model class representing requisites for paying
 */
data class OperationRequisites(
        val title: String,
        val inn: String,
        val accountNumber: String,
        val bankName: String,
        val bankBic: String
)
