/*
 * Animator listener that, as the animation starts, fades the bar's message view from full to zero
 * alpha, and its action view too if visible. Both fades use the bar's b as duration and start with
 * no delay. When the animation ends, it calls the bar's d with the event value given at
 * construction.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class HideAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    /**
     * Value passed to d when the animation ends; it is stored unchanged.
     */
    public final int event;

    public HideAnimationListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.bar.d(this.event);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Fades the message out, and the action too when it is visible.
        SnackbarContentLayout layout = (SnackbarContentLayout) this.bar.j;
        long fadeDuration = this.bar.b;
        layout.i.setAlpha(1.0F);
        layout.i.animate().alpha(0.0F).setDuration(fadeDuration).setInterpolator(layout.k).setStartDelay(0L).start();
        // A visibility of 0 is View.VISIBLE, so a gone or invisible action view keeps its alpha.
        if (layout.j.getVisibility() == 0) {
            layout.j.setAlpha(1.0F);
            layout.j.animate().alpha(0.0F).setDuration(fadeDuration).setInterpolator(layout.k).setStartDelay(0L).start();
        }
    }
}
