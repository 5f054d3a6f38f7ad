/*
 * Binds fragment_onboarding_1_inn_searching: a ConstraintLayout root with a Toolbar, two
 * TextViews, an ImageView and a LoaderButton. bind checks the five children in a fixed order:
 * guideline, secondaryView, titleView, progressView, actionView. The first one absent stops the
 * lookups and is named in the exception. indicatorView needs no lookup because it is the root
 * itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentOnboardingInnSearchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, filled from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout indicatorView;

  /**
   * Typed as Toolbar, so the view under this id must be a Toolbar. A view of another class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar guideline;

  @NonNull
  public final TextView secondaryView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView progressView;

  @NonNull
  public final LoaderButton actionView;

  public FragmentOnboardingInnSearchingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout indicatorView, @NonNull Toolbar guideline, @NonNull TextView secondaryView, @NonNull TextView titleView, @NonNull ImageView progressView, @NonNull LoaderButton actionView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.guideline = guideline;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
    this.progressView = progressView;
    this.actionView = actionView;
  }

  @NonNull
  public static FragmentOnboardingInnSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached from parent, then added only when attachToParent is true.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_1_inn_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingInnSearchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Toolbar guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.secondaryView;
      TextView secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.actionView;
      LoaderButton actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      return new FragmentOnboardingInnSearchingBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, guideline, secondaryView, titleView, progressView, actionView);
    }
    // This line is reached only through a break. getResourceName gives the id's full resource
    // name, so for a missing titleView the message ends with that view's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
