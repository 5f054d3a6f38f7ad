package app.fragments;

import androidx.emoji2.text.q_2;
import androidx.fragment.app.r_2;

import ru.livetex.sdkui.chat.ChatViewModel;

import app.ui.BaseKoinFragment;

import app.bill.ui.BasisFragment;
import app.bill.ui.CompanyFragment;
import app.bill.ui.InvoiceFragment;
import app.bill.ui.NewBillFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The page index chooses one of four bill screens. As a consumer, the same index goes to the chat
 * view model.
 */
public final class NewBillPageFactory implements h4.d, um.d {
    public final int pageIndex;

    public NewBillPageFactory(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public Object d(Object obj) {
        int pageIndex = this.pageIndex;
        Intrinsics.checkNotNullParameter((r_2) obj, "it");
        BaseKoinFragment baseKoinFragment;
        // Pages 0 to 3 map to invoice, company, basis and new bill. Any other index throws, so a
        // pager must not have more than four pages.
        if (pageIndex != 0) {
            if (pageIndex == 1) {
                baseKoinFragment = new CompanyFragment();
            } else if (pageIndex == 2) {
                baseKoinFragment = new BasisFragment();
            } else if (pageIndex == 3) {
                baseKoinFragment = new NewBillFragment();
            } else {
                throw new IndexOutOfBoundsException(q_2.a("New bill page ", pageIndex, " does not exist"));
            }
        } else {
            baseKoinFragment = new InvoiceFragment();
        }
        return baseKoinFragment;
    }

    @Override
    public void accept(Object obj) {
        // Accept uses the fixed page index together with the emitted Integer.
        ChatViewModel.l(this.pageIndex, (Integer) obj);
    }
}
