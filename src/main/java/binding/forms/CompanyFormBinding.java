/*
 * Groups the views of a company form: a ConstraintLayout root, four TextInputEditText fields for
 * company name, address, contact and INN, and a nested CompanyInfoBinding. Callers read and write
 * field text through these references, and getRoot returns the root given at construction.
 */
package binding.forms;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CompanyFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding with its own LinearLayout root and its own name, address and INN edit texts,
   * reached through this field's members.
   */
  @NonNull
  public final CompanyInfoBinding groupInfo;

  @NonNull
  public final TextInputEditText addressField;

  @NonNull
  public final TextInputEditText companyNameField;

  @NonNull
  public final TextInputEditText contactField;

  @NonNull
  public final TextInputEditText innField;

  /**
   * Argument order follows this signature, not the field order, so callers passing views
   * positionally must match it exactly.
   */
  public CompanyFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout INNInputLayout, @NonNull CompanyInfoBinding groupInfo,
      @NonNull TextInputEditText addressField, @NonNull TextInputEditText companyNameField,
      @NonNull TextInputEditText contactField, @NonNull TextInputEditText innField,
      @NonNull TextInputLayout addressInputLayout,
      @NonNull TextInputLayout companyNameInputLayout, @NonNull ConstraintLayout contactLayout,
      @NonNull TextInputLayout contactLayoutInputLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.groupInfo = groupInfo;
    this.addressField = addressField;
    this.companyNameField = companyNameField;
    this.contactField = contactField;
    this.innField = innField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
