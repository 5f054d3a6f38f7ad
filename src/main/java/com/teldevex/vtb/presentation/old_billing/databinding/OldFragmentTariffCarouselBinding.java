/*
 * Wraps the tariff carousel layout, a LinearLayout holding a Toolbar, a ViewPager2, a
 * CircleIndicator3 and a MaterialButton, and exposes each of them as a final field. inflate builds
 * the view tree and hands it to bind. bind resolves the four children by id and either returns a
 * fully populated binding or throws. getRoot gives callers the outermost layout.
 */
package com.teldevex.vtb.presentation.old_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;
import me.relex.circleindicator.CircleIndicator3;

public final class OldFragmentTariffCarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView. The layout's root carries this id, so bind passes the root twice and
   * makes no child lookup for it.
   */
  @NonNull
  public final LinearLayout tariffsCarouselRoot;

  @NonNull
  public final Toolbar tariffsCarouselToolbar;

  @NonNull
  public final ViewPager2 tariffsCarouselViewPager;

  @NonNull
  public final CircleIndicator3 tariffsCarouselCircleIndicator;

  @NonNull
  public final MaterialButton tariffsCarouselActionButton;

  public OldFragmentTariffCarouselBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tariffsCarouselRoot, @NonNull Toolbar tariffsCarouselToolbar, @NonNull ViewPager2 tariffsCarouselViewPager, @NonNull CircleIndicator3 tariffsCarouselCircleIndicator, @NonNull MaterialButton tariffsCarouselActionButton) {
    this.rootView = rootView;
    this.tariffsCarouselRoot = tariffsCarouselRoot;
    this.tariffsCarouselToolbar = tariffsCarouselToolbar;
    this.tariffsCarouselViewPager = tariffsCarouselViewPager;
    this.tariffsCarouselCircleIndicator = tariffsCarouselCircleIndicator;
    this.tariffsCarouselActionButton = tariffsCarouselActionButton;
  }

  @NonNull
  public static OldFragmentTariffCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.old_fragment_tariff_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentTariffCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call. id keeps the last id tried,
    // so the error names the first missing view. For example, a found toolbar with no view pager
    // leaves id at R.id.tariffsCarouselViewPager.
    missingId: {
      id = R.id.tariffsCarouselToolbar;
      Toolbar tariffsCarouselToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tariffsCarouselToolbar == null) {
        break missingId;
      }

      id = R.id.tariffsCarouselViewPager;
      ViewPager2 tariffsCarouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tariffsCarouselViewPager == null) {
        break missingId;
      }

      id = R.id.tariffsCarouselCircleIndicator;
      CircleIndicator3 tariffsCarouselCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tariffsCarouselCircleIndicator == null) {
        break missingId;
      }

      id = R.id.tariffsCarouselActionButton;
      MaterialButton tariffsCarouselActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tariffsCarouselActionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new OldFragmentTariffCarouselBinding((LinearLayout) rootView, (LinearLayout) rootView, tariffsCarouselToolbar, tariffsCarouselViewPager, tariffsCarouselCircleIndicator, tariffsCarouselActionButton);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
