package mapper

import app.billing.BillingInfo
import com.teldevex.vtb.R
import legacy.ui.model.OldActiveTariffUiModel
import java.math.BigDecimal
import java.time.ZonedDateTime
import dateformatting.DateFormatter
import java.util.Locale

/**
 * The personal account's card of the active tariff. Without a tariff the card says so and shows
 * no price or date; a paid period that has ended is shown in the error colour.
 */
class ActiveTariffUiMapper {

    private val dateFormatter = DateFormatter()

    fun map(info: BillingInfo): OldActiveTariffUiModel {
        val tariff = info.tariffInfo
        val dateEnd = tariff?.dateEnd
        return OldActiveTariffUiModel(
            title = tariff?.title ?: "Тариф не подключён",
            subtitle = tariff?.shortDescription ?: tariff?.detail.orEmpty(),
            moreButtonVisibility = !info.modulesInfo.isNullOrEmpty(),
            priceString = tariff?.price?.let { "${formatSum(it)} ${tariff.repayment}".trim() }.orEmpty(),
            dueDateString = dateEnd?.let { "Оплачен до ${dateFormatter.format(it)}" }.orEmpty(),
            dueDateColor = if (dateEnd != null && dateEnd.isBefore(ZonedDateTime.now())) R.color.colorError
            else R.color.textColorSecondary
        )
    }

    private fun formatSum(sum: BigDecimal) = String.format(Locale("ru"), "%,.2f ₽", sum)
}
