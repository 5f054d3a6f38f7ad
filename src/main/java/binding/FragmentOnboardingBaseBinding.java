/*
 * Holds the views of the onboarding base screen: a toolbar, a title and subtitle, a page
 * indicator, a stub for an action view, an image and a secondary LoaderButton. inflate creates the
 * layout and hands its root to bind. bind looks up the seven required children in order and throws
 * a NullPointerException naming the first one absent. buttonsView is not looked up: it is the root
 * ConstraintLayout itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.teldevex.vtb.common.presentation.customViews.PageHorizontalIndicator;

public final class FragmentOnboardingBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView, which bind passes twice.
   */
  @NonNull
  public final ConstraintLayout buttonsView;

  /**
   * Must be a Toolbar in the layout, since bind assigns the view found under this ID to that type.
   */
  @NonNull
  public final Toolbar guideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final PageHorizontalIndicator indicatorView;

  /**
   * Holds the stub, not what it later inflates, so the inflated views are not part of this
   * binding.
   */
  @NonNull
  public final ViewStub actionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoaderButton secondaryView;

  public FragmentOnboardingBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout buttonsView, @NonNull Toolbar guideline, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull PageHorizontalIndicator indicatorView, @NonNull ViewStub actionView, @NonNull ImageView imageView, @NonNull LoaderButton secondaryView) {
    this.rootView = rootView;
    this.buttonsView = buttonsView;
    this.guideline = guideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.indicatorView = indicatorView;
    this.actionView = actionView;
    this.imageView = imageView;
    this.secondaryView = secondaryView;
  }

  @NonNull
  public static FragmentOnboardingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root reaches bind unattached. A true flag adds it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break leaves that ID for the message below.
    missingId: {
      id = R.id.guideline;
      Toolbar guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      PageHorizontalIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.actionView;
      ViewStub actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.secondaryView;
      LoaderButton secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout.
      return new FragmentOnboardingBaseBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, guideline, titleView, subtitleView, indicatorView, actionView, imageView, secondaryView);
    }
    // The message names the view by its resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
