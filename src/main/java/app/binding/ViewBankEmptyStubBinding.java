/*
 * Binds a small LinearLayout layout whose only required child is a MaterialButton. bind succeeds
 * or throws on that one lookup, so its block holds a single check before the constructor.
 */
package app.binding;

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

public final class ViewBankEmptyStubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child view this binding exposes; any other views in the layout are reached through
   * getRoot.
   */
  @NonNull
  public final MaterialButton noBankFrameAddBankButton;

  public ViewBankEmptyStubBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton noBankFrameAddBankButton) {
    this.rootView = rootView;
    this.noBankFrameAddBankButton = noBankFrameAddBankButton;
  }

  @NonNull
  public static ViewBankEmptyStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bank_empty_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankEmptyStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a break always reports R.id.noBankFrameAddBankButton, since id is
      // assigned nowhere else before the throw.
      id = R.id.noBankFrameAddBankButton;
      MaterialButton noBankFrameAddBankButton = ViewBindings.findChildViewById(rootView, id);
      if (noBankFrameAddBankButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another ViewGroup would fail this
      // cast.
      return new ViewBankEmptyStubBinding((LinearLayout) rootView, noBankFrameAddBankButton);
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
