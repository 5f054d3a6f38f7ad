/*
 * Returns each BankOperation, null included, unchanged as the converted value.
 */
package app.livedata

import mapping.Converter
import payment.BankOperation

class StateLiveDataMapper : Converter<BankOperation?, Any?> {

    val cache: (BankOperation?) -> Any? = { it }

    override fun convert(input: BankOperation?): Any? = cache(input)

}
