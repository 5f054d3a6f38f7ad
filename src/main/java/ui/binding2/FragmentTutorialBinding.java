/*
 * Holds typed references to the views of fragment_tutorial, so the fragment doesn't have to look
 * them up itself. inflate creates the layout, bind finds each child by id and builds the binding,
 * and getRoot hands back the root ConstraintLayout. bind fails at once if any of the six children
 * is absent, so a layout change that drops or renames one of those ids shows up the first time the
 * screen is bound.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * View binding for fragment_tutorial: the story pager, its indicator, and the skip and decline
 * buttons.
 */
public final class FragmentTutorialBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to ConstraintLayout. Unlike the other six fields, it is
   * not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CircleIndicator3 tutorialCircleIndicator;

  @NonNull
  public final MaterialButton tutorialDeclineButton;

  @NonNull
  public final MaterialButton tutorialSkipButton;

  @NonNull
  public final MaterialToolbar tutorialToolbar;

  @NonNull
  public final ViewPager2 tutorialViewPager;

  public FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull CircleIndicator3 tutorialCircleIndicator,
      @NonNull MaterialButton tutorialDeclineButton, @NonNull MaterialButton tutorialSkipButton,
      @NonNull MaterialToolbar tutorialToolbar, @NonNull ViewPager2 tutorialViewPager) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.tutorialCircleIndicator = tutorialCircleIndicator;
    this.tutorialDeclineButton = tutorialDeclineButton;
    this.tutorialSkipButton = tutorialSkipButton;
    this.tutorialToolbar = tutorialToolbar;
    this.tutorialViewPager = tutorialViewPager;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout root. When
    // attachToParent is true, it is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a missing view leaves id naming that view. For
    // example, if tutorialToolbar is absent, the exception carries its resource name and
    // tutorialViewPager is never searched.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.tutorialCircleIndicator;
      CircleIndicator3 tutorialCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCircleIndicator == null) {
        break missingId;
      }

      id = R.id.tutorialDeclineButton;
      MaterialButton tutorialDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDeclineButton == null) {
        break missingId;
      }

      id = R.id.tutorialSkipButton;
      MaterialButton tutorialSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkipButton == null) {
        break missingId;
      }

      id = R.id.tutorialToolbar;
      MaterialToolbar tutorialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialToolbar == null) {
        break missingId;
      }

      id = R.id.tutorialViewPager;
      ViewPager2 tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: the root first, then the six children in the
      // order the fields are declared.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, bottomContainer,
          tutorialCircleIndicator, tutorialDeclineButton, tutorialSkipButton, tutorialToolbar,
          tutorialViewPager);
    }
    // The message names the missing view by its resource name rather than by its raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
