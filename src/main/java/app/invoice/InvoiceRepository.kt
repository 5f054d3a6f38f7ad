/*
 * Adapts InvoiceApi calls into the FileRepository operations and converts network DTOs into
 * invoice model types. Each method chains one request and maps its success value through a mapper
 * held here. It then replaces any error with the one produced by exceptionMapper, so subscribers
 * only see mapped failures. Nothing runs until the returned Single is subscribed, and the class
 * keeps no state between calls beyond its mappers. fetchStatus is the only path that posts a body,
 * which it builds as a CreatedInvoiceDto from an Invoice model.
 */
package app.invoice

import app.repository.FileRepository
import converter.InvoiceInfoMapper
import database.DatabaseHolder2
import format.InvoiceListMapper as DateFormatter
import invoice.CreatedInvoiceDto
import invoice.InvoiceConsumerInfoBodyDto
import invoice.InvoiceItemInfoDto
import invoice.InvoiceReceiverInfoBodyDto
import invoice.model.Invoice
import invoice.model.InvoiceCreateResponse
import invoice.model.InvoiceDetail
import io.reactivex.Single
import java.io.InputStream
import java.math.BigDecimal
import java.time.DateTimeException
import logging.Logger2 as AppLogger
import mapper.BankAccountMapper

class InvoiceRepository(
    private val api: InvoiceApi,
    private val exceptionMapper: DatabaseHolder2
) : FileRepository {

    /**
     * Created on first use, which happens only when fetchStatus maps a creation response.
     */
    private val receiverMapper: BankAccountMapper by lazy { BankAccountMapper() }
    private val mapper = InvoiceInfoMapper()
    private val dateToDtoMapper = DateFormatter()

    override fun isAvailable(invoiceId: String): Single<Boolean> {
        return api.deleteInvoice(invoiceId)
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    override fun downloadFile(url: String): Single<InputStream> {
        // The stream reads straight from the response body, so the subscriber must close it to
        // release the connection.
        return api.downloadFile(url)
            .map { it.byteStream() }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    override fun fetchItems(): Single<List<InvoiceDetail>> {
        return api.listInvoices()
            .map { dateToDtoMapper.map(it) }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    override fun fetchInfo(invoiceId: String): Single<Invoice> {
        return api.getInvoice(invoiceId)
            .map(mapper::map)
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    override fun fetchStatus(invoice: Invoice): Single<InvoiceCreateResponse> {
        // The invoice date is sent as epoch seconds at the start of that day
        val timestamp = invoice.date?.let { date ->
            try {
                // For example, epoch day 2 gives 2 * 86400 = 172800.
                val epochSeconds = (date.toEpochDay() * 86400).toString()
                AppLogger.debug(epochSeconds)
                epochSeconds
            } catch (e: DateTimeException) {
                AppLogger.error(DateTimeException("DateTimeToDtoMapper: ${e.message}", e))
                ""
            }
        }
        val dto = CreatedInvoiceDto(
            invoiceNumber = invoice.invoiceNumber,
            date = timestamp,
            invoiceReceiverInfo = InvoiceReceiverInfoBodyDto(
                accountId = invoice.invoiceReceiverInfo.accountId
            ),
            consumerInfo = invoice.consumerInfo.let {
                InvoiceConsumerInfoBodyDto(
                    consumerName = it.consumerName,
                    consumerInn = it.consumerInn,
                    consumerAddress = it.consumerAddress
                )
            },
            itemsInfo = invoice.itemsInfo.map {
                InvoiceItemInfoDto(
                    title = it.title,
                    amount = it.amount ?: 0,
                    unit = it.unit,
                    price = it.price ?: BigDecimal.ZERO,
                    nds = it.nds
                )
            },
            description = invoice.description,
            accountantName = invoice.accountantName,
            invoiceType = invoice.invoiceType,
            invoiceId = invoice.invoiceId
        )
        return api.createInvoice(dto)
            .map(receiverMapper::map)
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }
}
