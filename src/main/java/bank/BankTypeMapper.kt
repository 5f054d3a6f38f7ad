package bank

import mapping.Converter as c_2

import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType

/**
 * Maps Int values to BankType through the c_2 contract.
 */
class BankTypeMapper: c_2<Int, BankType?> {

    /**
     * The id of a bank chip on the add-bank screen gives its bank; any other id, such as -1 when
     * no chip is checked, gives null.
     */
    override fun map(input: Int): BankType? = when (input) {
        R.id.bankChipSber -> BankType.SBER
        R.id.bankChipVtb -> BankType.VTB
        R.id.bankChipAlpha -> BankType.ALPHA
        R.id.bankChipTinkoff -> BankType.TINKOFF
        R.id.bankChipOpen -> BankType.OPEN
        R.id.bankChipModul -> BankType.MODUL
        R.id.bankChipTochka -> BankType.TOCHKA
        R.id.bankChipOther -> BankType.OTHER
        else -> null
    }
}
