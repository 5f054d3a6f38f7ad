/*
 * Binds a numeric keypad made of ten digit buttons, a backspace image button and a forgot-code
 * material button, all arranged by a ConstraintLayout Flow helper. bind looks each view up by id
 * under the given root and passes them to the constructor in a fixed order.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.helper.widget.Flow;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import com.teldevex.vtb.R;

public final class FlowButtonBinding implements ViewBinding
{
    public final View root;
    public final ImageButton imageButton;
    public final MaterialButton materialButton;
    public final Flow flow;

    public FlowButtonBinding(final View root, final Button button, final Button button2, final Button button3, final Button button4, final Button button5, final Button button6, final Button button7, final Button button8, final Button button9, final Button button10, final ImageButton imageButton, final MaterialButton materialButton, final Flow flow) {
        this.root = root;
        this.imageButton = imageButton;
        this.materialButton = materialButton;
        this.flow = flow;
    }

    /**
     * Looks up the ten digit keys, the backspace/biometric key, the forgot-code key and the flow
     * that lays them out.
     */
    public static FlowButtonBinding bind(final View root) {
        // Argument order must match the constructor: digits 0 to 9 fill the ten Button slots, then
        // the backspace and forgot-code views fill the ImageButton and MaterialButton slots.
        // findViewById gives null for an id the layout lacks, and that null ends up in the field;
        // a view of the wrong type fails with a ClassCastException here.
        return new FlowButtonBinding(root,
                root.findViewById(R.id.keyButton0), root.findViewById(R.id.keyButton1),
                root.findViewById(R.id.keyButton2), root.findViewById(R.id.keyButton3),
                root.findViewById(R.id.keyButton4), root.findViewById(R.id.keyButton5),
                root.findViewById(R.id.keyButton6), root.findViewById(R.id.keyButton7),
                root.findViewById(R.id.keyButton8), root.findViewById(R.id.keyButton9),
                root.findViewById(R.id.keyButtonBackspace), root.findViewById(R.id.keyButtonForgotCode),
                root.findViewById(R.id.flow));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
