/*
 * Wraps a Material ChipGroup and fills it with one chip per ChipTitled item, using each item's
 * array position as the chip's view id. Because the id is the position, a checked id maps straight
 * back to an index in values. Callers load the chips with setItems, then select by index, listen
 * through the observable or a listener, and enable or disable the group and its chips together.
 */
package com.teldevex.vtb.common.presentation.customViews.chipGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.chip.ChipCheckedObservable
import app.chip.ChipTitled
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.teldevex.vtb.R
import databinding.ViewEnumChipGroupBinding
import androidx.core.view.children
import io.reactivex.Observable

class EnumChipGroup(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated without attaching and then added by hand, so the binding is bound to
     * the inflated root itself.
     */
    private val binding =
        ViewEnumChipGroupBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_enum_chip_group,
                this,
                false
            )
                .also(::addView)
        )

    fun checkedChangeObservable(): Observable<Int> = ChipCheckedObservable(binding.enumChipGroupView)

    fun setItems(values: Array<out ChipTitled>, checked: Int?) {
        this.values = values
        // Old chips are removed first, so calling setItems again replaces the chips instead of
        // appending to them.
        binding.enumChipGroupView.removeAllViews()
        values.forEachIndexed { position, item ->
            binding.enumChipGroupView.addView(
                Chip(context, null, R.attr.chipStyle).apply {
                    // For three items the chips get ids 0, 1 and 2, so setChecked(1) selects the
                    // second item.
                    id = position
                    text = context.getString(item.chipTitleRes)
                }
            )
        }
        // A null index leaves every new chip unchecked.
        checked?.let(::setChecked)
    }

    fun setChecked(index: Int) {
        // Clearing first leaves only the given index checked, whatever selection mode the group
        // uses.
        binding.enumChipGroupView.clearCheck()
        binding.enumChipGroupView.check(index)
    }

    override fun setEnabled(enabled: Boolean) {
        binding.enumChipGroupView.isEnabled = enabled

        // Each child is disabled as well, because disabling a ViewGroup does not disable its
        // children.
        binding.enumChipGroupView.children.forEach {
            it.isEnabled = enabled
        }

        super.setEnabled(enabled)
    }

    fun setOnCheckedChangeListener(listener: ChipGroup.OnCheckedChangeListener) {
        binding.enumChipGroupView.setOnCheckedChangeListener(listener)
    }

    /**
     * Holds the array last passed to setItems; reading it before the first call throws.
     */
    lateinit var values: Array<out ChipTitled>
}
