/*
 * Routes Unit events from um.d streams on InnSearchingFragment to navigation. Kinds 0 and 1 both
 * call returnToActiveTasks. Any other kind hands a value taken from the view model to the
 * fragment's router.
 */
package onboarding;

import app.ui.BaseKoinFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSaveObserver implements um.d {
    public final int kind;
    public final InnSearchingFragment owner;

    public ProfileSaveObserver(InnSearchingFragment innSearchingFragment, int kind) {
        this.kind = kind;
        this.owner = innSearchingFragment;
    }

    @Override
    public final void accept(Object value) {
        // Typed as BaseKoinFragment, so the default branch reaches getRouter and getViewModel only
        // as they are declared there.
        BaseKoinFragment baseKoinFragment;
        switch (this.kind) {
            case 0:
                InnSearchingFragment innSearchingFragment = this.owner;
                Unit unit = (Unit) value;
                int noFlag = InnSearchingFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(innSearchingFragment, "this$0");
                innSearchingFragment.returnToActiveTasks();
                return;
            // Behaves exactly as kind 0.
            case 1:
                InnSearchingFragment innSearchingFragment2 = this.owner;
                Unit unit2 = (Unit) value;
                int noFlag2 = InnSearchingFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(innSearchingFragment2, "this$0");
                innSearchingFragment2.returnToActiveTasks();
                return;
            default:
                baseKoinFragment = this.owner;
                Unit unit3 = (Unit) value;
                int noFlag3 = InnSearchingFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(baseKoinFragment, "this$0");
                // The value passed to the router is read from the view model when the event
                // arrives, not when the observer was created.
                baseKoinFragment.getRouter().b(baseKoinFragment.getViewModel().f().b());
                return;
        }
    }
}
