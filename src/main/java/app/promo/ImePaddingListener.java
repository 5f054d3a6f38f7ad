/*
 * Keeps a PromoCodeFragment's root view above the on-screen keyboard by padding its bottom by the
 * keyboard inset whenever insets are applied.
 */
package app.promo;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class ImePaddingListener implements View.OnApplyWindowInsetsListener {
    public final PromoCodeFragment sheet;

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        PromoCodeFragment promoCodeFragment = this.sheet;
        Intrinsics.checkNotNullParameter(promoCodeFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // Below API 30 the padding is left untouched. Other sides are forced to 0, so a 700 px
        // keyboard gives (0,0,0,700).
        if (Build.VERSION.SDK_INT >= 30) {
            promoCodeFragment.getBinding().rootView.setPadding(0, 0, 0, windowInsets.getInsets(WindowInsets.Type.ime()).bottom);
            Intrinsics.checkNotNullExpressionValue(windowInsets.getInsets(WindowInsets.Type.ime() | WindowInsets.Type.systemGestures()), "windowInsets.getInsets(W…ts.Type.systemGestures())");
        }
        // The insets are returned as received, so child views still get them.
        return windowInsets;
    }

    public ImePaddingListener(PromoCodeFragment promoCodeFragment) {
        this.sheet = promoCodeFragment;
    }
}
