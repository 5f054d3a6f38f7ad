/*
 * Binds the view_task_tax_active_state layout, a MotionLayout root with a click view, a title, an
 * amount text, a payment status text, a bank logo, a due-date label and a delete view.
 * ViewHolderTaskTaxActiveBinding.bind calls this class's bind for its active-state child, so a
 * failure here stops that holder's binding as well. bind checks the seven children in declaration
 * order and throws with the resource name of the first one absent.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewTaskTaxActiveStateBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final View taskTaxClickView;

  @NonNull
  public final TextView taskTaxTitle;

  @NonNull
  public final TextView taskTaxAmountView;

  /**
   * R.id.paymentStatusTextView and R.id.bankLogoImage are also looked up in
   * ViewTaskArchiveStateBinding. Each search is confined to the rootView passed in, so the shared
   * ids do not clash.
   */
  @NonNull
  public final TextView paymentStatusTextView;

  @NonNull
  public final ImageView bankLogoImage;

  @NonNull
  public final TextView taskTaxDueDateLabel;

  @NonNull
  public final View deleteView;

  /**
   * Stores the views unchanged; the annotations state intent but the constructor performs no null
   * check itself.
   */
  public ViewTaskTaxActiveStateBinding(@NonNull MotionLayout rootView, @NonNull View taskTaxClickView, @NonNull TextView taskTaxTitle, @NonNull TextView taskTaxAmountView, @NonNull TextView paymentStatusTextView, @NonNull ImageView bankLogoImage, @NonNull TextView taskTaxDueDateLabel, @NonNull View deleteView) {
    this.rootView = rootView;
    this.taskTaxClickView = taskTaxClickView;
    this.taskTaxTitle = taskTaxTitle;
    this.taskTaxAmountView = taskTaxAmountView;
    this.paymentStatusTextView = paymentStatusTextView;
    this.bankLogoImage = bankLogoImage;
    this.taskTaxDueDateLabel = taskTaxDueDateLabel;
    this.deleteView = deleteView;
  }

  @NonNull
  public static ViewTaskTaxActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only shapes layout parameters unless attachToParent is true, and
    // then it must be non-null for addView.
    View root = inflater.inflate(R.layout.view_task_tax_active_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskTaxActiveStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As in the other bindings, id is set before each search so a failed search leaves it naming
      // the missing view.
      id = R.id.taskTaxClickView;
      View taskTaxClickView = ViewBindings.findChildViewById(rootView, id);
      if (taskTaxClickView == null) {
        break missingId;
      }

      id = R.id.taskTaxTitle;
      TextView taskTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTaxTitle == null) {
        break missingId;
      }

      id = R.id.taskTaxAmountView;
      TextView taskTaxAmountView = ViewBindings.findChildViewById(rootView, id);
      if (taskTaxAmountView == null) {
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

      // Worked example: if only taskTaxDueDateLabel is missing, the first five lookups succeed, id
      // becomes R.id.taskTaxDueDateLabel and the message names it; deleteView is never searched.
      id = R.id.taskTaxDueDateLabel;
      TextView taskTaxDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskTaxDueDateLabel == null) {
        break missingId;
      }

      id = R.id.deleteView;
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // The cast requires a MotionLayout root; any other root class fails here with
      // ClassCastException.
      return new ViewTaskTaxActiveStateBinding((MotionLayout) rootView, taskTaxClickView, taskTaxTitle, taskTaxAmountView, paymentStatusTextView, bankLogoImage, taskTaxDueDateLabel, deleteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
