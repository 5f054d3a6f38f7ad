/*
 * inflate builds view_pager_tutorial and passes its root to bind. bind finds the image, the
 * subtitle and the title by id in that order and throws a NullPointerException naming the first
 * missing view. The instance keeps the ConstraintLayout root and the three children in final
 * fields, and getRoot returns the root.
 */
package com.teldevex.vtb.presentation.auth.databinding;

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

/**
 * View binding for view_pager_tutorial: one story page with its image, title and subtitle.
 */
public final class ViewPagerTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutorialImageView;

  @NonNull
  public final TextView tutorialSubtitle;

  @NonNull
  public final TextView tutorialTitle;

  public ViewPagerTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tutorialImageView, @NonNull TextView tutorialSubtitle,
      @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialImageView = tutorialImageView;
    this.tutorialSubtitle = tutorialSubtitle;
    this.tutorialTitle = tutorialTitle;
  }

  @NonNull
  public static ViewPagerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, which may be null, only supplies layout
    // params. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_pager_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerTutorialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id unchanged. If tutorialSubtitle is missing, id is
    // R.id.tutorialSubtitle and tutorialTitle is not searched.
    missingId: {
      id = R.id.tutorialImageView;
      ImageView tutorialImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImageView == null) {
        break missingId;
      }

      id = R.id.tutorialSubtitle;
      TextView tutorialSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSubtitle == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPagerTutorialBinding((ConstraintLayout) rootView, tutorialImageView,
          tutorialSubtitle, tutorialTitle);
    }
    // The message ends with the resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
