/*
 * Animator listener that calls the held bar's e when the animation ends and does nothing on start;
 * ShowAnimationListener adds the content fade.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class ShowEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public ShowEndListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.bar.e();
    }
}
