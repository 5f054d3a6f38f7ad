/*
 * Binds old_view_holder_offer_item, a LinearLayout row with an offer image and three text views
 * for title, description and cost. inflate builds the row and passes it to bind. bind looks up all
 * four children in turn and wraps them with the root, or throws a NullPointerException naming the
 * first one that is missing.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class OldViewHolderOfferItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final TextView offerCost;

  public OldViewHolderOfferItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView offerImage, @NonNull TextView offerTitle, @NonNull TextView offerDescription, @NonNull TextView offerCost) {
    this.rootView = rootView;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
    this.offerDescription = offerDescription;
    this.offerCost = offerCost;
  }

  @NonNull
  public static OldViewHolderOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the row itself, which bind needs as its
    // root. attachToParent only adds the row to parent afterwards.
    View root = inflater.inflate(R.layout.old_view_holder_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldViewHolderOfferItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, title, description, cost. For example, with offerDescription absent,
    // offerImage and offerTitle are found, the break leaves id at R.id.offerDescription, and
    // offerCost is never searched.
    missingId: {
      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerCost;
      TextView offerCost = ViewBindings.findChildViewById(rootView, id);
      if (offerCost == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new OldViewHolderOfferItemBinding((LinearLayout) rootView, offerImage, offerTitle, offerDescription, offerCost);
    }
    // The resource name makes the missing id readable in the message instead of showing its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
