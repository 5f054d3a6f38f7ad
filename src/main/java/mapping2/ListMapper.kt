package mapping2

import app.bank3.BankConnection
import app.converter.Converter
import com.google.android.gms.internal.measurement.l2_2
import payment.Banks

/**
 * Declares the list-to-banks conversion type but defines no mapping here.
 */
class ListMapper : Converter<List<BankConnection>, Banks> {
    val converter = l2_2(12, null)
}
