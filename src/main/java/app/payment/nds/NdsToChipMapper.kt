/*
 * Maps each domain Nds value to an NdsChip for display.
 */
package app.payment.nds

import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.presentation.payment.model.NdsChip
import mapping.Converter

class NdsToChipMapper : Converter<Nds, NdsChip> {
    override fun convert(input: Nds): NdsChip = when (input) {
        Nds.NONE ->  NdsChip.NOT
        Nds.ZERO -> NdsChip.ZERO
        Nds.TEN -> NdsChip.TEN
        // EIGHTEEN has no chip of its own and shows as NOT, which NdsToDomainMapper turns back
        // into NONE.
        Nds.EIGHTEEN -> NdsChip.NOT
        Nds.TWENTY -> NdsChip.TWENTY
    }
}
