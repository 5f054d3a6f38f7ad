/*
 * Turns invoice API results into the values the invoice repository passes on, choosing the
 * conversion by the $r8$classId given at construction. Case 0 converts an InvoiceDetailsResponse
 * into a list of InvoiceDetail models. Every other id converts a Throwable into a failed Result
 * through the repository's exceptionMapper. The repository in f$0 is the shared state: case 0
 * reads its buffer field and the other cases read its exceptionMapper.
 */
package app.invoice;

import java.util.ArrayList;
import java.util.Objects;

import formatting.DateFormatter;

import result.Result;

import invoice.InvoiceDetailDto;
import invoice.InvoiceDetailsResponse;

import invoice.model.InvoiceDetail;

import functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultMapper implements Function {
    /**
     * Selects the branch in apply. 0 is the invoice mapping, while 1, 2, 3, 4 and any other value
     * all take the same error path.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Repository whose mappers apply uses. The constructor does not check it for null, but each
     * branch of apply does before using it.
     */
    public final /* synthetic */ InvoiceRepository f$0;

    public /* synthetic */ ErrorResultMapper(InvoiceRepository invoiceRepository, int i) {
        this.$r8$classId = i;
        this.f$0 = invoiceRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                InvoiceRepository invoiceRepository = this.f$0;
                InvoiceDetailsResponse invoiceDetailsResponse = (InvoiceDetailsResponse) obj;
                Intrinsics.checkNotNullParameter(invoiceRepository, "this$0");
                Intrinsics.checkNotNullParameter(invoiceDetailsResponse, "it");
                Iterable<InvoiceDetailDto> invoices = invoiceDetailsResponse.getInvoices();
                DateFormatter dateFormatter = invoiceRepository.buffer;
                // Presizes the list with collectionSizeOrDefault, which gives the size when
                // invoices is a Collection and 10 otherwise. For example, a response with 3
                // invoices yields a list of capacity 3 that ends with 3 elements.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(invoices, 10));
                for (InvoiceDetailDto invoiceDetailDto : invoices) {
                    // Throws if the repository's buffer is null, but only when there is at least
                    // one invoice, because an empty list never enters the loop and returns an
                    // empty list.
                    Objects.requireNonNull(dateFormatter);
                    Intrinsics.checkNotNullParameter(invoiceDetailDto, "input");
                    // Copies id, title, description, sum, type and URL in that order, one model
                    // per DTO, so the result keeps the response's order.
                    arrayList.add(new InvoiceDetail(invoiceDetailDto.getInvoiceId(), invoiceDetailDto.getTitle(), invoiceDetailDto.getDescription(), invoiceDetailDto.getSum(), invoiceDetailDto.getInvoiceType(), invoiceDetailDto.getInvoiceUrl()));
                }
                return arrayList;
            case 1:
                InvoiceRepository invoiceRepository2 = this.f$0;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(invoiceRepository2, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                // The Throwable is not rethrown here; it is mapped and returned as a failed
                // Result, so the stream carries the error as a value.
                return Result.failure(invoiceRepository2.exceptionMapper.map(th));
            case 2:
                InvoiceRepository invoiceRepository3 = this.f$0;
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(invoiceRepository3, "this$0");
                Intrinsics.checkNotNullParameter(th2, "it");
                return Result.failure(invoiceRepository3.exceptionMapper.map(th2));
            case 3:
                InvoiceRepository invoiceRepository4 = this.f$0;
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(invoiceRepository4, "this$0");
                Intrinsics.checkNotNullParameter(th3, "it");
                return Result.failure(invoiceRepository4.exceptionMapper.map(th3));
            case 4:
                InvoiceRepository invoiceRepository5 = this.f$0;
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(invoiceRepository5, "this$0");
                Intrinsics.checkNotNullParameter(th4, "it");
                return Result.failure(invoiceRepository5.exceptionMapper.map(th4));
            default:
                InvoiceRepository invoiceRepository6 = this.f$0;
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(invoiceRepository6, "this$0");
                Intrinsics.checkNotNullParameter(th5, "it");
                return Result.failure(invoiceRepository6.exceptionMapper.map(th5));
        }
    }
}
