package payment

import com.teldevex.vtb.domain.enumerations.bank.OperationStatus
import com.teldevex.vtb.domain.enumerations.bank.OperationType
import java.time.ZonedDateTime
import statement.model.Money

/**
 * General bank operation.
 *
 * @property id [String] operation identity.
 * @property payerRequisites [OperationRequisites] payer requisites.
 * @property receiverRequisites [OperationRequisites] receiver requisites.
 * @property operationStatus [OperationStatus] status of operation.
 * @property operationType [OperationType] type of operation.
 * @property posTerminal [String] point of sale terminal.
 * @property mcc [String] MCC, or Merchant Category Code.
 * @property date [ZonedDateTime] date of operation.
 * @property amount [Money] amount with which the operation took place.
 * @property description [String] operation description.
 * @property imageUrl [String] operation image.
 */
class BankOperation(
    val id: String,
    val payerRequisites: OperationRequisites?,
    val receiverRequisites: OperationRequisites?,
    val operationStatus: OperationStatus,
    val operationType: OperationType,
    val posTerminal: String?,
    val mcc: String?,
    val date: ZonedDateTime,
    val amount: Money,
    val description: String,
    val imageUrl: String
) {

    /**
     * Field-by-field equality. Nullable requisites, posTerminal and mcc are equal when both are
     * null, but null is unequal to an empty string.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is BankOperation -> false
            id != other.id -> false
            payerRequisites != other.payerRequisites -> false
            receiverRequisites != other.receiverRequisites -> false
            operationStatus != other.operationStatus -> false
            operationType != other.operationType -> false
            posTerminal != other.posTerminal -> false
            mcc != other.mcc -> false
            // ZonedDateTime.equals compares local time, offset and zone, so the same instant in
            // two zones makes two operations unequal.
            date != other.date -> false
            amount != other.amount -> false
            description != other.description -> false
            imageUrl != other.imageUrl -> false
            else -> true
        }

    override fun hashCode(): Int =
        id.hashCode().run {
            // A null requisites object contributes 0, matching the null handling in equals.
            times(31).plus(payerRequisites?.hashCode() ?: 0).run {
                times(31).plus(receiverRequisites?.hashCode() ?: 0).run {
                    times(31).plus(operationStatus.hashCode()).run {
                        times(31).plus(operationType.hashCode()).run {
                            // posTerminal and mcc are nullable. hashCode here is Kotlin's nullable
                            // extension, giving 0 for null like the ?: 0 form above.
                            times(31).plus(posTerminal.hashCode()).run {
                                times(31).plus(mcc.hashCode()).run {
                                    // The hash includes the zone, consistent with equals treating
                                    // different zones as different.
                                    times(31).plus(date.hashCode()).run {
                                        times(31).plus(amount.hashCode()).run {
                                            times(31).plus(description.hashCode()).run {
                                                times(31).plus(imageUrl.hashCode())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * The output includes both requisites objects in full via their own toString.
     */
    override fun toString(): String {
        return "BankOperation(id=$id, payerRequisites=$payerRequisites," +
                " receiverRequisites=$receiverRequisites, operationStatus=$operationStatus, operationType=$operationType," +
                " posTerminal=$posTerminal, mcc=$mcc, date=$date, amount=$amount," +
                " description=$description, imageUrl=$imageUrl)"
    }
}
