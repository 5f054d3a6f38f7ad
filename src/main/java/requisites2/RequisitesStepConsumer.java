/*
 * Reacts to emissions for RequisitesFieldFragment. Index 0 moves the view model to the next
 * screen, and every other index toggles the field loader.
 */
package requisites2;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import do_.h_2;

import um.d;

public final class RequisitesStepConsumer implements d {
    public final int index;
    public final RequisitesFieldFragment owner;

    public RequisitesStepConsumer(RequisitesFieldFragment requisitesFieldFragment, int i) {
        this.index = i;
        this.owner = requisitesFieldFragment;
    }

    @Override // um.d
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                {
                    h_2<Object>[] properties = RequisitesFieldFragment.$$delegatedProperties;
                    // The emitted value is not read, so each emission advances one screen.
                    this.owner.getViewModel().showNextScreen();
                    return;
                }
            default:
                {
                    Boolean visible = (Boolean) obj;
                    h_2<Object>[] properties = RequisitesFieldFragment.$$delegatedProperties;
                    LoaderView loader = this.owner.getBinding().requisitesFieldLoader;
                    // True shows the loader (0, View.VISIBLE), and false removes it from layout
                    // (8, View.GONE).
                    loader.setVisibility(visible.booleanValue() ? 0 : 8);
                    return;
                }
        }
    }
}
