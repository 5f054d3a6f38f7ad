/*
 * Binds fragment_onboarding_1_inn_not_found: a ConstraintLayout root with a Toolbar, a TextView
 * onboardingSubtitle and a LoaderButton. bind looks up the three children in that order and throws
 * on the first absent one. The root itself is exposed twice, as rootView and as
 * onboardingFirstRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentOnboardingInnNotFoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, and it is never looked up by id. findChildViewById
   * searches only the root's descendants, so it would not find the root itself.
   */
  @NonNull
  public final ConstraintLayout onboardingFirstRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView onboardingSubtitle;

  @NonNull
  public final LoaderButton onboardingButtonNext;

  public FragmentOnboardingInnNotFoundBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout onboardingFirstRoot, @NonNull Toolbar toolbar, @NonNull TextView onboardingSubtitle, @NonNull LoaderButton onboardingButtonNext) {
    this.rootView = rootView;
    this.onboardingFirstRoot = onboardingFirstRoot;
    this.toolbar = toolbar;
    this.onboardingSubtitle = onboardingSubtitle;
    this.onboardingButtonNext = onboardingButtonNext;
  }

  @NonNull
  public static FragmentOnboardingInnNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_1_inn_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingInnNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the missing
      // view. getResourceName then turns that id into a readable name for the exception.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.onboardingSubtitle;
      TextView onboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.onboardingButtonNext;
      LoaderButton onboardingButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButtonNext == null) {
        break missingId;
      }

      // rootView is cast once for each of the two ConstraintLayout parameters, so both fields
      // refer to one view. A root of another type throws ClassCastException.
      return new FragmentOnboardingInnNotFoundBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, toolbar, onboardingSubtitle, onboardingButtonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
