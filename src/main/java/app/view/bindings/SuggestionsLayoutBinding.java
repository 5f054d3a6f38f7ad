/*
 * View binding for the suggestions search screen: bind checks that nine required children exist
 * under the given root and returns one object exposing the input field, buttons, loader, message
 * view, list and root. The lookups run in a fixed order and stop at the first missing child, whose
 * resource name goes into the thrown exception.
 */
package app.view.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class SuggestionsLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * rootLayout and suggestionsLayout are both set to the view passed to bind, so through bind
     * they always refer to the same object.
     */
    public final ConstraintLayout rootLayout;
    public final View bottomStub;
    public final MaterialButton btnFindCompany;
    public final TextView suggestionsCancelButton;
    public final ImageView suggestionsClearIcon;
    public final EditText suggestionsInputField;
    public final LoaderView suggestionsLoader;
    public final TextView suggestionsMessageView;
    public final RecyclerView suggestionsRecyclerView;
    public final ConstraintLayout suggestionsLayout;

    /**
     * The header layout is the sixth argument but is not stored in any field; bind still requires
     * it to exist.
     */
    public SuggestionsLayoutBinding(ConstraintLayout constraintLayout, View view, MaterialButton materialButton, TextView textView, ImageView imageView, ConstraintLayout constraintLayout2, EditText editText, LoaderView loaderView, TextView textView2, RecyclerView recyclerView, ConstraintLayout constraintLayout3) {
        this.rootLayout = constraintLayout;
        this.bottomStub = view;
        this.btnFindCompany = materialButton;
        this.suggestionsCancelButton = textView;
        this.suggestionsClearIcon = imageView;
        this.suggestionsInputField = editText;
        this.suggestionsLoader = loaderView;
        this.suggestionsMessageView = textView2;
        this.suggestionsRecyclerView = recyclerView;
        this.suggestionsLayout = constraintLayout3;
    }

    /**
     * Lookups run in this order: bottomStub, btnFindCompany, suggestionsCancelButton,
     * suggestionsClearIcon, suggestionsHeader, suggestionsInputField, suggestionsLoader,
     * suggestionsMessageView, suggestionsRecyclerView. i is reassigned before each lookup so the
     * error path reports the one that failed.
     */
    public static SuggestionsLayoutBinding bind(View view) {
        int i = R.id.bottomStub;
        // The stub is kept as a plain View, so any view type with this id is accepted.
        View stub = ViewBindings.findChildViewById(view, i);
        if (stub != null) {
            i = R.id.btnFindCompany;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.suggestionsCancelButton;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.suggestionsClearIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.suggestionsHeader;
                        // The header must be present and must be a ConstraintLayout, even though
                        // the binding keeps no reference to it.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = R.id.suggestionsInputField;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editText != null) {
                                i = R.id.suggestionsLoader;
                                LoaderView loaderView = (LoaderView) ViewBindings.findChildViewById(view, i);
                                if (loaderView != null) {
                                    i = R.id.suggestionsMessageView;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.suggestionsRecyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                        if (recyclerView != null) {
                                            // Unlike the item binding, the root is cast only after
                                            // every child is found, so a missing child is reported
                                            // before a wrong root type would throw
                                            // ClassCastException.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                            return new SuggestionsLayoutBinding(constraintLayout2, stub, materialButton, textView, imageView, constraintLayout, editText, loaderView, textView2, recyclerView, constraintLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message. For example, a layout without suggestionsLoader fails
        // here naming that id after six successful lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
