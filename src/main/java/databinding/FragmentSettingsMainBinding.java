/*
 * Binds the settings screen's layout: inflate builds the tree and hands the root to bind, which
 * looks up eleven required children by id in field order and stores them, with the root, in one
 * holder. A missing child stops the lookups at once and throws, naming that child's resource. The
 * root must be a FrameLayout and fills both rootView and settingsRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentSettingsMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout settingsRoot;

  /**
   * Typed as a plain View, so any kind of view with this id binds here.
   */
  @NonNull
  public final View promoCodeNotification;

  @NonNull
  public final LoaderView settingsLoader;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RecyclerView settingsRecycleView;

  @NonNull
  public final TextView telegramLink;

  @NonNull
  public final TextView vkLink;

  @NonNull
  public final TextView okLink;

  @NonNull
  public final TextView personalDataOfferLink;

  @NonNull
  public final TextView personalPolicyLink;

  @NonNull
  public final TextView rightsOfferLink;

  public FragmentSettingsMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout settingsRoot, @NonNull View promoCodeNotification, @NonNull LoaderView settingsLoader, @NonNull TextView toolbarTitle, @NonNull TextView versionText, @NonNull RecyclerView settingsRecycleView, @NonNull TextView telegramLink, @NonNull TextView vkLink, @NonNull TextView okLink, @NonNull TextView personalDataOfferLink, @NonNull TextView personalPolicyLink, @NonNull TextView rightsOfferLink) {
    this.rootView = rootView;
    this.settingsRoot = settingsRoot;
    this.promoCodeNotification = promoCodeNotification;
    this.settingsLoader = settingsLoader;
    this.toolbarTitle = toolbarTitle;
    this.versionText = versionText;
    this.settingsRecycleView = settingsRecycleView;
    this.telegramLink = telegramLink;
    this.vkLink = vkLink;
    this.okLink = okLink;
    this.personalDataOfferLink = personalDataOfferLink;
    this.personalPolicyLink = personalPolicyLink;
    this.rightsOfferLink = rightsOfferLink;
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout's own root whether or not it was attached, so the lookups see only
    // views inside this layout.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMainBinding bind(@NonNull View rootView) {
    // The last id looked up; after a break it is the one that was not found.
    int id;
    // Each failed lookup breaks out past the return to the throw; for example, if vkLink is
    // absent, the lookups of okLink and later are never made and the message names the vkLink
    // resource.
    missingId: {
      id = R.id.promoCodeNotification;
      View promoCodeNotification = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeNotification == null) {
        break missingId;
      }

      id = R.id.settingsLoader;
      LoaderView settingsLoader = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoader == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.settingsRecycleView;
      RecyclerView settingsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecycleView == null) {
        break missingId;
      }

      id = R.id.telegramLink;
      TextView telegramLink = ViewBindings.findChildViewById(rootView, id);
      if (telegramLink == null) {
        break missingId;
      }

      id = R.id.vkLink;
      TextView vkLink = ViewBindings.findChildViewById(rootView, id);
      if (vkLink == null) {
        break missingId;
      }

      id = R.id.okLink;
      TextView okLink = ViewBindings.findChildViewById(rootView, id);
      if (okLink == null) {
        break missingId;
      }

      id = R.id.personalDataOfferLink;
      TextView personalDataOfferLink = ViewBindings.findChildViewById(rootView, id);
      if (personalDataOfferLink == null) {
        break missingId;
      }

      id = R.id.personalPolicyLink;
      TextView personalPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (personalPolicyLink == null) {
        break missingId;
      }

      id = R.id.rightsOfferLink;
      TextView rightsOfferLink = ViewBindings.findChildViewById(rootView, id);
      if (rightsOfferLink == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the casts need a FrameLayout root,
      // otherwise ClassCastException.
      return new FragmentSettingsMainBinding((FrameLayout) rootView, (FrameLayout) rootView, promoCodeNotification, settingsLoader, toolbarTitle, versionText, settingsRecycleView, telegramLink, vkLink, okLink, personalDataOfferLink, personalPolicyLink, rightsOfferLink);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout as settingsRoot.
    return rootView;
  }
}
