/*
 * This is a bill row that inflates its layout into the parent and binds it lazily. It handles
 * swipes by moving the row's inner motion layout back to its start.
 */
package bills

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import extensions.inflate
import swipe.SwipeableViewHolder
import ui.binding4.ViewHolderBillItemBinding as MotionPanelBinding

class BillViewHolder(
    parent: ViewGroup,
    var onClick: (String) -> Unit,
    var onDeleteClick: (String) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_bill_item, false)),
    SwipeableViewHolder {

    val binding by viewBinding(MotionPanelBinding::bind)

    override fun resetSwipe() {
        binding.innerMotion.transitionToStart()
    }

    override fun closeSwipe() {
        // Unlike resetSwipe's transition, setting progress jumps straight to the start state.
        binding.innerMotion.progress = 0f
    }
}
