/*
 * Holds typed references to the views of fragment_onboarding_1: a TextInputEditText and two
 * MaterialButtons under a LinearLayout root. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each child by id and either returns an instance with every
 * field filled or throws, naming the first id it could not find. Callers read the public fields
 * after inflate or bind returns, and getRoot gives the view to show.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.teldevex.vtb.R;

public final class FragmentOnboardingCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText onboardingCompanyEditText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton callLaterButton;

  public FragmentOnboardingCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText onboardingCompanyEditText, @NonNull MaterialButton continueButton, @NonNull MaterialButton callLaterButton) {
    this.rootView = rootView;
    this.onboardingCompanyEditText = onboardingCompanyEditText;
    this.continueButton = continueButton;
    this.callLaterButton = callLaterButton;
  }

  @NonNull
  public static FragmentOnboardingCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it. The root joins parent only through the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a break leaves id at the first view
      // not found. For a layout lacking callLaterButton, the message names callLaterButton's
      // resource.
      id = R.id.onboardingCompanyEditText;
      TextInputEditText onboardingCompanyEditText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCompanyEditText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.callLaterButton;
      MaterialButton callLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (callLaterButton == null) {
        break missingId;
      }

      return new FragmentOnboardingCompanyBinding((LinearLayout) rootView, onboardingCompanyEditText, continueButton, callLaterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
