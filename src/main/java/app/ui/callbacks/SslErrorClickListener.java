/*
 * Click listener that answers a WebView SSL error through the held SslErrorHandler, with the final
 * mode deciding the answer.
 */
package app.ui.callbacks;

import android.view.View;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements View.OnClickListener {
    public final SslErrorHandler handler;
    /**
     * The mode is fixed at construction, so one instance always gives the same answer; two
     * instances with modes 0 and 1 cover both choices.
     */
    public final int mode;

    public SslErrorClickListener(SslErrorHandler sslErrorHandler, int mode) {
        this.mode = mode;
        this.handler = sslErrorHandler;
    }

    // Mode 0 proceeds past the SSL error, any other mode cancels the load
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SslErrorHandler handler = this.handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$handler");
                handler.proceed();
                return;
            default:
                SslErrorHandler handler2 = this.handler;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler2, "$handler");
                handler2.cancel();
                return;
        }
    }
}
