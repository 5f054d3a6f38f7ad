package app.repository

/** The billing repository's key: the tariff and billing payment screens inject it as ContentRepository. */
typealias BillingSource = ContentRepository
