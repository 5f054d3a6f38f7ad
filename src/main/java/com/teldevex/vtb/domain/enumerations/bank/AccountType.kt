package com.teldevex.vtb.domain.enumerations.bank

/**
 * Type of a bank account as the v3 bank list sends it. No code in the tree names a constant,
 * so none is declared yet.
 */
enum class AccountType
