/*
 * Binds the fragment_requisites_field layout. inflate creates the tree and passes its root to
 * bind, which looks up four required child views and builds the binding only when all of them
 * exist. The root ConstraintLayout is stored twice, as rootView and as paymentFieldRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentRequisitesFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paymentFieldRoot;

  @NonNull
  public final Toolbar requisitesFieldToolbar;

  /**
   * A ViewStub placeholder removes itself from its parent once it is inflated. bind must therefore
   * run before that happens, or this lookup fails; afterward this field still points at the
   * detached stub.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final MaterialButton requisitesFieldButtonNext;

  @NonNull
  public final LoaderView requisitesFieldLoader;

  public FragmentRequisitesFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentFieldRoot, @NonNull Toolbar requisitesFieldToolbar, @NonNull ViewStub contentStub, @NonNull MaterialButton requisitesFieldButtonNext, @NonNull LoaderView requisitesFieldLoader) {
    this.rootView = rootView;
    this.paymentFieldRoot = paymentFieldRoot;
    this.requisitesFieldToolbar = requisitesFieldToolbar;
    this.contentStub = contentStub;
    this.requisitesFieldButtonNext = requisitesFieldButtonNext;
    this.requisitesFieldLoader = requisitesFieldLoader;
  }

  @NonNull
  public static FragmentRequisitesFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the root take layout parameters
    // from the parent without joining it yet; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_requisites_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. The labelled block lets every miss
    // jump to one shared error path instead of repeating the throw.
    missingId: {
      id = R.id.requisitesFieldToolbar;
      Toolbar requisitesFieldToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requisitesFieldToolbar == null) {
        break missingId;
      }

      id = R.id.contentStub;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.requisitesFieldButtonNext;
      MaterialButton requisitesFieldButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (requisitesFieldButtonNext == null) {
        break missingId;
      }

      id = R.id.requisitesFieldLoader;
      LoaderView requisitesFieldLoader = ViewBindings.findChildViewById(rootView, id);
      if (requisitesFieldLoader == null) {
        break missingId;
      }

      return new FragmentRequisitesFieldBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, requisitesFieldToolbar, contentStub, requisitesFieldButtonNext, requisitesFieldLoader);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
