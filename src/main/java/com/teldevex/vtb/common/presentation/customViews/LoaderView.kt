/*
 * Wraps an inflated progress bar whose spinner tint and background come from XML attributes,
 * defaulting to the primary colour and a transparent background. Visibility set on this view is
 * mirrored onto the inflated root, so showInParent and direct setVisibility calls both hide or
 * show the whole loader.
 */
package com.teldevex.vtb.common.presentation.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import ui.binding.ProgressBinding
import com.teldevex.vtb.R

class LoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var _binding: ProgressBinding? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_loader, this, false)
        addView(view)

        val progressBar = view.findViewById<ProgressBar?>(R.id.loaderView)
        // Construction fails with an exception naming the resource when the layout lacks the
        // progress bar.
        if (progressBar == null) {
            val resourceName = view.resources.getResourceName(R.id.loaderView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val frameLayout = view as FrameLayout
        _binding = ProgressBinding(frameLayout, progressBar, frameLayout)

        // Attribute indices: 0 - background, 1 - tint
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoaderView, 0, 0)
        val tintId = typedArray.getResourceId(1, R.color.colorPrimary)
        val bgId = typedArray.getResourceId(0, android.R.color.transparent)
        typedArray.recycle()

        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tintId))
        binding.frameLayout.background = ContextCompat.getDrawable(context, bgId)
    }

    private val binding: ProgressBinding get() = _binding!!

    /**
     * Shows the loader over its parent's content, or removes it from the layout.
     */
    fun showInParent(show: Boolean) {
        visibility = if (show) VISIBLE else GONE
    }

    override fun setVisibility(visibility: Int) {
        // The same value is then copied to the inflated root, so both levels agree.
        super.setVisibility(visibility)
        binding.root.also {
            it.visibility = visibility
        }
    }
}
