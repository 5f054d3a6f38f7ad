/*
 * Sizes a bottom spacer view to the keyboard inset when the keyboard is shown, otherwise to the
 * system bar inset, plus the given bottom padding. It is the callback that PaymentSmsInputFragment
 * passes to InsetsExtensions.doOnApplyInsets.
 */
package payment.sms

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import logging.Logger2

object ComplexBottomInsetApplier : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {
    override fun invoke(v: View, insets: WindowInsetsCompat, padding: Rect): WindowInsetsCompat {
        val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        // With the keyboard open the stub follows the IME, otherwise the system bars
        var bottom =
            padding.bottom + if (isKeyboardVisible) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else insets.getInsets(WindowInsetsCompat.Type.systemBars())
                .bottom
        Logger2.i("INSETS applyComplexBottomInset: isKeyboardVisible=$isKeyboardVisible, bottom = $bottom")

        val layoutParams = v.layoutParams as ViewGroup.LayoutParams
        // Adding one pixel keeps the height at least 1. For example, a zero inset with zero
        // padding gives 0 + 0 + 1 = 1.
        layoutParams.height = bottom + 1
        // Reassigning the params makes the view lay out again with the new height.
        v.layoutParams = layoutParams

        // The same insets are passed on, so they are not consumed here.
        return insets
    }
}
