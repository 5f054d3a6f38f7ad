/*
 * Binds a layout whose ConstraintLayout root holds one ChipGroup: bind looks the group up by id
 * under the root and keeps both, and inflate builds the tree before calling bind. Without the
 * group, a NullPointerException names the missing resource; the root must be a ConstraintLayout
 * for the cast to pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.teldevex.vtb.R;

public final class ViewYesNoChipGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup yesNoChipGroup;

  public ViewYesNoChipGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup yesNoChipGroup) {
    this.rootView = rootView;
    this.yesNoChipGroup = yesNoChipGroup;
  }

  @NonNull
  public static ViewYesNoChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets this layout's own root; the manual addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_yes_no_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYesNoChipGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup; on failure, id already names the group for the message.
      id = R.id.yesNoChipGroup;
      ChipGroup yesNoChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (yesNoChipGroup == null) {
        break missingId;
      }

      return new ViewYesNoChipGroupBinding((ConstraintLayout) rootView, yesNoChipGroup);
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
