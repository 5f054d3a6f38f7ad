/*
 * Turns a Requisites object into an ordered list of label and value rows for display: name,
 * account number, BIC, bank name, correspondent account, INN and KPP. The labels come from string
 * resources through a Context injected by Koin, so a Context must be registered in Koin before map
 * runs. Each nullable value shows " - " when it is absent, while the name is used as it is.
 */
package requisites3

import android.content.Context
import mapping.Converter
import app.requisites2.Requisites
import com.teldevex.vtb.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import requisites.row.RequisitesRow

class RequisitesRowListBuilder : Converter<Requisites, List<RequisitesRow>>, KoinComponent {
    /**
     * Resolved lazily on first access, which happens inside map.
     */
    private val context by inject<Context>()

    /**
     * Always returns seven rows in a fixed order, so a row's position never depends on which
     * fields are null.
     */
    override fun map(requisites: Requisites): List<RequisitesRow> =
        mutableListOf<RequisitesRow>().apply {
            add(RequisitesRow(
                context.getString(
                    R.string.requisites_row_title_name
                ), requisites.name
            ))
            add(RequisitesRow(
                context.getString(
                    R.string.requisites_row_title_accountNumber
                ), requisites.accountNumber ?: " - "
            ))
            add(RequisitesRow(
                context.getString(
                    R.string.requisites_row_title_bic
                ), requisites.bik ?: " - "
            ))
            add(RequisitesRow(
                context.getString(
                    R.string.requisites_row_title_bankName
                ), requisites.bankName ?: " - "
            ))
            add(RequisitesRow(
                context.getString(
                    R.string.requisites_row_title_bankCorrNumber
                ), requisites.bankCorrNumber ?: " - "
            ))
            add(RequisitesRow(
                context.getString(
                    R.string.requisites_row_title_inn
                ), requisites.inn ?: " - "
            ))
            add(RequisitesRow(
                context.getString(
                    R.string.requisites_row_title_kpp
                ), requisites.kpp ?: " - "
            ))
        }
}
