package app.bits

import mapping.Converter

class PackedIntArray(mode: Int) : Converter<Any?, Any?>
{
    /**
     * Array of data; only mode 1 holds an int array, any other mode holds an empty string
     */
    private var data : Any = when(mode) {
        1    -> IntArray(10)
        else -> {
            ""
        }
    }
    /**
     * Mask indicating which entries are set ;
     * if bit _n_ is set in this mask, then the _n_th integer
     * is set in the array.
     */
    private var presentMask : Int = 0
    /**
     * Mask indicating values for particular entries.
     * Note that this mask only works for set entries
     */
    private var valueBits : Int = 0
    /**
     * Mask indicating flags for particular entries
     * Note that this mask only works for set entries
     */
    private var flagBits : Int = 0


    /**
     * Check if there's an entry at @p index
     */
    fun has(index : Int) : Boolean
    {
        // Index must be 0..31; Kotlin masks the shift count, so index 32 tests bit 0.
        return presentMask and (1 shl index) != 0
    }

    // Fails with a cast error unless the array was built with mode 1.
    fun get(index: Int): Int = (data as IntArray)[index]

    fun put(index : Int, mask : Int, value : Int) : PackedIntArray
    {
        val datar = data as IntArray
        // Indexes past the array (10 slots) are ignored silently and the array is returned
        // unchanged.
        if (index>=datar.size)
            return this

        val thisbit = 1 shl index
        presentMask = presentMask or thisbit
        // Bit 0x01 of mask sets the value bit and bit 0x02 the flag bit, so put(3, 0x03, v) sets
        // bit 8 in both masks.
        if (mask and 0x01 != 0)
            valueBits = valueBits or thisbit
        else
            valueBits = valueBits and (thisbit.inv())
        if (mask and 0x02 != 0)
            flagBits = flagBits or thisbit
        else
            flagBits = flagBits and (thisbit.inv())

        datar[index] = value

        return this
    }
}
