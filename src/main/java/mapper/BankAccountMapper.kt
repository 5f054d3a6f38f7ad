package mapper

import ca.Converter
import invoice.InvoiceCreateResponseDto
import invoice.model.InvoiceCreateResponse

/**
 * Converts the response DTO into the InvoiceCreateResponse model; the class body adds nothing
 * beyond the Converter contract.
 */
class BankAccountMapper: Converter<InvoiceCreateResponseDto, InvoiceCreateResponse> {
}
