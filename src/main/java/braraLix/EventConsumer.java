/*
 * Runs one of two NoBanksFragment event handlers from a single accept method, chosen by the index
 * fixed at construction. Index 0 makes the fragment run its back handling, and any other index
 * hands a value built from the fragment's view model to the fragment's router.
 */
package braraLix;

import app.facade.BankFacade;
import do_.h_2;
import on.j_2;
import um.d;

public final class EventConsumer implements d {
    public final int index;
    public final NoBanksFragment owner;

    public EventConsumer(NoBanksFragment noBanksFragment, int i) {
        this.index = i;
        this.owner = noBanksFragment;
    }

    @Override // um.d
    public final void accept(Object obj) {
        int i = this.index;
        // Only exactly 0 takes the back path; 1, negative values and every other index all go to
        // the router branch.
        if (i == 0) {
            NoBanksFragment noBanksFragment = this.owner;
            j_2 unit = (j_2) obj;
            h_2<Object>[] bindingProperties = NoBanksFragment.BINDING_PROPERTIES;
            xn.h_2.f(noBanksFragment, "this$0");
            noBanksFragment.onBackPressed();
        } else {
            NoBanksFragment noBanksFragment2 = this.owner;
            j_2 unit2 = (j_2) obj;
            h_2<Object>[] bindingProperties2 = NoBanksFragment.BINDING_PROPERTIES;
            xn.h_2.f(noBanksFragment2, "this$0");
            noBanksFragment2.getRouter().e(BankFacade.BankFacadeDefaults.a(noBanksFragment2.getViewModel().c(), 0, null, null, 7, null));
        }
    }
}
