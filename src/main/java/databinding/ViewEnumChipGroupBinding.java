/*
 * Binds a layout whose FrameLayout root holds one ChipGroup: inflate builds the tree, and bind
 * finds the group by id and pairs it with the root. An absent group throws a NullPointerException
 * naming its resource, and a root of another type fails the cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.teldevex.vtb.R;

public final class ViewEnumChipGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ChipGroup enumChipGroupView;

  public ViewEnumChipGroupBinding(@NonNull FrameLayout rootView, @NonNull ChipGroup enumChipGroupView) {
    this.rootView = rootView;
    this.enumChipGroupView = enumChipGroupView;
  }

  @NonNull
  public static ViewEnumChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; attachToParent true then adds the root by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_enum_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnumChipGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enumChipGroupView;
      ChipGroup enumChipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (enumChipGroupView == null) {
        break missingId;
      }

      // Only reached when the ChipGroup was found.
      return new ViewEnumChipGroupBinding((FrameLayout) rootView, enumChipGroupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
