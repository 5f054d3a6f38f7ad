package bank

import ca.c_2

import com.teldevex.vtb.domain.enumerations.bank.BankType

/**
 * Maps Int values to BankType through the c_2 contract.
 */
class BankTypeMapper: c_2<Int, BankType> {

}
