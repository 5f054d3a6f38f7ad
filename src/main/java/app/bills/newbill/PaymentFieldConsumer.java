/*
 * Copies edits from one invoice-service row of a new bill into its InvoiceService and reports each
 * change upward. The kind picks the field: 0 title, 1 amount, 2 unit, 3 price, and any other value
 * treats the input as the index of the selected NDS chip. Every branch first writes the field on
 * the shared InvoiceService. It then calls the view holder's onInputDataChange callback with the
 * holder's adapter position and that same object, so listeners always receive the already updated
 * row.
 */
package app.bills.newbill;

import com.teldevex.vtb.presentation.payment.model.NdsChip;

import app.payment.nds.NdsToDomainMapper;

import invoice.model.InvoiceService;

import java.math.BigDecimal;

import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

import logging.Logger2;

public final class PaymentFieldConsumer implements Consumer {
    public final int kind;
    /**
     * The row's model object, mutated in place by every branch; the same instance is then passed
     * to the callback.
     */
    public final InvoiceService data;
    public final NewBillServiceViewHolder adapter;

    public PaymentFieldConsumer(InvoiceService invoiceService, NewBillServiceViewHolder newBillServiceViewHolder, int i) {
        this.kind = i;
        this.data = invoiceService;
        this.adapter = newBillServiceViewHolder;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                InvoiceService invoiceService = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder = this.adapter;
                CharSequence charSequence = (CharSequence) obj;
                invoiceService.setTitle(charSequence.toString());
                // The position is read when the event fires, not stored when the holder is built.
                newBillServiceViewHolder.getOnInputDataChange().invoke(Integer.valueOf(newBillServiceViewHolder.getBindingAdapterPosition()), invoiceService);
                return;
            case 1:
                InvoiceService invoiceService2 = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder2 = this.adapter;
                CharSequence charSequence2 = (CharSequence) obj;
                // Amount text that is not a whole number gives no amount.
                invoiceService2.setAmount(StringsKt.toIntOrNull(charSequence2.toString()));
                newBillServiceViewHolder2.getOnInputDataChange().invoke(Integer.valueOf(newBillServiceViewHolder2.getBindingAdapterPosition()), invoiceService2);
                return;
            case 2:
                InvoiceService invoiceService3 = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder3 = this.adapter;
                CharSequence charSequence3 = (CharSequence) obj;
                invoiceService3.setUnit(charSequence3.toString());
                newBillServiceViewHolder3.getOnInputDataChange().invoke(Integer.valueOf(newBillServiceViewHolder3.getBindingAdapterPosition()), invoiceService3);
                return;
            case 3:
                InvoiceService invoiceService4 = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder4 = this.adapter;
                CharSequence charSequence4 = (CharSequence) obj;
                BigDecimal bigDecimal = null;
                // Null or blank text, e.g. "  ", sets the price to null without parsing. Text such
                // as "12.50" becomes BigDecimal 12.50. Unparseable text such as "12,5" is logged
                // and also leaves the price null.
                if (!(charSequence4 == null || StringsKt.isBlank(charSequence4))) {
                    try {
                        bigDecimal = new BigDecimal(charSequence4.toString());
                    } catch (NumberFormatException e) {
                        Logger2.error(e);
                    }
                }
                invoiceService4.setPrice(bigDecimal);
                newBillServiceViewHolder4.getOnInputDataChange().invoke(Integer.valueOf(newBillServiceViewHolder4.getBindingAdapterPosition()), invoiceService4);
                return;
            default:
                InvoiceService invoiceService5 = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder5 = this.adapter;
                Integer num = (Integer) obj;
                NdsToDomainMapper ndsToDomainMapper = newBillServiceViewHolder5.getCostToDomainMapper();
                NdsChip[] values = NdsChip.values();
                // The Integer is used as an ordinal into NdsChip.values(), e.g. 0 selects the
                // first declared chip; a value outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                invoiceService5.setNds(ndsToDomainMapper.convert(values[num.intValue()]));
                newBillServiceViewHolder5.getOnInputDataChange().invoke(Integer.valueOf(newBillServiceViewHolder5.getBindingAdapterPosition()), invoiceService5);
                return;
        }
    }
}
