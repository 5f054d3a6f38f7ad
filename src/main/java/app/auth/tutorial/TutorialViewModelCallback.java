/*
 * Adapts one object to both a consumer and a function callback, forwarding each call to static
 * handlers of the tutorial view model it holds. The consumer side branches on id, while the
 * function side turns an image URL into the view model's image observable.
 */
package app.auth.tutorial;

import com.teldevex.vtb.presentation.auth.tutorial.viewmodel.TutorialViewModel;

import java.util.List;

import um.Consumer;
import um.Function;

@SuppressWarnings("ALL")
public final class TutorialViewModelCallback implements Consumer, Function {

    // Selects which of the shared callbacks this instance runs.
    public final int id;
    public final TutorialViewModel viewModel;

    public TutorialViewModelCallback(TutorialViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // Only id 0 casts the value to a list and reports a loaded tutorial; every other id casts
        // it to Throwable, so pairing an id with the wrong value throws ClassCastException.
        switch (id) {
            case 0:
                TutorialViewModel.onTutorialLoaded(viewModel, (List) o);
                return;
            default:
                TutorialViewModel.onTutorialError(viewModel, (Throwable) o);
                return;
        }
    }

    @Override
    public Object apply(Object url) {
        // Runs regardless of id; the argument must be a String URL.
        return TutorialViewModel.createImageObservable(viewModel, (String) url);
    }
}
