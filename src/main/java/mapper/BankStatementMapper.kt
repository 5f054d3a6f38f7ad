/*
 * Declares a converter from Invoice to CreatedInvoiceDto that builds a StatementMapper, a u_2 and
 * two ReflectionHelper instances for each converter it creates.
 */
package mapper

import ca.Converter
import invoice.CreatedInvoiceDto
import invoice.model.Invoice
import io.grpc.u_2
import y6.ReflectionHelper
import z9.StatementMapper

class BankStatementMapper: Converter<Invoice, CreatedInvoiceDto> {

    private val statementMapper = StatementMapper()
    private val cardMapper = u_2()
    private val accountMapper = ReflectionHelper()
    private val transactionMapper = ReflectionHelper()
}
