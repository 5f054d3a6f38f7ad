package app.repository

/** Key under which PaymentRepository (app.payment4) is bound: the payment contract the payment screens inject. */
typealias PaymentSource = PaymentRepository
