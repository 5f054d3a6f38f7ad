/*
 * Runnable that calls d on the held bottom bar with the fixed value 3 each time it runs.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class DismissRunnable implements Runnable {
    public final BaseTransientBottomBar bar;

    public DismissRunnable(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.bar.d(3);
    }
}
