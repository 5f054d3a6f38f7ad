/*
 * Declares the Retrofit endpoints for invoices, each returning an RxJava Single: the list, one
 * invoice by id, the invoice/delete call, creation from a posted body, and a raw file download.
 */
package app.invoice

import invoice.CreatedInvoiceDto
import invoice.InvoiceCreateResponseDto
import invoice.InvoiceListDto
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface InvoiceApi {

    @GET("invoice/list")
    fun listInvoices(): Single<InvoiceListDto>

    @GET("invoice/info")
    fun getInvoice(@Query("invoiceId") invoiceId: String): Single<CreatedInvoiceDto>

    @GET("invoice/delete")
    fun deleteInvoice(@Query("invoiceId") invoiceId: String): Single<Boolean>

    @POST("invoice/create")
    fun createInvoice(@Body body: CreatedInvoiceDto): Single<InvoiceCreateResponseDto>

    @GET
    fun downloadFile(@Url path: String): Single<ResponseBody>
}
