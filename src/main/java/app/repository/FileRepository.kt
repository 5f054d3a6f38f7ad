package app.repository

import invoice.model.Invoice
import invoice.model.InvoiceCreateResponse
import invoice.model.InvoiceDetail
import java.io.InputStream
import io.reactivex.Single as m_2

/**
 * Invoice contract; a file is downloaded by id and exposed as an InputStream.
 */
interface FileRepository
{
    fun isAvailable(id: String): m_2<Boolean>
    fun downloadFile(id: String): m_2<InputStream>
    fun fetchItems(): m_2<List<InvoiceDetail>>
    fun fetchInfo(id: String): m_2<Invoice>
    fun fetchStatus(item: Invoice): m_2<InvoiceCreateResponse>
}
