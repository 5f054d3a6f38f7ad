package app.ui.callbacks

import android.os.Handler
import android.os.Looper

/**
 * Counts [limitSeconds] down on the main thread: [onTick] gets the seconds left (first the full
 * limit, at start), [onCountDownFinished] runs when none are left. start() begins again from the
 * full limit.
 */
class CountdownTimer(
    private val limitSeconds: Int,
    private val onTick: (Int) -> Unit,
    private val onCountDownFinished: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = 0

    private val tick = object : Runnable {
        override fun run() {
            // Decrements before checking. With a limit of 3, ticks go 3 (at start), 2, 1, then
            // finish after 3 s, so onTick never gets 0.
            secondsLeft--
            if (secondsLeft > 0) {
                onTick(secondsLeft)
                handler.postDelayed(this, 1000L)
            } else {
                onCountDownFinished()
            }
        }
    }

    fun start() {
        // Drops a pending tick so a restart never runs two countdowns at once.
        handler.removeCallbacks(tick)
        secondsLeft = limitSeconds
        onTick(secondsLeft)
        handler.postDelayed(tick, 1000L)
    }
}
