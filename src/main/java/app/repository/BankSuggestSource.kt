package app.repository

/** Key under which the DaData suggestions repository (bank.suggest.BankSuggestRemote) is bound. */
typealias BankSuggestSource = HistoryRepository
