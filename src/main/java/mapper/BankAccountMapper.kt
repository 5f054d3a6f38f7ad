package mapper

import mapping.Converter
import invoice.InvoiceCreateResponseDto
import invoice.model.InvoiceCreateResponse

/**
 * Converts the response DTO into the InvoiceCreateResponse model.
 */
class BankAccountMapper: Converter<InvoiceCreateResponseDto, InvoiceCreateResponse> {
    override fun map(input: InvoiceCreateResponseDto) = InvoiceCreateResponse(input.invoiceId, input.invoiceUrl)
}
