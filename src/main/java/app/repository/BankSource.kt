package app.repository

/** Key under which the bank connection repository (app.bank.data.BankRepository) is bound. */
typealias BankSource = BankRepository
