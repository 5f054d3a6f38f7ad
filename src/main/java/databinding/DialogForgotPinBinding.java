/*
 * Binds the forgot-PIN dialog. The one-argument inflate inflates with no parent, while the
 * three-argument one can add the root to a parent; both end in bind, which finds the accept and
 * decline buttons and keeps them with the LinearLayout root. A missing button id makes bind throw
 * a NullPointerException naming that id, so a returned binding always has both buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class DialogForgotPinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton forgotPinAcceptButton;

  @NonNull
  public final MaterialButton forgotPinDeclineButton;

  public DialogForgotPinBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton forgotPinAcceptButton, @NonNull MaterialButton forgotPinDeclineButton) {
    this.rootView = rootView;
    this.forgotPinAcceptButton = forgotPinAcceptButton;
    this.forgotPinDeclineButton = forgotPinDeclineButton;
  }

  @NonNull
  public static DialogForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root takes no layout params from a parent and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPinBinding bind(@NonNull View rootView) {
    // id holds the accept button's id until that lookup succeeds, then the decline button's, so
    // the error names whichever was missing.
    int id;
    missingId: {
      id = R.id.forgotPinAcceptButton;
      MaterialButton forgotPinAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinAcceptButton == null) {
        break missingId;
      }

      id = R.id.forgotPinDeclineButton;
      MaterialButton forgotPinDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinDeclineButton == null) {
        break missingId;
      }

      return new DialogForgotPinBinding((LinearLayout) rootView, forgotPinAcceptButton, forgotPinDeclineButton);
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
