/*
 * Binds the fragment_payment_sent_confirm_in_bank layout to typed fields. inflate builds the tree
 * unattached, optionally adds it to the parent, then calls bind. bind finds bottomStub, ivClose
 * and resultTitle in that order. It stops at the first one missing and throws a
 * NullPointerException naming it. The root ConstraintLayout serves as both rootView and
 * paymentSentRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class FragmentPaymentSentConfirmInBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paymentSentRoot;

  @NonNull
  public final View bottomStub;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView resultTitle;

  public FragmentPaymentSentConfirmInBankBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentSentRoot, @NonNull View bottomStub, @NonNull ImageView ivClose, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.paymentSentRoot = paymentSentRoot;
    this.bottomStub = bottomStub;
    this.ivClose = ivClose;
    this.resultTitle = resultTitle;
  }

  @NonNull
  public static FragmentPaymentSentConfirmInBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root for bind. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payment_sent_confirm_in_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSentConfirmInBankBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order, and id is updated before each one. So if both
    // ivClose and resultTitle are missing, the error names ivClose, the first failure reached.
    missingId: {
      id = R.id.bottomStub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // Both root parameters receive the same view. The casts fail with ClassCastException unless
      // the inflated root is a ConstraintLayout.
      return new FragmentPaymentSentConfirmInBankBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, bottomStub, ivClose, resultTitle);
    }
    // This point is reached only by a break, so id is always the id of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
