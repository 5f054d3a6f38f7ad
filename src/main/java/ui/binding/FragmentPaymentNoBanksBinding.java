/*
 * Binds the no-banks payment screen. inflate builds fragment_payment_no_banks and passes it to
 * bind, which looks up the add button and wraps it together with the root. The root LinearLayout
 * is also exposed as errorDialogRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class FragmentPaymentNoBanksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorDialogRoot;

  @NonNull
  public final Button noBankAddButton;

  public FragmentPaymentNoBanksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorDialogRoot, @NonNull Button noBankAddButton) {
    this.rootView = rootView;
    this.errorDialogRoot = errorDialogRoot;
    this.noBankAddButton = noBankAddButton;
  }

  @NonNull
  public static FragmentPaymentNoBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to parent by hand only when asked, so
    // bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_payment_no_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentNoBanksBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, which the error message then names.
    missingId: {
      id = R.id.noBankAddButton;
      Button noBankAddButton = ViewBindings.findChildViewById(rootView, id);
      if (noBankAddButton == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and errorDialogRoot are the same view.
      return new FragmentPaymentNoBanksBinding((LinearLayout) rootView, (LinearLayout) rootView, noBankAddButton);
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
