package app.repository

/** Key under which the statement upload repository (bank.statement.BankStatementRepository) is bound. */
typealias ReportSource = QuizRepository
