/*
 * Marks the current page in a row of four indicator views by tinting one active and the rest
 * passive. The constructor inflates the layout and requires all four indicators. setPage then
 * recolours every child of the inflated root; until it is first called, the indicators keep the
 * tints from the layout.
 */
package com.teldevex.vtb.common.presentation.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import ui.binding.ContainerBinding
import com.teldevex.vtb.R
import logging.Logger2

class PageHorizontalIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var _binding: ContainerBinding? = null

    private val binding: ContainerBinding get() = _binding!!

    /**
     * Both tint lists are built once from colour resources and shared by every indicator.
     */
    private val activeTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccentYellow))
    private val passiveTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorControlPassive))

    init {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_page_horizontal_indicator, this, false)
        addView(view)

        val indicator1 = view.findViewById<View?>(R.id.page1indicator)
        val indicator2 = view.findViewById<View?>(R.id.page2indicator)
        val indicator3 = view.findViewById<View?>(R.id.page3indicator)
        val indicator4 = view.findViewById<View?>(R.id.page4indicator)
        if (indicator1 == null || indicator2 == null || indicator3 == null || indicator4 == null) {
            val missingId = when {
                indicator1 == null -> R.id.page1indicator
                indicator2 == null -> R.id.page2indicator
                indicator3 == null -> R.id.page3indicator
                else -> R.id.page4indicator
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val constraintLayout = view as ConstraintLayout
        _binding = ContainerBinding(constraintLayout, indicator1, indicator2, indicator3, indicator4, constraintLayout)
    }

    fun setPage(pageNumber: Int) {
        // Page numbers are 1-based and bounded by the root's child count; an out-of-range value
        // such as 0 is ignored and leaves the previous highlight.
        if (pageNumber !in 1..binding.constraintLayout.childCount) return
        Logger2.debug("$pageNumber of ${binding.constraintLayout.childCount}")
        // Child order decides which view lights up: setPage(2) gives index 1 the active tint and
        // every other child the passive one.
        binding.constraintLayout.children.forEachIndexed { index, view ->
            view.backgroundTintList = if (index == pageNumber - 1) activeTintList else passiveTintList
        }
    }
}
