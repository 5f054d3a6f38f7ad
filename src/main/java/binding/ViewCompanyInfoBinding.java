/*
 * Binds view_company_info, a LinearLayout block with three text fields. It can be used standalone
 * through inflate, or nested through bind when another binding finds the block as an included
 * child. FragmentOnboardingIeBinding and FragmentOnboardingLtdBinding call bind on the view they
 * find under companyInfo, so that view must be this block's LinearLayout root.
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

public final class ViewCompanyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etCompanyName;

  /**
   * This field is bound from R.id.etINN rather than an id matching its name, so a missing-view
   * error names etINN.
   */
  @NonNull
  public final TextInputEditText innEditText;

  /**
   * This field is bound from R.id.etAddress; as with innEditText, the field name and the id
   * differ.
   */
  @NonNull
  public final TextInputEditText addressEditText;

  public ViewCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etCompanyName, @NonNull TextInputEditText innEditText, @NonNull TextInputEditText addressEditText) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.innEditText = innEditText;
    this.addressEditText = addressEditText;
  }

  @NonNull
  public static ViewCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etCompanyName;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etINN;
      TextInputEditText innEditText = ViewBindings.findChildViewById(rootView, id);
      if (innEditText == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      // A nested caller passes the included view here, so it must be a LinearLayout; anything else
      // throws ClassCastException.
      return new ViewCompanyInfoBinding((LinearLayout) rootView, etCompanyName, innEditText, addressEditText);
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
