/*
 * Binds fragment_onboarding_1_unknown_inn, a LinearLayout root whose only required child is
 * editTextInnUnknownInfo. inflate builds the tree and passes the root to bind. bind either returns
 * a binding holding both views or throws NullPointerException naming the missing id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.teldevex.vtb.R;

public final class FragmentOnboardingUnknownInnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextInnUnknownInfo;

  public FragmentOnboardingUnknownInnBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editTextInnUnknownInfo) {
    this.rootView = rootView;
    this.editTextInnUnknownInfo = editTextInnUnknownInfo;
  }

  @NonNull
  public static FragmentOnboardingUnknownInnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but unattached lets the root take layout params from parent. The root
    // joins parent only through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_1_unknown_inn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUnknownInnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextInnUnknownInfo;
      TextInputEditText editTextInnUnknownInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextInnUnknownInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the one field has already been checked
      // non-null.
      return new FragmentOnboardingUnknownInnBinding((LinearLayout) rootView, editTextInnUnknownInfo);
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
