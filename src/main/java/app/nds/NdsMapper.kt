package app.nds

import com.teldevex.vtb.domain.enumerations.payment.Nds
import mapping.Converter

/**
 * Reads the VAT rate from its wire value ("none", "0", "10", "18", "20").
 */
class NdsMapper : Converter<String, Nds> {

    /**
     * An unknown wire value throws NoSuchElementException, and the match is exact and
     * case-sensitive.
     */
    override fun convert(input: String): Nds = Nds.values().first { it.value == input }
}
