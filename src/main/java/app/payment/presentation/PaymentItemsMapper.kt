/*
 * Base for the detail-row mappers. It injects the Android context through Koin and creates its own
 * status-text mapper, nds chip mapper and amount formatter per instance, leaving subclasses to
 * define buildDetails.
 */
package app.payment.presentation

import android.content.Context
import app.formatting.AmountFormatter
import app.payment5.CallbackSubscriber as PaymentDetailInfo
import app.payment.nds.NdsToChipMapper
import app.payment.presentation.model.DetailItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class PaymentItemsMapper() : KoinComponent {

    protected val context: Context by inject()
    protected val statusMapper = PaymentStatusTextMapper()
    protected val ndsToChipMapper = NdsToChipMapper()
    protected val decimalFormat = AmountFormatter()

    abstract fun buildDetails(info: PaymentDetailInfo): MutableList<DetailItem>
}
