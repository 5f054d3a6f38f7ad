package app.repository

/** The invoice repository's key: the invoice screens inject it as FileRepository. */
typealias InvoiceSource = FileRepository
