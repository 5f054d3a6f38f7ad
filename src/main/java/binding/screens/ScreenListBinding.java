/*
 * Holds the views of a list screen: a header with user image, title, subtitle and status image, a
 * settings entry, a LoaderView and a RecyclerView inside a content layout. Callers fill the header
 * texts and images and reach the loader and list through the fields. getRoot returns the
 * ConstraintLayout root.
 */
package binding.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class ScreenListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView fieldTextView;

  /**
   * settingsButton is a TextView rather than a Button, so click handling is attached with
   * setOnClickListener as on any view.
   */
  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final LoaderView loaderView;

  /**
   * A RecyclerView shows no items until it has a layout manager and an adapter; this binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userSubtitle;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final ImageView userStatusImage;

  /**
   * Takes eighteen non-null views in a fixed order; thirteen of them, starting with rootView,
   * become fields.
   */
  public ScreenListBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ImageView iconImage, @NonNull TextView captionText,
      @NonNull TextView fieldTextView, @NonNull TextView settingsButton,
      @NonNull TextView settingsText, @NonNull ConstraintLayout headerLayout,
      @NonNull LoaderView loaderView, @NonNull RecyclerView list,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout listLayout,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull ImageView userImage,
      @NonNull TextView userSubtitle, @NonNull TextView userTitle,
      @NonNull ImageView userStatusImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.fieldTextView = fieldTextView;
    this.settingsButton = settingsButton;
    this.settingsText = settingsText;
    this.loaderView = loaderView;
    this.list = list;
    this.contentLayout = contentLayout;
    this.userImage = userImage;
    this.userSubtitle = userSubtitle;
    this.userTitle = userTitle;
    this.userStatusImage = userStatusImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
