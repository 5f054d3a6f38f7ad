package app.repository

/** Key under which the requisites repository (bank.requisites.api.RequisitesRepository) is bound. */
typealias TransferSource = RequestRepository
