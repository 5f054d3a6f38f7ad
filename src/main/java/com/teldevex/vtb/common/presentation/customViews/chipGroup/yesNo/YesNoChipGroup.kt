/*
 * Wraps a two-chip group from a layout, checking the yes or no chip from a Boolean and exposing
 * later checks as an observable of Boolean.
 */
package com.teldevex.vtb.common.presentation.customViews.chipGroup.yesNo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldevex.vtb.R
import databinding.ViewYesNoChipGroupBinding
import io.reactivex.Observable
import app.ui.binding2.ChipGroupCheckedObservable

class YesNoChipGroup(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding =
        ViewYesNoChipGroupBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_yes_no_chip_group, this, false).also(::addView)
        )

    fun setAnswer(answer: Boolean) {
        // true checks the yes chip and false checks the no chip.
        binding.yesNoChipGroup.check(if (answer) R.id.chipYes else R.id.chipNo)
    }

    fun answerObservable(): Observable<Boolean> = ChipGroupCheckedObservable(binding.yesNoChipGroup)
}
