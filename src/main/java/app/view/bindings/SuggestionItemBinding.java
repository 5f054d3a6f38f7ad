/*
 * View binding for a suggestion list item: bind looks up the item's required child views under the
 * given root and returns an object holding the root layout and three text views. If any child is
 * missing, bind throws instead of returning a partial binding.
 */
package app.view.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevex.vtb.R;

public final class SuggestionItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView suggestionField1;
    public final TextView suggestionField2;
    public final TextView suggestionTitle;

    /**
     * Only the first layout and the three text views are stored; the second layout, the divider
     * view and the icon are accepted but dropped.
     */
    public SuggestionItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.suggestionField1 = textView;
        this.suggestionField2 = textView2;
        this.suggestionTitle = textView3;
    }

    public static SuggestionItemBinding bind(View view) {
        // The root itself must be the ConstraintLayout, so a view of any other type fails this
        // cast before any lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below names that resource, checked in order: divider, suggestionField1,
        // suggestionField2, icon, title.
        int i = R.id.suggestionDivider;
        View divider = ViewBindings.findChildViewById(view, i);
        if (divider != null) {
            i = R.id.suggestionField1;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.suggestionField2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.suggestionIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.suggestionTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            return new SuggestionItemBinding(constraintLayout, constraintLayout, divider, textView, textView2, imageView, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
