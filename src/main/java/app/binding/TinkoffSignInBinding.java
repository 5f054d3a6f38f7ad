/*
 * Keeps a FrameLayout root, an ID sign-in button from an external library and a title text view,
 * from a layout that also holds a LoaderView; getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import ru.tinkoff.core.tinkoffId.ui.TinkoffIdSignInButton;

public final class TinkoffSignInBinding implements ViewBinding {
    public final TinkoffIdSignInButton signInButton;
    public final FrameLayout root;
    public final TextView titleText;

    /**
     * The leading View, the LoaderView and the ConstraintLayout are accepted but not stored, so
     * this binding gives no handle for showing or hiding the loader.
     */
    public TinkoffSignInBinding(FrameLayout frameLayout, View view, LoaderView loaderView, TinkoffIdSignInButton tinkoffIdSignInButton, ConstraintLayout constraintLayout, TextView textView) {
        this.root = frameLayout;
        this.signInButton = tinkoffIdSignInButton;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
