/*
 * Binds fragment_onboarding_2: a LinearLayout root with two ChipGroups, a nested LinearLayout and
 * salaryAmountText. bind finds the four children in the order chipGroupTwo, more3MonthContainer,
 * chipGroupOne, salaryAmountText, and throws naming the first absent id. Fields are final and set
 * once in the constructor, so a binding keeps pointing at the views of the tree it was bound to.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.teldevex.vtb.R;

public final class FragmentOnboardingTaxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupTwo;

  /**
   * This is a nested LinearLayout, separate from rootView even though both are LinearLayouts. It
   * is found by id below the root.
   */
  @NonNull
  public final LinearLayout more3MonthContainer;

  @NonNull
  public final ChipGroup chipGroupOne;

  @NonNull
  public final TextView salaryAmountText;

  public FragmentOnboardingTaxBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroupTwo, @NonNull LinearLayout more3MonthContainer, @NonNull ChipGroup chipGroupOne, @NonNull TextView salaryAmountText) {
    this.rootView = rootView;
    this.chipGroupTwo = chipGroupTwo;
    this.more3MonthContainer = more3MonthContainer;
    this.chipGroupOne = chipGroupOne;
    this.salaryAmountText = salaryAmountText;
  }

  @NonNull
  public static FragmentOnboardingTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class binds whatever fragment_onboarding_2 contains, so the ids looked up in bind must
    // exist in that layout.
    View root = inflater.inflate(R.layout.fragment_onboarding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipGroupTwo;
      ChipGroup chipGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTwo == null) {
        break missingId;
      }

      id = R.id.more3MonthContainer;
      LinearLayout more3MonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (more3MonthContainer == null) {
        break missingId;
      }

      id = R.id.chipGroupOne;
      ChipGroup chipGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupOne == null) {
        break missingId;
      }

      id = R.id.salaryAmountText;
      TextView salaryAmountText = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmountText == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, which is what lets
      // every field carry @NonNull.
      return new FragmentOnboardingTaxBinding((LinearLayout) rootView, chipGroupTwo, more3MonthContainer, chipGroupOne, salaryAmountText);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
