/*
 * Binds fragment_onboarding_1_ie: a ScrollView root holding an included companyInfo block and two
 * text fields. bind resolves the included block first and wraps it in its own
 * ViewCompanyInfoBinding. That block's three text fields are therefore reached through companyInfo
 * rather than directly, while registrationDateEditText and onboardingCompanyEditText are looked up
 * under this root.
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

public final class FragmentOnboardingIeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ViewCompanyInfoBinding companyInfo;

  @NonNull
  public final TextInputEditText registrationDateEditText;

  @NonNull
  public final TextInputEditText onboardingCompanyEditText;

  public FragmentOnboardingIeBinding(@NonNull ScrollView rootView, @NonNull ViewCompanyInfoBinding companyInfo, @NonNull TextInputEditText registrationDateEditText, @NonNull TextInputEditText onboardingCompanyEditText) {
    this.rootView = rootView;
    this.companyInfo = companyInfo;
    this.registrationDateEditText = registrationDateEditText;
    this.onboardingCompanyEditText = onboardingCompanyEditText;
  }

  @NonNull
  public static FragmentOnboardingIeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_1_ie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingIeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.companyInfo;
      View companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and has its own missing-view check. A
      // field missing inside the block therefore throws from there, naming that inner id, before
      // registrationDateEditText is ever checked.
      ViewCompanyInfoBinding binding_companyInfo = ViewCompanyInfoBinding.bind(companyInfo);

      id = R.id.registrationDateEditText;
      TextInputEditText registrationDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateEditText == null) {
        break missingId;
      }

      // This id name also appears in FragmentOnboardingCompanyBinding. That causes no clash,
      // because each lookup searches only below the rootView it is given.
      id = R.id.onboardingCompanyEditText;
      TextInputEditText onboardingCompanyEditText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCompanyEditText == null) {
        break missingId;
      }

      // The ScrollView cast requires the layout root to be a ScrollView; another root type throws
      // ClassCastException.
      return new FragmentOnboardingIeBinding((ScrollView) rootView, binding_companyInfo, registrationDateEditText, onboardingCompanyEditText);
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
