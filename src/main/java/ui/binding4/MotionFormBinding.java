/*
 * Holds a form rooted in a MotionLayout, with first, second, third, fourth and last text inputs
 * and an errorLayout. getRoot returns the MotionLayout so the host can attach it.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class MotionFormBinding implements ViewBinding {
    public final TextInputLayout errorLayout;
    public final TextInputEditText firstInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText lastInput;
    public final MotionLayout rootView;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;

    /**
     * Each input is mostly followed by its TextInputLayout wrapper in the parameter list.
     * errorLayout is the eleventh argument, passed right after fourthInput, and each input field
     * comes from the argument of the matching name.
     */
    public MotionFormBinding(MotionLayout rootView, TextInputEditText firstInput, TextInputLayout firstInputLayout, ImageView imageView, TextInputEditText secondInput, TextInputLayout secondInputLayout, MotionLayout motionLayout, TextInputEditText thirdInput, TextInputLayout thirdInputLayout, TextInputEditText fourthInput, TextInputLayout errorLayout, TextInputEditText lastInput, TextInputLayout lastInputLayout, ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.errorLayout = errorLayout;
        this.lastInput = lastInput;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
