/*
 * Immutable payer account record with bank identity and type; it implements Serializable, so it
 * can go through Java serialization.
 */
package statement.model2

import com.teldevex.vtb.domain.enumerations.bank.BankType
import java.io.Serializable

data class PayerAccount(
    val accountId: String,
    val accountNumber: String,
    val bankId: String,
    val bankName: String,
    val bankType: BankType
) : Serializable
