/*
 * Declares an Any-to-Any Converter that holds its own BankStatusMapper instance.
 */
package mapping

import app.bank.status.BankStatusMapper
import mapping.Converter

class ModelConverter(variant: Int) : Converter<Any, Any> {
    val converter = BankStatusMapper()
}
