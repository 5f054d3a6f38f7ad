/*
 * Holds a module's display strings, its connected and chosen-to-buy counts (both 0 by default) and
 * an optional monthly price. buyAmount is mutable.
 */
package billing.options

import java.math.BigDecimal

data class ModuleMultiDataUiModel(
    val declensionOfCases: String,
    val amountString: String,
    val connectedAmount: Int = 0,
    var buyAmount: Int = 0,
    val monthPrice: BigDecimal? = null
)
