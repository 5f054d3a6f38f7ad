/*
 * Describes one payer by name, address, account and bank identifiers, plus bank and company types.
 * The account number and bank name are nullable and can be reassigned after construction. Equality
 * and hash code are built from all eight fields. A Payer stored as a hash key or set member must
 * therefore not have those two mutable fields changed while it is stored.
 */
package statement.model

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import java.io.Serializable

class Payer(val name: String, val address: String, val accountId: String, val bankId: String, val bankType: BankType, val companyType: CompanyType, var accountNumber: String?, var bankName: String?) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payer) return false

        if (name != other.name) return false
        if (address != other.address) return false
        if (accountId != other.accountId) return false
        if (bankId != other.bankId) return false
        if (bankType != other.bankType) return false
        if (companyType != other.companyType) return false
        if (accountNumber != other.accountNumber) return false
        if (bankName != other.bankName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + bankId.hashCode()
        result = 31 * result + bankType.hashCode()
        result = 31 * result + companyType.hashCode()
        // A null account number or bank name adds 0, which stays consistent with equals treating
        // two nulls as equal.
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Payer(name=$name, address=$address, accountId=$accountId, bankId=$bankId, bankType=$bankType, companyType=$companyType, accountNumber=$accountNumber, bankName=$bankName)"
    }
}
