/*
 * Binds the suggestions layout so callers get typed, non-null references to its input field,
 * cancel and clear controls, result list, message text, loader and search button. inflate builds
 * the view tree and passes it to bind, which looks up each required child and either returns a
 * populated holder or throws. Because every field is final, one instance keeps pointing at the
 * same views, and getRoot hands back the whole tree for attaching or display.
 */
package com.teldevex.vtb.presentation.suggestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentSuggestionsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind stores this same object in
   * suggestionsRoot too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same instance as rootView, offered under a second name.
   */
  @NonNull
  public final ConstraintLayout suggestionsRoot;

  @NonNull
  public final View bottomStub;

  @NonNull
  public final EditText suggestionsInputField;

  @NonNull
  public final TextView suggestionsCancelButton;

  @NonNull
  public final ImageView suggestionsClearIcon;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  @NonNull
  public final TextView suggestionsMessage;

  @NonNull
  public final LoaderView suggestionsLoader;

  @NonNull
  public final MaterialButton btnFindCompany;

  public FragmentSuggestionsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout suggestionsRoot, @NonNull View bottomStub, @NonNull EditText suggestionsInputField, @NonNull TextView suggestionsCancelButton, @NonNull ImageView suggestionsClearIcon, @NonNull RecyclerView suggestionsRecyclerView, @NonNull TextView suggestionsMessage, @NonNull LoaderView suggestionsLoader, @NonNull MaterialButton btnFindCompany) {
    this.rootView = rootView;
    this.suggestionsRoot = suggestionsRoot;
    this.bottomStub = bottomStub;
    this.suggestionsInputField = suggestionsInputField;
    this.suggestionsCancelButton = suggestionsCancelButton;
    this.suggestionsClearIcon = suggestionsClearIcon;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.suggestionsMessage = suggestionsMessage;
    this.suggestionsLoader = suggestionsLoader;
    this.btnFindCompany = btnFindCompany;
  }

  /**
   * Creates the tree and binds it in one call; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params for the parent's
    // type yet still return the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that cannot be found, or
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so after a break it names the missing view; for
    // example, with the clear icon absent, id is R.id.suggestionsClearIcon and the list, message,
    // loader and button are never searched.
    int id;
    missingId: {
      id = R.id.bottomStub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      id = R.id.suggestionsInputField;
      EditText suggestionsInputField = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsInputField == null) {
        break missingId;
      }

      id = R.id.suggestionsCancelButton;
      TextView suggestionsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsCancelButton == null) {
        break missingId;
      }

      id = R.id.suggestionsClearIcon;
      ImageView suggestionsClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsClearIcon == null) {
        break missingId;
      }

      id = R.id.suggestionsRecyclerView;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestionsMessage;
      TextView suggestionsMessage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsMessage == null) {
        break missingId;
      }

      id = R.id.suggestionsLoader;
      LoaderView suggestionsLoader = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLoader == null) {
        break missingId;
      }

      id = R.id.btnFindCompany;
      MaterialButton btnFindCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCompany == null) {
        break missingId;
      }

      // rootView is passed twice because the root fills both the rootView and suggestionsRoot
      // fields.
      return new FragmentSuggestionsBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, bottomStub, suggestionsInputField, suggestionsCancelButton, suggestionsClearIcon, suggestionsRecyclerView, suggestionsMessage, suggestionsLoader, btnFindCompany);
    }
    // Turns the numeric id into its resource name so the message carries a readable identifier
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
