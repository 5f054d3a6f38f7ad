/*
 * Binds the fragment_payment_sent layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up resultButton and bottomStub by id and uses the root
 * ConstraintLayout as both rootView and paymentSentRoot. If either child is absent, bind throws a
 * NullPointerException naming that child's resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class FragmentPaymentSentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paymentSentRoot;

  @NonNull
  public final Button resultButton;

  @NonNull
  public final View bottomStub;

  public FragmentPaymentSentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentSentRoot, @NonNull Button resultButton, @NonNull View bottomStub) {
    this.rootView = rootView;
    this.paymentSentRoot = paymentSentRoot;
    this.resultButton = resultButton;
    this.bottomStub = bottomStub;
  }

  @NonNull
  public static FragmentPaymentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root and not the
    // parent. When attachToParent is true, the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_payment_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view that was
    // not found. A successful pass returns inside the block, so the lines after the block run only
    // on failure.
    missingId: {
      id = R.id.resultButton;
      Button resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.bottomStub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      // The root is passed twice because the layout's root is the paymentSentRoot container. The
      // cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentPaymentSentBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, resultButton, bottomStub);
    }
    // For example, if resultButton exists but bottomStub does not, id holds R.id.bottomStub and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
