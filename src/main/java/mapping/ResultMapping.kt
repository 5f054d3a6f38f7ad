package mapping

import app.requisites.RequisitesDto
import app.requisites2.Requisites

/**
 * Converts the requisites reply into the domain Requisites; the receiver becomes the name.
 */
class ResultMapping : Converter<RequisitesDto, Requisites> {
    /**
     * receiver becomes name and corrNumber becomes bankCorrNumber; the other fields keep their
     * names.
     */
    override fun map(input: RequisitesDto): Requisites = Requisites(
        name = input.receiver,
        accountNumber = input.accountNumber,
        bik = input.bik,
        bankName = input.bankName,
        bankCorrNumber = input.corrNumber,
        inn = input.inn,
        kpp = input.kpp
    )
}
