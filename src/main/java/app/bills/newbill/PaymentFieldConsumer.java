package app.bills.newbill;

import com.teldevex.vtb.presentation.payment.model.NdsChip;

import app.payment.nds.NdsToDomainMapper;

import invoice.model.InvoiceService;

import java.math.BigDecimal;

import um.d;

import xa.LogFactory;
import xa.Logger2;

/**
 * Writes one edited field of an invoice service row, then reports the row's current adapter
 * position with the updated object; kind selects the field.
 */
public final class PaymentFieldConsumer implements d {
    public final int kind;
    public final InvoiceService data;
    public final NewBillServiceViewHolder adapter;

    public PaymentFieldConsumer(InvoiceService invoiceService, NewBillServiceViewHolder newBillServiceViewHolder, int i) {
        this.kind = i;
        this.data = invoiceService;
        this.adapter = newBillServiceViewHolder;
    }

    @Override // um.d
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                InvoiceService invoiceService = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder = this.adapter;
                CharSequence charSequence = (CharSequence) obj;
                invoiceService.title = charSequence.toString();
                // Position is read at event time so the callback follows the row if the list
                // shifts.
                newBillServiceViewHolder.onInputDataChange.invoke(Integer.valueOf(newBillServiceViewHolder.getBindingAdapterPosition()), invoiceService);
                return;
            case 1:
                InvoiceService invoiceService2 = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder2 = this.adapter;
                CharSequence charSequence2 = (CharSequence) obj;
                // Amount text is parsed by fo.g_2.R; its result type and failure handling are
                // those of that call.
                invoiceService2.amount = fo.g_2.R(charSequence2.toString());
                newBillServiceViewHolder2.onInputDataChange.invoke(Integer.valueOf(newBillServiceViewHolder2.getBindingAdapterPosition()), invoiceService2);
                return;
            case 2:
                InvoiceService invoiceService3 = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder3 = this.adapter;
                CharSequence charSequence3 = (CharSequence) obj;
                invoiceService3.unit = charSequence3.toString();
                newBillServiceViewHolder3.onInputDataChange.invoke(Integer.valueOf(newBillServiceViewHolder3.getBindingAdapterPosition()), invoiceService3);
                return;
            case 3:
                InvoiceService invoiceService4 = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder4 = this.adapter;
                CharSequence charSequence4 = (CharSequence) obj;
                BigDecimal bigDecimal = null;
                // Null or blank price text leaves the price null instead of being parsed.
                if (!(charSequence4 == null || fo.h_2.V(charSequence4))) {
                    try {
                        bigDecimal = new BigDecimal(charSequence4.toString());
                    } catch (NumberFormatException e) {
                        Logger2 logger2 = Logger2.INSTANCE;
                        LogFactory.Companion.log(logger2, e, null, 2, null);
                    }
                }
                invoiceService4.price = bigDecimal;
                newBillServiceViewHolder4.onInputDataChange.invoke(Integer.valueOf(newBillServiceViewHolder4.getBindingAdapterPosition()), invoiceService4);
                return;
            default:
                InvoiceService invoiceService5 = this.data;
                NewBillServiceViewHolder newBillServiceViewHolder5 = this.adapter;
                Integer num = (Integer) obj;
                NdsToDomainMapper ndsToDomainMapper = newBillServiceViewHolder5.priceFormatter;
                NdsChip[] values = NdsChip.values();
                // obj is a chip index into NdsChip.values(), so it must be within 0 and the count
                // minus one, or an ArrayIndexOutOfBoundsException is thrown.
                invoiceService5.nds = ndsToDomainMapper.convert(values[num.intValue()]);
                newBillServiceViewHolder5.onInputDataChange.invoke(Integer.valueOf(newBillServiceViewHolder5.getBindingAdapterPosition()), invoiceService5);
                return;
        }
    }
}
