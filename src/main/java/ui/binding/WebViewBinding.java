/*
 * Binds a ConstraintLayout root holding an image button and a web view, exposed as final fields
 * set once in the constructor; getRoot returns the root cast to View.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageButton imageButton;
    public final WebView webView;

    public WebViewBinding(final ConstraintLayout root, final ImageButton imageButton, final WebView webView, final ConstraintLayout constraintLayout) {
        this.root = root;
        this.imageButton = imageButton;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
