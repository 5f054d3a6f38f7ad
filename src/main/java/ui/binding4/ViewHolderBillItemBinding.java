/*
 * Gives typed access to a bill row built on a MotionLayout: the footer container, an icon, four
 * labels and a title. inflate builds the row from its layout without attaching it, optionally adds
 * it to the parent, and passes it to bind. bind finds the seven children by id in a fixed order
 * and, at the first missing one, throws NullPointerException with that id's resource name.
 * Otherwise it wraps the views, with the root filling two fields.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewHolderBillItemBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MotionLayout innerMotion;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView title;

  public ViewHolderBillItemBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout innerMotion, @NonNull ConstraintLayout footer, @NonNull ImageView icon, @NonNull TextView fourthLabel, @NonNull TextView thirdLabel, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.innerMotion = innerMotion;
    this.footer = footer;
    this.icon = icon;
    this.fourthLabel = fourthLabel;
    this.thirdLabel = thirdLabel;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.title = title;
  }

  @NonNull
  public static ViewHolderBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating rather than by the inflater, so the result is
    // the row's root and not the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBillItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block past the constructor to the shared
    // error; if thirdLabel is missing, id equals R.id.thirdLabel when the block ends, and
    // getResourceName turns it into the name shown in the message.
    missingId: {
      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // innerMotion is given the root itself, not a looked-up child, so innerMotion and rootView
      // refer to the same MotionLayout.
      return new ViewHolderBillItemBinding((MotionLayout) rootView, (MotionLayout) rootView, footer, icon, fourthLabel, thirdLabel, firstLabel, secondLabel, title);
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
