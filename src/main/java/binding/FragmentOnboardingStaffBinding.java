/*
 * Binds fragment_onboarding_3: a ScrollView root holding staffEditText, three YesNoChipGroup
 * controls and three ImageView info buttons. inflate creates the tree and calls bind, which
 * resolves seven children by id and fails on the first one absent. Lookups and constructor
 * parameters both run third, staff, second, currency, first, agency. This is not the
 * first/second/third order of the group names, so positional arguments need care.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.chipGroup.yesNo.YesNoChipGroup;

public final class FragmentOnboardingStaffBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final YesNoChipGroup thirdYesNoGroup;

  @NonNull
  public final ImageView staffInfoButton;

  @NonNull
  public final TextInputEditText staffEditText;

  @NonNull
  public final YesNoChipGroup secondYesNoGroup;

  @NonNull
  public final ImageView currencyOperationsInfoButton;

  @NonNull
  public final YesNoChipGroup firstYesNoGroup;

  @NonNull
  public final ImageView agencyAgreementsInfoButton;

  /**
   * The argument order puts thirdYesNoGroup before secondYesNoGroup before firstYesNoGroup,
   * matching bind. Swapping two YesNoChipGroup arguments still compiles but stores each group in
   * the wrong field.
   */
  public FragmentOnboardingStaffBinding(@NonNull ScrollView rootView, @NonNull YesNoChipGroup thirdYesNoGroup, @NonNull ImageView staffInfoButton, @NonNull TextInputEditText staffEditText, @NonNull YesNoChipGroup secondYesNoGroup, @NonNull ImageView currencyOperationsInfoButton, @NonNull YesNoChipGroup firstYesNoGroup, @NonNull ImageView agencyAgreementsInfoButton) {
    this.rootView = rootView;
    this.thirdYesNoGroup = thirdYesNoGroup;
    this.staffInfoButton = staffInfoButton;
    this.staffEditText = staffEditText;
    this.secondYesNoGroup = secondYesNoGroup;
    this.currencyOperationsInfoButton = currencyOperationsInfoButton;
    this.firstYesNoGroup = firstYesNoGroup;
    this.agencyAgreementsInfoButton = agencyAgreementsInfoButton;
  }

  @NonNull
  public static FragmentOnboardingStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it. false leaves
    // the root detached for the caller to place.
    View root = inflater.inflate(R.layout.fragment_onboarding_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStaffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest. For example, a layout lacking both staffEditText and firstYesNoGroup reports
      // staffEditText.
      id = R.id.thirdYesNoGroup;
      YesNoChipGroup thirdYesNoGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdYesNoGroup == null) {
        break missingId;
      }

      id = R.id.staffInfoButton;
      ImageView staffInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (staffInfoButton == null) {
        break missingId;
      }

      id = R.id.staffEditText;
      TextInputEditText staffEditText = ViewBindings.findChildViewById(rootView, id);
      if (staffEditText == null) {
        break missingId;
      }

      id = R.id.secondYesNoGroup;
      YesNoChipGroup secondYesNoGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondYesNoGroup == null) {
        break missingId;
      }

      id = R.id.currencyOperationsInfoButton;
      ImageView currencyOperationsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (currencyOperationsInfoButton == null) {
        break missingId;
      }

      id = R.id.firstYesNoGroup;
      // Assigning to YesNoChipGroup requires the view under this id to be one; a view of another
      // class throws ClassCastException.
      YesNoChipGroup firstYesNoGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstYesNoGroup == null) {
        break missingId;
      }

      id = R.id.agencyAgreementsInfoButton;
      ImageView agencyAgreementsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (agencyAgreementsInfoButton == null) {
        break missingId;
      }

      return new FragmentOnboardingStaffBinding((ScrollView) rootView, thirdYesNoGroup, staffInfoButton, staffEditText, secondYesNoGroup, currencyOperationsInfoButton, firstYesNoGroup, agencyAgreementsInfoButton);
    }
    // id is definitely assigned here because every break follows an assignment to it. Its resource
    // name then goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
