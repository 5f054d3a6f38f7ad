/*
 * Binds a layout rooted in a ShimmerFrameLayout, the shimmer library's animating container, with
 * one required LinearLayout child. inflate creates it and calls bind, which throws
 * NullPointerException if that child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.teldevex.vtb.R;

public final class ViewBankSkeletonBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Same ShimmerFrameLayout as rootView. bind casts the root into both fields, so starting or
   * stopping the shimmer through either one affects the single view.
   */
  @NonNull
  public final ShimmerFrameLayout bankSkeletonLayout;

  @NonNull
  public final LinearLayout bankSkeletonConstraint;

  public ViewBankSkeletonBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout bankSkeletonLayout, @NonNull LinearLayout bankSkeletonConstraint) {
    this.rootView = rootView;
    this.bankSkeletonLayout = bankSkeletonLayout;
    this.bankSkeletonConstraint = bankSkeletonConstraint;
  }

  @NonNull
  public static ViewBankSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bank_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the LinearLayout child is looked up. The root is not searched for, because
      // findChildViewById looks below the given view rather than at it.
      id = R.id.bankSkeletonConstraint;
      LinearLayout bankSkeletonConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bankSkeletonConstraint == null) {
        break missingId;
      }

      return new ViewBankSkeletonBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView, bankSkeletonConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the ShimmerFrameLayout type, so callers get the shimmer container without casting.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
