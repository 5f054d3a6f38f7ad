package app.ui.callbacks

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to pixels of this screen.
 */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
