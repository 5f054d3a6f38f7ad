/*
 * Gives typed access to a LinearLayout-rooted layout holding a toolbar, an SMS code input, a
 * subtitle text view, a LoaderButton and a plain bottom view. inflate builds the layout and
 * returns bind's result. bind finds six children in order and throws NullPointerException naming
 * the first missing one. Because construction happens only after every lookup succeeds, no field
 * of a returned binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentUpdateSessionSmsInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout updateSessionSmsRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout updateSessionSmsInputLayout;

  @NonNull
  public final TextInputEditText updateSessionSmsInputField;

  @NonNull
  public final TextView otpCodeStateSubtitle;

  @NonNull
  public final LoaderButton updateSessionSmsSubmitButton;

  /**
   * Typed only as View, so bind accepts whatever view class the layout uses for this id; any
   * type-specific access needs a cast.
   */
  @NonNull
  public final View bottomStub;

  public FragmentUpdateSessionSmsInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout updateSessionSmsRoot, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout updateSessionSmsInputLayout, @NonNull TextInputEditText updateSessionSmsInputField, @NonNull TextView otpCodeStateSubtitle, @NonNull LoaderButton updateSessionSmsSubmitButton, @NonNull View bottomStub) {
    this.rootView = rootView;
    this.updateSessionSmsRoot = updateSessionSmsRoot;
    this.toolbar = toolbar;
    this.updateSessionSmsInputLayout = updateSessionSmsInputLayout;
    this.updateSessionSmsInputField = updateSessionSmsInputField;
    this.otpCodeStateSubtitle = otpCodeStateSubtitle;
    this.updateSessionSmsSubmitButton = updateSessionSmsSubmitButton;
    this.bottomStub = bottomStub;
  }

  @NonNull
  public static FragmentUpdateSessionSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching, then calling addView only when asked, keeps
    // one code path for both attached and detached use.
    View root = inflater.inflate(R.layout.fragment_update_session_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateSessionSmsInputBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is the only state carried out of the block; it records which lookup
    // was last attempted.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateSessionSmsInputLayout;
      TextInputLayout updateSessionSmsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateSessionSmsInputLayout == null) {
        break missingId;
      }

      id = R.id.updateSessionSmsInputField;
      TextInputEditText updateSessionSmsInputField = ViewBindings.findChildViewById(rootView, id);
      if (updateSessionSmsInputField == null) {
        break missingId;
      }

      id = R.id.otpCodeStateSubtitle;
      TextView otpCodeStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeStateSubtitle == null) {
        break missingId;
      }

      id = R.id.updateSessionSmsSubmitButton;
      LoaderButton updateSessionSmsSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSessionSmsSubmitButton == null) {
        break missingId;
      }

      // This is the last lookup. If only bottomStub is absent, the other five were already found,
      // yet the call still throws and names R.id.bottomStub.
      id = R.id.bottomStub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for rootView and updateSessionSmsRoot; a different root
      // type raises ClassCastException.
      return new FragmentUpdateSessionSmsInputBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, updateSessionSmsInputLayout, updateSessionSmsInputField, otpCodeStateSubtitle, updateSessionSmsSubmitButton, bottomStub);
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
