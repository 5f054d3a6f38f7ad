package app.suggestion.fragment

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.callbacks.dp

/**
 * Keeps the find-company button above the software keyboard by pushing up its bottom margin.
 */
class BottomButtonLayoutListener(
    private val fragment: CompanySuggestionsFragment
): ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Reused on every layout pass instead of allocating a new Rect each time.
     */
    private val visibleFrame = Rect()

    // Поднимает кнопку поиска над клавиатурой
    override fun onGlobalLayout() {
        val rootView = fragment.baseBinding.root
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val activity = fragment.activity
        val window = activity?.window
        val decorView = window?.decorView
        // Without an activity, window or decor view there are no insets, and the keyboard height
        // falls back to 0.
        val insets = if (activity == null || window == null || decorView == null) {
            null
        } else {
            ViewCompat.getRootWindowInsets(decorView)
        }
        val keyboardHeight = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom
        val findCompanyButton = fragment.baseBinding.btnFindCompany
        val layoutParams = findCompanyButton.layoutParams as ConstraintLayout.LayoutParams
        // A fixed base margin plus the IME bottom inset. With no keyboard shown, the inset is 0
        // and only the base margin applies.
        val bottomMargin = dp(40) + (keyboardHeight ?: 0)
        // Reassigning layoutParams triggers a new layout, so it is done only when the margin
        // changed; otherwise every layout pass would ask for another one without end.
        if (layoutParams.bottomMargin == bottomMargin) return
        layoutParams.bottomMargin = bottomMargin
        findCompanyButton.layoutParams = layoutParams
    }
}
