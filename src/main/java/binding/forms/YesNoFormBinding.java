/*
 * Holds the views of a form with three yes/no chip groups, each paired with an icon, plus a
 * comment input inside a TextInputLayout. Callers read each group's choice and the comment text
 * through the final fields, and getRoot returns the ConstraintLayout root.
 */
package binding.forms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.common.presentation.customViews.chipGroup.yesNo.YesNoChipGroup;

public final class YesNoFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText commentInput;

  /**
   * The TextInputLayout around commentInput; hint and error display for the comment belong to this
   * wrapper rather than to the edit text.
   */
  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final YesNoChipGroup firstYesNoGroup;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final YesNoChipGroup secondYesNoGroup;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final YesNoChipGroup thirdYesNoGroup;

  /**
   * Arguments alternate group, icon and text for the first two questions, while the third group
   * comes later beside the comment views; keep this order when calling positionally.
   */
  public YesNoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull YesNoChipGroup firstYesNoGroup, @NonNull ImageView firstIcon,
      @NonNull TextView firstText, @NonNull YesNoChipGroup secondYesNoGroup,
      @NonNull ImageView secondIcon, @NonNull TextView secondText, @NonNull TextView textView,
      @NonNull CardView customCardView, @NonNull ImageView divider,
      @NonNull ConstraintLayout verticalDivider, @NonNull YesNoChipGroup thirdYesNoGroup,
      @NonNull TextInputEditText commentInput, @NonNull ImageView thirdIcon,
      @NonNull TextInputLayout commentLayout, @NonNull TextView commentText) {
    this.rootView = rootView;
    this.firstYesNoGroup = firstYesNoGroup;
    this.firstIcon = firstIcon;
    this.secondYesNoGroup = secondYesNoGroup;
    this.secondIcon = secondIcon;
    this.thirdYesNoGroup = thirdYesNoGroup;
    this.commentInput = commentInput;
    this.thirdIcon = thirdIcon;
    this.commentLayout = commentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
