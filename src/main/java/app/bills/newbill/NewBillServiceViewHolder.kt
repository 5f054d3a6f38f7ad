package app.bills.newbill

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.nds.NdsToChipMapper
import app.payment.nds.NdsToDomainMapper
import extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.bills.databinding.ViewHolderNewBillServiceBinding
import invoice.model.InvoiceService
import io.reactivex.disposables.CompositeDisposable

/**
 * Row for one invoice service. The callbacks receive the adapter position and, where present, the
 * service id or the edited InvoiceService.
 */
internal class NewBillServiceViewHolder(
    parent: ViewGroup,
    val onInputDataChange: (Int, InvoiceService) -> Unit,
    val onDeleteServiceClick: (Int) -> Unit,
    val onTransition: (Long, Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_new_bill_service)) {

    val binding: ViewHolderNewBillServiceBinding by viewBinding(ServiceBindingFactory)

    var motionListener: ServiceSceneTransitionListener? = null

    /**
     * Holds subscriptions made for this row so they can be disposed together.
     */
    val amountItemCallback = CompositeDisposable()

    val ndsToChipMapper = NdsToChipMapper()

    val costToDomainMapper = NdsToDomainMapper()

    companion object {
        // Binds to the already inflated itemView instead of inflating again.
        private object ServiceBindingFactory : (RecyclerView.ViewHolder) -> ViewHolderNewBillServiceBinding {

            override fun invoke(viewHolder: RecyclerView.ViewHolder): ViewHolderNewBillServiceBinding {

                return ViewHolderNewBillServiceBinding.bind(viewHolder.itemView)
            }
        }
    }
}
