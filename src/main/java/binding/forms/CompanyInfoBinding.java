/*
 * Binds a LinearLayout-rooted block made of three TextInputLayout wrappers and the company name,
 * address and INN edit texts. bind searches under the given root for each child by id, stops at
 * the first one that is absent and throws with that id's resource name. Only when all six are
 * found does it build the binding. The edit texts are kept as fields for callers, and getRoot
 * returns the LinearLayout.
 */
package binding.forms;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;

public final class CompanyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputEditText companyNameEditText;

  @NonNull
  public final TextInputEditText innEditText;

  public CompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout INNInputLayout, @NonNull TextInputLayout addressInputLayout,
      @NonNull TextInputLayout companyNameInputLayout,
      @NonNull TextInputEditText addressEditText,
      @NonNull TextInputEditText companyNameEditText, @NonNull TextInputEditText innEditText) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.companyNameEditText = companyNameEditText;
    this.innEditText = innEditText;
  }

  /**
   * Takes an already inflated view and returns a new binding on each call; it never returns null.
   */
  @NonNull
  public static CompanyInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, while id still
    // holds the lookup that failed; for example, if etAddress is absent after the three layouts
    // are found, id is R.id.etAddress and its name ends up in the message.
    missingId: {
      id = R.id.INNInputLayout;
      TextInputLayout INNInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (INNInputLayout == null) {
        break missingId;
      }

      id = R.id.addressInputLayout;
      TextInputLayout addressInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.companyNameInputLayout;
      TextInputLayout companyNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyNameInputLayout == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText addressEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextInputEditText companyNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.etINN;
      TextInputEditText innEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (innEditText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new CompanyInfoBinding((LinearLayout) rootView, INNInputLayout, addressInputLayout,
          companyNameInputLayout, addressEditText, companyNameEditText, innEditText);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
