/*
 * Invoice contract: an availability check, a raw download as an InputStream, the full list, a
 * lookup by id, and a status call that takes a whole Invoice.
 */
package app.repository

import invoice.model.Invoice
import invoice.model.InvoiceCreateResponse
import invoice.model.InvoiceDetail
import java.io.InputStream
import io.reactivex.Single

interface FileRepository
{
    fun isAvailable(id: String): Single<Boolean>
    fun downloadFile(id: String): Single<InputStream>
    fun fetchItems(): Single<List<InvoiceDetail>>
    fun fetchInfo(id: String): Single<Invoice>
    fun fetchStatus(item: Invoice): Single<InvoiceCreateResponse>
}
