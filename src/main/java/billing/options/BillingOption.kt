/*
 * Models purchasable billing options as a sealed hierarchy keyed by a shared code. Priced options
 * expose a nullable price, a type and a quantity. The plain and linked kinds differ in the type
 * they accept, and the linked kind also carries module data.
 */
package billing.options

import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import java.math.BigDecimal

sealed class BillingOption(val code: String) {

    /**
     * Only id reaches the base class, where it becomes code.
     */
    class SimpleOption(
        id: String,
        title: String,
        subtitle: String?,
        imageUrl: String,
        forWhom: String,
        buttonText: String?,
        imageRes: Int,
        fromCost: String,
        price: CharSequence?
    ) : BillingOption(id)

    /**
     * type is declared as BillingOptionType, so both subclasses' narrower type arguments must be
     * subtypes of it.
     */
    sealed class PricedOption(
        code: String,
        title: String,
        subtitle: String?,
        offerText: String?,
        imageRes: Int,
        val price: BigDecimal?,
        priceString: String,
        val type: BillingOptionType,
        paymentPeriod: Pair<String, Int>?,
        val quantity: Int,
        hasRedeemDiscountInfo: Boolean
    ) : BillingOption(code) {

        /**
         * The subclass takes hasRedeemDiscountInfo third but passes it last to the parent, so keep
         * this mapping in sync when reordering parameters. The subtitle is non-null here, though
         * the parent accepts null.
         */
        class PlainPricedOption(
            code: String,
            title: String,
            hasRedeemDiscountInfo: Boolean,
            subtitle: String,
            offerText: String?,
            imageRes: Int,
            price: BigDecimal?,
            priceString: String,
            type: PlainOptionType,
            paymentPeriod: Pair<String, Int>?,
            quantity: Int
        ) : PricedOption(
            code,
            title,
            subtitle,
            offerText,
            imageRes,
            price,
            priceString,
            type,
            paymentPeriod,
            quantity,
            hasRedeemDiscountInfo
        )

        /**
         * Takes a ModuleTypeEnum as its type and keeps the module data publicly, unlike the
         * parent's other arguments.
         */
        class LinkedPricedOption(
            code: String,
            title: String,
            hasRedeemDiscountInfo: Boolean,
            subtitle: String,
            offerText: String?,
            imageRes: Int,
            price: BigDecimal?,
            priceString: String,
            type: ModuleTypeEnum,
            paymentPeriod: Pair<String, Int>?,
            quantity: Int,
            val module: ModuleMultiDataUiModel
        ) : PricedOption(
            code,
            title,
            subtitle,
            offerText,
            imageRes,
            price,
            priceString,
            type,
            paymentPeriod,
            quantity,
            hasRedeemDiscountInfo
        )
    }

}
