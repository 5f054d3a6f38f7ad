/*
 * Sets the unknown-INN screen's secondary button to IDLE while the INN field holds any text and to
 * INVISIBLE once it is cleared; baseBinding!! throws if that view is gone.
 */
package onboarding

import android.text.Editable
import android.text.TextWatcher
import com.teldevex.vtb.domain.enumerations._common.RequestState

class InnTextWatcher(private val fragment: UnknownInnFragment) : TextWatcher {
    override fun afterTextChanged(text: Editable) {
        fragment.baseBinding!!.secondaryView.state = if (text.isEmpty()) RequestState.INVISIBLE else RequestState.IDLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
