/*
 * Wraps the views of a task salary card and can be built from two different layouts: a chip layout
 * rooted at a ConstraintLayout, or a card rooted at a MotionLayout. layoutState records which
 * constructor ran, and getRoot uses it to pick the root. Most fields are typed Object because each
 * holds a different view type depending on the constructor, so callers must check layoutState
 * before casting them. bind looks up eleven children of a MotionLayout root and always yields
 * layoutState 1.
 */
package binding.forms;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.teldevex.vtb.R;

public final class TaskSalaryBinding implements ViewBinding {
  // 0 when built from the chip layout (root is rootLayout), 1 when built from the task card (root is motionRoot).
  public final int layoutState;

  /**
   * MotionLayout root in state 1; in state 0 it holds headerLayout, a ConstraintLayout, which
   * getRoot does not return in that state.
   */
  @NonNull
  public final Object motionRoot;

  /**
   * Root in state 0; in state 1 it is the cardViewConstraintLayout child, not the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A Chip in state 0 (firstChip) but the imageArchive ImageView in state 1, so a cast to Chip
   * without checking layoutState throws ClassCastException.
   */
  @NonNull
  public final Object chipOne;

  @NonNull
  public final TextView salaryAmountText;

  /**
   * secondChip in state 0, the taskSalaryCardView CardView in state 1.
   */
  @NonNull
  public final Object chipTwo;

  @NonNull
  public final LinearLayout deletionBackground;

  /**
   * thirdChip in state 0, the taskSalaryDeletionText TextView in state 1.
   */
  @NonNull
  public final Object chipThree;

  /**
   * fourthChip in state 0, the taskSalaryEndTimeIcon ImageView in state 1.
   */
  @NonNull
  public final Object endTimeIcon;

  /**
   * fifthChip in state 0, the taskSalaryEndTimeText TextView in state 1.
   */
  @NonNull
  public final Object descriptionText;

  /**
   * seventhChip in state 0, the taskSalaryTaskDescriptionText TextView in state 1.
   */
  @NonNull
  public final Object nameText;

  /**
   * firstChipGroup in state 0, the taskSalaryTaskNameText TextView in state 1.
   */
  @NonNull
  public final Object chipGroupOne;

  /**
   * secondChipGroup in state 0; in state 1 the MotionLayout root again, the same object as
   * motionRoot when built by bind.
   */
  @NonNull
  public final Object chipGroupTwo;

  /**
   * Chip-layout constructor: sets layoutState to 0 so getRoot returns rootView.
   */
  public TaskSalaryBinding(@NonNull ConstraintLayout rootView, @NonNull Chip firstChip,
      @NonNull Chip secondChip, @NonNull Chip thirdChip, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView titleText,
      @NonNull ChipGroup firstChipGroup, @NonNull ChipGroup secondChipGroup,
      @NonNull Chip fourthChip, @NonNull Chip fifthChip, @NonNull Chip sixthChip,
      @NonNull Chip seventhChip) {
    this.layoutState = 0;
    this.rootLayout = rootView;
    this.chipOne = firstChip;
    this.chipTwo = secondChip;
    this.chipThree = thirdChip;
    this.deletionBackground = contentLayout;
    this.motionRoot = headerLayout;
    this.salaryAmountText = titleText;
    this.chipGroupOne = firstChipGroup;
    this.chipGroupTwo = secondChipGroup;
    this.endTimeIcon = fourthChip;
    this.descriptionText = fifthChip;
    this.nameText = seventhChip;
  }

  /**
   * Finds each required child by id; the root is cast to MotionLayout only after the lookups, so a
   * root of another type with all children present fails with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static TaskSalaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cardViewConstraintLayout;
      ConstraintLayout cardViewConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageArchive;
      ImageView imageArchive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageArchive == null) {
        break missingId;
      }

      id = R.id.taskSalaryAmountText;
      TextView taskSalaryAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryAmountText == null) {
        break missingId;
      }

      id = R.id.taskSalaryCardView;
      CardView taskSalaryCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryCardView == null) {
        break missingId;
      }

      id = R.id.taskSalaryDeletionBackground;
      LinearLayout taskSalaryDeletionBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryDeletionBackground == null) {
        break missingId;
      }

      id = R.id.taskSalaryDeletionText;
      TextView taskSalaryDeletionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryDeletionText == null) {
        break missingId;
      }

      id = R.id.taskSalaryEndTimeIcon;
      ImageView taskSalaryEndTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryEndTimeIcon == null) {
        break missingId;
      }

      id = R.id.taskSalaryEndTimeText;
      TextView taskSalaryEndTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryEndTimeText == null) {
        break missingId;
      }

      id = R.id.taskSalaryImage;
      ImageView taskSalaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryImage == null) {
        break missingId;
      }

      id = R.id.taskSalaryTaskDescriptionText;
      TextView taskSalaryTaskDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryTaskDescriptionText == null) {
        break missingId;
      }

      id = R.id.taskSalaryTaskNameText;
      TextView taskSalaryTaskNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryTaskNameText == null) {
        break missingId;
      }

      MotionLayout taskSalaryView = (MotionLayout) rootView;

      // Passing a MotionLayout first selects the second constructor, so every binding from bind
      // has layoutState 1; taskSalaryView is passed both as the root and as the last argument.
      return new TaskSalaryBinding(taskSalaryView, cardViewConstraintLayout, imageArchive,
          taskSalaryAmountText, taskSalaryCardView, taskSalaryDeletionBackground,
          taskSalaryDeletionText, taskSalaryEndTimeIcon, taskSalaryEndTimeText, taskSalaryImage,
          taskSalaryTaskDescriptionText, taskSalaryTaskNameText, taskSalaryView);
    }
    // id holds the lookup that broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Any value other than 0 takes the default branch; only the two constructors set layoutState,
    // to 0 or 1.
    switch (this.layoutState) {
      case 0:
        return this.rootLayout;
      default:
        return (MotionLayout) this.motionRoot;
    }
  }

  /**
   * Card constructor: sets layoutState to 1 and assigns its arguments to the fields in the order
   * those fields are declared, starting with motionRoot.
   */
  public TaskSalaryBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout cardViewConstraintLayout, @NonNull ImageView imageArchive,
      @NonNull TextView taskSalaryAmountText, @NonNull CardView taskSalaryCardView,
      @NonNull LinearLayout taskSalaryDeletionBackground,
      @NonNull TextView taskSalaryDeletionText, @NonNull ImageView taskSalaryEndTimeIcon,
      @NonNull TextView taskSalaryEndTimeText, @NonNull ImageView taskSalaryImage,
      @NonNull TextView taskSalaryTaskDescriptionText, @NonNull TextView taskSalaryTaskNameText,
      @NonNull MotionLayout taskSalaryView) {
    this.layoutState = 1;
    this.motionRoot = rootView;
    this.rootLayout = cardViewConstraintLayout;
    this.chipOne = imageArchive;
    this.salaryAmountText = taskSalaryAmountText;
    this.chipTwo = taskSalaryCardView;
    this.deletionBackground = taskSalaryDeletionBackground;
    this.chipThree = taskSalaryDeletionText;
    this.endTimeIcon = taskSalaryEndTimeIcon;
    this.descriptionText = taskSalaryEndTimeText;
    this.nameText = taskSalaryTaskDescriptionText;
    this.chipGroupOne = taskSalaryTaskNameText;
    this.chipGroupTwo = taskSalaryView;
  }
}
