/*
 * Builds a compound button from an inflated icon-and-title layout, taking the icon, tints, title
 * and enabled state from XML attributes during construction. The init block must set _binding
 * before anything reads binding, because the getter asserts non-null. The overridden setEnabled
 * then keeps the icon and clickability in step with the view's own enabled flag.
 */
package com.teldevex.vtb.common.presentation.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ui.binding.ImageTextBinding
import com.teldevex.vtb.R

class ActionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var _binding: ImageTextBinding? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bank_action, this, false)
        addView(view)

        val imageView = view.findViewById<ImageView?>(R.id.operationIcon)
        val textView = if (imageView != null) view.findViewById<TextView?>(R.id.operationTitle) else null
        // A missing child fails construction at once with an exception naming the absent resource
        // ID; the icon is reported when both are missing.
        if (imageView == null || textView == null) {
            val missingId = if (imageView == null) R.id.operationIcon else R.id.operationTitle
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        _binding = ImageTextBinding(view as ConstraintLayout, imageView, textView)

        // Attribute indices: 0 - icon, 1 - title, 2 - enabled
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionButtonView, 0, 0)
        val text = typedArray.getString(1)
        // Falls back to -1 when no icon attribute is given, while the enabled flag falls back to
        // true.
        val imageRes = typedArray.getResourceId(0, -1)
        val isEnabled = typedArray.getBoolean(2, true)
        typedArray.recycle()

        with(binding) {
            imageView.setImageResource(imageRes)
            imageView.imageTintList = ContextCompat.getColorStateList(context, R.color.bank_action_icon_tint_color)
            imageView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.bank_action_bg_tint_color)
            textView.text = text
            // Assigning through the qualified property goes into the overridden setEnabled below,
            // so the icon and clickability follow the attribute.
            this@ActionButtonView.isEnabled = isEnabled
        }
    }

    private val binding: ImageTextBinding get() = _binding!!

    override fun setEnabled(enabled: Boolean) = binding.run {
        imageView.setEnabled(enabled)
        postInvalidate()
        isClickable = enabled
        super.setEnabled(enabled)
    }
}
