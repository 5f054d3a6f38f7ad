/*
 * Binds the PIN entry screen's layout: inflate builds the view tree and passes its root to bind,
 * which finds each required child by id and wraps them all in one holder whose fields stay fixed.
 * The checks run in field order, so the first absent view ends the search and becomes the subject
 * of the exception. The root itself must be a ConstraintLayout and is stored twice, as rootView
 * and as pinCodeVerifyOperationRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView;

public final class FragmentPinCodeInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the layout root for both.
   */
  @NonNull
  public final ConstraintLayout pinCodeVerifyOperationRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView enterPinCodeTitle;

  @NonNull
  public final TextView enterPinCodeSubtitle;

  @NonNull
  public final PinView enterPinCodeInputField;

  @NonNull
  public final PinKeyboardView enterPinKeyboardView;

  @NonNull
  public final LoaderView enterPinCodeLoader;

  public FragmentPinCodeInputBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pinCodeVerifyOperationRoot, @NonNull Toolbar toolbar, @NonNull TextView enterPinCodeTitle, @NonNull TextView enterPinCodeSubtitle, @NonNull PinView enterPinCodeInputField, @NonNull PinKeyboardView enterPinKeyboardView, @NonNull LoaderView enterPinCodeLoader) {
    this.rootView = rootView;
    this.pinCodeVerifyOperationRoot = pinCodeVerifyOperationRoot;
    this.toolbar = toolbar;
    this.enterPinCodeTitle = enterPinCodeTitle;
    this.enterPinCodeSubtitle = enterPinCodeSubtitle;
    this.enterPinCodeInputField = enterPinCodeInputField;
    this.enterPinKeyboardView = enterPinKeyboardView;
    this.enterPinCodeLoader = enterPinCodeLoader;
  }

  @NonNull
  public static FragmentPinCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off still gives the root the parent's layout params;
    // adding it is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pin_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeInputBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the view that was absent.
    int id;
    // Leaving this block by break skips the return and reaches the throw; for example, with no
    // enterPinCodeSubtitle in the tree, id still equals R.id.enterPinCodeSubtitle and the message
    // carries its full resource name.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.enterPinCodeTitle;
      TextView enterPinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCodeTitle == null) {
        break missingId;
      }

      id = R.id.enterPinCodeSubtitle;
      TextView enterPinCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.enterPinCodeInputField;
      PinView enterPinCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCodeInputField == null) {
        break missingId;
      }

      id = R.id.enterPinKeyboardView;
      PinKeyboardView enterPinKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (enterPinKeyboardView == null) {
        break missingId;
      }

      id = R.id.enterPinCodeLoader;
      LoaderView enterPinCodeLoader = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCodeLoader == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all six lookups have succeeded.
      return new FragmentPinCodeInputBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, toolbar, enterPinCodeTitle, enterPinCodeSubtitle, enterPinCodeInputField, enterPinKeyboardView, enterPinCodeLoader);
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
