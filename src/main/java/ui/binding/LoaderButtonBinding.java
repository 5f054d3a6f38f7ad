/*
 * Binds view_button_loader, a ConstraintLayout holding a text button, a LoaderView and two images.
 * inflate builds the layout, and bind finds the button, loader, success and wrong views inside the
 * root. The root is exposed both as rootView and as buttonLayout.
 */
package ui.binding;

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
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class LoaderButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView success;

  @NonNull
  public final ImageView wrong;

  public LoaderButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button, @NonNull LoaderView loader, @NonNull ConstraintLayout buttonLayout, @NonNull ImageView success, @NonNull ImageView wrong) {
    this.rootView = rootView;
    this.button = button;
    this.loader = loader;
    this.buttonLayout = buttonLayout;
    this.success = success;
    this.wrong = wrong;
  }

  @NonNull
  public static LoaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the layout itself and not the parent.
    // It is added to parent afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.view_button_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, loader, success, wrong. The first one missing stops the
    // rest, and its id goes into the NullPointerException.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.wrong;
      ImageView wrong = ViewBindings.findChildViewById(rootView, id);
      if (wrong == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout and passed twice, so buttonLayout and rootView are
      // the same view. A root of another class throws ClassCastException.
      return new LoaderButtonBinding((ConstraintLayout) rootView, button, loader, (ConstraintLayout) rootView, success, wrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
