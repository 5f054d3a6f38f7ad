/*
 * Supplies click listeners whose body, picked by index, reads a static field of a fragment or task
 * view holder class and returns without using the value. Ten shared instances cover indexes 0 to
 * 9, so callers can reuse them instead of allocating new ones.
 */
package requisites2;

import android.view.View;

import app.tasks.adapter.TaskInfoActiveViewHolder;
import app.tasks.adapter.TaskSalaryActiveViewHolder;
import app.tasks.adapter.TaskTaxActiveViewHolder;

import do_.h_2;

import app.payment.datefield.PaymentTextFieldFragment;

public final class ClickListener implements View.OnClickListener {
    /**
     * Index 0 reads RequisitesEditFragment2 and index 1 reads PaymentTextFieldFragment. The
     * remaining constants fall into the view holder cases.
     */
    public static final ClickListener CLICK_ZERO = new ClickListener(0);
    public static final ClickListener CLICK_ONE = new ClickListener(1);
    public static final ClickListener CLICK_TWO = new ClickListener(2);
    public static final ClickListener CLICK_THREE = new ClickListener(3);
    public static final ClickListener CLICK_FOUR = new ClickListener(4);
    public static final ClickListener CLICK_FIVE = new ClickListener(5);
    public static final ClickListener CLICK_SIX = new ClickListener(6);
    public static final ClickListener CLICK_SEVEN = new ClickListener(7);
    public static final ClickListener CLICK_EIGHT = new ClickListener(8);
    public static final ClickListener CLICK_NINE = new ClickListener(9);
    public final int index;

    /**
     * The constructor is public, so indexes outside 0 to 9 are possible; like 9, they fall into
     * the default case.
     */
    public ClickListener(int i) {
        this.index = i;
    }

    // Each listener only touches a static field of its owner class, so the click itself does nothing.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                {
                    int stable = RequisitesEditFragment2.$stable;
                    return;
                }
            case 1:
                {
                    int stable = PaymentTextFieldFragment.$stable;
                    return;
                }
            // Indexes 2, 3 and 4 all read TaskInfoActiveViewHolder, 5 and 6 read
            // TaskSalaryActiveViewHolder, and 7, 8 and the default read TaskTaxActiveViewHolder.
            // Listeners within each group therefore behave identically.
            case 2:
                {
                    h_2<Object>[] properties = TaskInfoActiveViewHolder.$$delegatedProperties;
                    return;
                }
            case 3:
                {
                    h_2<Object>[] properties = TaskInfoActiveViewHolder.$$delegatedProperties;
                    return;
                }
            case 4:
                {
                    h_2<Object>[] properties = TaskInfoActiveViewHolder.$$delegatedProperties;
                    return;
                }
            case 5:
                {
                    h_2<Object>[] properties = TaskSalaryActiveViewHolder.$$delegatedProperties;
                    return;
                }
            case 6:
                {
                    h_2<Object>[] properties = TaskSalaryActiveViewHolder.$$delegatedProperties;
                    return;
                }
            case 7:
                {
                    h_2<Object>[] properties = TaskTaxActiveViewHolder.$$delegatedProperties;
                    return;
                }
            case 8:
                {
                    h_2<Object>[] properties = TaskTaxActiveViewHolder.$$delegatedProperties;
                    return;
                }
            // CLICK_NINE ends up here, since no case 9 is listed.
            default:
                {
                    h_2<Object>[] properties = TaskTaxActiveViewHolder.$$delegatedProperties;
                    return;
                }
        }
    }
}
