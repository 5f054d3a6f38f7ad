/*
 * Maps a chosen NdsChip back to its domain Nds value, one case per chip.
 */
package app.payment.nds

import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.presentation.payment.model.NdsChip
import mapping.Converter

class NdsToDomainMapper : Converter<NdsChip, Nds> {
    override fun convert(input: NdsChip): Nds = when (input) {
        // NOT always becomes NONE, never EIGHTEEN.
        NdsChip.NOT -> Nds.NONE
        NdsChip.ZERO -> Nds.ZERO
        NdsChip.TEN -> Nds.TEN
        NdsChip.TWENTY -> Nds.TWENTY
    }
}
