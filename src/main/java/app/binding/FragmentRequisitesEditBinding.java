/*
 * Holds typed references to the views of the fragment_requisites_edit layout, so callers reach
 * them without repeated lookups. inflate builds the view tree from that layout, attaches it if
 * asked, and hands the root to bind. bind finds each required child by id and throws if any is
 * absent; only after every lookup succeeds does it call the constructor. getRoot returns the same
 * ConstraintLayout that also fills requisitesEditRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentRequisitesEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: the layout's root carries this id, so bind casts the root itself
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout requisitesEditRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView requisitesEditRecycleView;

  @NonNull
  public final LoaderButton requisitesEditSubmitButton;

  @NonNull
  public final LoaderView requisitesEditLoader;

  public FragmentRequisitesEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout requisitesEditRoot, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull RecyclerView requisitesEditRecycleView, @NonNull LoaderButton requisitesEditSubmitButton, @NonNull LoaderView requisitesEditLoader) {
    this.rootView = rootView;
    this.requisitesEditRoot = requisitesEditRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.requisitesEditRecycleView = requisitesEditRecycleView;
    this.requisitesEditSubmitButton = requisitesEditSubmitButton;
    this.requisitesEditLoader = requisitesEditLoader;
  }

  @NonNull
  public static FragmentRequisitesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // left false here and done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_requisites_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view. With toolbar present but toolbarTitle absent, id holds R.id.toolbarTitle and the
    // message names that entry.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.requisitesEditRecycleView;
      RecyclerView requisitesEditRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (requisitesEditRecycleView == null) {
        break missingId;
      }

      id = R.id.requisitesEditSubmitButton;
      LoaderButton requisitesEditSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (requisitesEditSubmitButton == null) {
        break missingId;
      }

      id = R.id.requisitesEditLoader;
      LoaderView requisitesEditLoader = ViewBindings.findChildViewById(rootView, id);
      if (requisitesEditLoader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, for rootView and requisitesEditRoot; a layout
      // whose root is another type raises ClassCastException here.
      return new FragmentRequisitesEditBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, toolbar, toolbarTitle, requisitesEditRecycleView, requisitesEditSubmitButton, requisitesEditLoader);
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
