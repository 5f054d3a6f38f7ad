/*
 * Keeps references to a layout rooted in a ScrollView with a PinView, a LoaderView, two text views
 * and a button; getRoot returns the root.
 */
package ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class ScrollPinBinding implements ViewBinding {
    public final ScrollView root;
    public final LoaderView loaderView;
    public final ScrollView scrollView;
    public final PinView pinView;
    public final TextView firstText;
    public final TextView secondText;
    public final Button button;

    public ScrollPinBinding(ScrollView scrollView, LoaderView loaderView, ScrollView scrollView2, PinView pinView, TextView textView, TextView textView2, TextView textView3, Button button) {
        this.root = scrollView;
        this.loaderView = loaderView;
        // root and scrollView are filled from two separate ScrollView arguments, the first and the
        // third, and may refer to different views.
        this.scrollView = scrollView2;
        this.pinView = pinView;
        this.firstText = textView;
        this.secondText = textView2;
        this.button = button;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
