/*
 * Maps a page index of the new-bill flow to a new fragment for that page. As a Consumer, it
 * instead passes the same index and an Integer to ChatViewModel.l.
 */
package app.fragments;

import androidx.fragment.app.FragmentFactory;

import ru.livetex.sdkui.chat.ChatViewModel;

import app.ui.BaseKoinFragment;

import app.bill.ui.BasisFragment;
import app.bill.ui.CompanyFragment;
import app.bill.ui.InvoiceFragment;
import app.bill.ui.NewBillFragment;

import app.navigation.Mapper;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class NewBillPageFactory implements Mapper, Consumer {
    public final int pageIndex;

    /**
     * Valid indexes are 0 to 3. The range is checked only when map runs, not when the object is
     * built.
     */
    public NewBillPageFactory(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public Object map(Object obj) {
        int pageIndex = this.pageIndex;
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        BaseKoinFragment baseKoinFragment;
        // Page order is 0 invoice, 1 company, 2 basis, 3 new bill. For example, index 4 throws
        // IndexOutOfBoundsException with a message naming page 4.
        if (pageIndex != 0) {
            if (pageIndex == 1) {
                baseKoinFragment = new CompanyFragment();
            } else if (pageIndex == 2) {
                baseKoinFragment = new BasisFragment();
            } else if (pageIndex == 3) {
                baseKoinFragment = new NewBillFragment();
            } else {
                throw new IndexOutOfBoundsException("New bill page " + pageIndex + " does not exist");
            }
        } else {
            baseKoinFragment = new InvoiceFragment();
        }
        return baseKoinFragment;
    }

    @Override
    public void accept(Object obj) {
        ChatViewModel.l(this.pageIndex, (Integer) obj);
    }
}
