/*
 * Keeps references to the views of a form layout rooted in a RelativeLayout: text views, a
 * TextInputEditText, a MaskedEditText, two check boxes, two linear layouts and a LoaderButton.
 * Callers read these public fields directly, and getRoot returns the RelativeLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FormBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView firstText;
    public final View view;
    public final TextInputEditText editText;
    public final MaskedEditText maskedEditText;
    public final CheckBox firstCheckBox;
    public final LinearLayout firstLayout;
    public final TextView secondText;
    public final LinearLayout secondLayout;
    public final CheckBox secondCheckBox;
    public final TextView thirdText;
    public final LoaderButton loaderButton;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Arguments are positional and several types repeat, so callers must pass views in exactly
     * this order; swapping two TextView or CheckBox arguments compiles but binds the wrong
     * widgets.
     */
    public FormBinding(RelativeLayout relativeLayout, TextView textView, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaskedEditText maskedEditText, LoaderView loaderView, CheckBox checkBox, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, CheckBox checkBox2, TextView textView3, LoaderButton loaderButton, TextView textView4, TextView textView5, TextView textView6) {
        this.root = relativeLayout;
        // firstText is the second argument, the TextView right after the root.
        this.firstText = textView;
        this.view = view;
        this.editText = textInputEditText;
        this.maskedEditText = maskedEditText;
        this.firstCheckBox = checkBox;
        this.firstLayout = linearLayout;
        this.secondText = textView2;
        this.secondLayout = linearLayout2;
        this.secondCheckBox = checkBox2;
        this.thirdText = textView3;
        this.loaderButton = loaderButton;
        // fourthText and fifthText take textView4 and textView5, the fifteenth and sixteenth
        // arguments; the field names count TextView fields, not constructor positions.
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
