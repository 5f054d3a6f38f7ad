/*
 * Animator listener that, as the animation starts, fades the bar's message view from zero to full
 * alpha, and its action view too if visible. It calls the bar's e once the animation ends. Each
 * fade lasts the bar's a and is delayed by c minus a, so it finishes c milliseconds after
 * starting.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class ShowAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public ShowAnimationListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.bar.e();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Fades the message in, and the action too when it is visible.
        SnackbarContentLayout layout = (SnackbarContentLayout) this.bar.j;
        int fadeDuration = this.bar.a;
        // For example, c of 250 and a of 180 give a 70 ms delay, and the fade ends at 250 ms. The
        // view animator rejects a negative delay, so c must be at least a.
        long delay = this.bar.c - fadeDuration;
        layout.i.setAlpha(0.0F);
        layout.i.animate().alpha(1.0F).setDuration(fadeDuration).setInterpolator(layout.k).setStartDelay(delay).start();
        if (layout.j.getVisibility() == 0) {
            layout.j.setAlpha(0.0F);
            layout.j.animate().alpha(1.0F).setDuration(fadeDuration).setInterpolator(layout.k).setStartDelay(delay).start();
        }
    }
}
