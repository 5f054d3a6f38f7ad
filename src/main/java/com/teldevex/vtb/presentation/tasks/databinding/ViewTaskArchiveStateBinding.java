/*
 * Gives typed access to the eleven child views of the view_task_archive_state layout, whose root
 * is a MotionLayout. bind is reached directly, through inflate, or from the salary and tax archive
 * holder bindings for their nested state view. It checks each child in declaration order and stops
 * at the first missing one, throwing with that child's resource name. The binding only stores
 * references; it sets no text, images or motion state.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.teldevex.vtb.R;

public final class ViewTaskArchiveStateBinding implements ViewBinding {
  /**
   * The MotionLayout root itself, which getRoot also returns. rootLayout below is a separate child
   * LinearLayout, not this root.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView deletionBackground;

  @NonNull
  public final ImageView imageArchive;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView salaryAmountText;

  @NonNull
  public final ImageView endTimeIcon;

  @NonNull
  public final TextView paymentStatusTextView;

  @NonNull
  public final ImageView bankLogoImage;

  @NonNull
  public final Chip chipTwo;

  @NonNull
  public final Chip chipThree;

  /**
   * Stores the given views as they are, with no null checks beyond the annotations. bind is the
   * path that makes sure each argument was actually found.
   */
  public ViewTaskArchiveStateBinding(@NonNull MotionLayout rootView, @NonNull LinearLayout rootLayout, @NonNull TextView deletionBackground, @NonNull ImageView imageArchive, @NonNull TextView nameText, @NonNull TextView descriptionText, @NonNull TextView salaryAmountText, @NonNull ImageView endTimeIcon, @NonNull TextView paymentStatusTextView, @NonNull ImageView bankLogoImage, @NonNull Chip chipTwo, @NonNull Chip chipThree) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.deletionBackground = deletionBackground;
    this.imageArchive = imageArchive;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.salaryAmountText = salaryAmountText;
    this.endTimeIcon = endTimeIcon;
    this.paymentStatusTextView = paymentStatusTextView;
    this.bankLogoImage = bankLogoImage;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
  }

  @NonNull
  public static ViewTaskArchiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters, while the check
    // below decides whether to add the view. A null parent is only acceptable when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.view_task_archive_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskArchiveStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching. If the search returns null, the break leaves the
      // failing id in place for the message below.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.deletionBackground;
      TextView deletionBackground = ViewBindings.findChildViewById(rootView, id);
      if (deletionBackground == null) {
        break missingId;
      }

      id = R.id.imageArchive;
      ImageView imageArchive = ViewBindings.findChildViewById(rootView, id);
      if (imageArchive == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.salaryAmountText;
      TextView salaryAmountText = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmountText == null) {
        break missingId;
      }

      id = R.id.endTimeIcon;
      ImageView endTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (endTimeIcon == null) {
        break missingId;
      }

      id = R.id.paymentStatusTextView;
      TextView paymentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTextView == null) {
        break missingId;
      }

      id = R.id.bankLogoImage;
      ImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoImage == null) {
        break missingId;
      }

      id = R.id.chipTwo;
      // findChildViewById is generic, so assigning its result to Chip casts it. A view with this
      // id of another class would fail with ClassCastException rather than take the missing-id
      // path.
      Chip chipTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }

      id = R.id.chipThree;
      Chip chipThree = ViewBindings.findChildViewById(rootView, id);
      if (chipThree == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root passed to bind must itself be a
      // MotionLayout for this cast to pass.
      return new ViewTaskArchiveStateBinding((MotionLayout) rootView, rootLayout, deletionBackground, imageArchive, nameText, descriptionText, salaryAmountText, endTimeIcon, paymentStatusTextView, bankLogoImage, chipTwo, chipThree);
    }
    // Worked example: with every view present except chipThree, the ten earlier lookups succeed
    // and id ends as R.id.chipThree, so the thrown message names chipThree's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
