/*
 * Binds fragment_onboarding_1_ltd: a ScrollView root with an included companyInfo block and four
 * more TextInputEditText fields. bind first resolves the included block through
 * ViewCompanyInfoBinding.bind. It then resolves editTextAddressInfo, editTextKppInfo,
 * editTextOgrnInfo and editTextBirthdayInfo in that order, and returns a binding only when every
 * lookup succeeds. The shape matches FragmentOnboardingIeBinding, with more fields after the
 * block.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.teldevex.vtb.R;

public final class FragmentOnboardingLtdBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * This is a nested binding whose fields are the included block's own children. That class's bind
   * finds them below the block's root.
   */
  @NonNull
  public final ViewCompanyInfoBinding companyInfo;

  @NonNull
  public final TextInputEditText editTextAddressInfo;

  @NonNull
  public final TextInputEditText editTextKppInfo;

  @NonNull
  public final TextInputEditText editTextOgrnInfo;

  @NonNull
  public final TextInputEditText editTextBirthdayInfo;

  public FragmentOnboardingLtdBinding(@NonNull ScrollView rootView, @NonNull ViewCompanyInfoBinding companyInfo, @NonNull TextInputEditText editTextAddressInfo, @NonNull TextInputEditText editTextKppInfo, @NonNull TextInputEditText editTextOgrnInfo, @NonNull TextInputEditText editTextBirthdayInfo) {
    this.rootView = rootView;
    this.companyInfo = companyInfo;
    this.editTextAddressInfo = editTextAddressInfo;
    this.editTextKppInfo = editTextKppInfo;
    this.editTextOgrnInfo = editTextOgrnInfo;
    this.editTextBirthdayInfo = editTextBirthdayInfo;
  }

  @NonNull
  public static FragmentOnboardingLtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_1_ltd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLtdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.companyInfo;
      // The block is found as a plain View because only its id is known here. The typed wrapper
      // comes from the nested bind in the next step.
      View companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }
      // Two failure paths meet here. An absent block breaks to missingId with id still set to
      // companyInfo. A block missing one of its inner fields instead throws from
      // ViewCompanyInfoBinding.bind with that inner id, and the rest of this method is skipped.
      ViewCompanyInfoBinding binding_companyInfo = ViewCompanyInfoBinding.bind(companyInfo);

      id = R.id.editTextAddressInfo;
      TextInputEditText editTextAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressInfo == null) {
        break missingId;
      }

      id = R.id.editTextKppInfo;
      TextInputEditText editTextKppInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextKppInfo == null) {
        break missingId;
      }

      id = R.id.editTextOgrnInfo;
      TextInputEditText editTextOgrnInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextOgrnInfo == null) {
        break missingId;
      }

      id = R.id.editTextBirthdayInfo;
      TextInputEditText editTextBirthdayInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthdayInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; another root type throws
      // ClassCastException.
      return new FragmentOnboardingLtdBinding((ScrollView) rootView, binding_companyInfo, editTextAddressInfo, editTextKppInfo, editTextOgrnInfo, editTextBirthdayInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
