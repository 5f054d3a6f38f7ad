/*
 * Turns a list of Chucker HTTP transactions into one text export. Each transaction is wrapped once
 * as a SharableTransaction, carrying the payload flag. At export time their UTF-8 texts are
 * joined, using a prefix, separator and postfix taken from string resources. The result is handed
 * to q0 on an okio Buffer, which is returned as the Source.
 */
package app.export

import android.content.Context
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.teldevex.vtb.R
import okio.Source
import okio.Buffer

class HttpTransactionExporter(
    transactions: List<HttpTransaction>,
    includePayload: Boolean
) : ExportSource {
    /**
     * Wrapping happens once, at construction, so every export call reuses these same wrappers and
     * the same payload flag.
     */
    private val items = transactions.map { SharableTransaction(it, includePayload) }
    override fun export(context: Context): Source = Buffer().apply {
        // An empty list still yields the prefix and postfix around nothing, because joinToString
        // always adds both.
        q0(
            items.joinToString(
                "\n${context.getString(R.string.chucker_export_separator)}\n",
                "${context.getString(R.string.chucker_export_prefix)}\n",
                "\n${context.getString(R.string.chucker_export_postfix)}\n"
            ) { item ->
                item.toSharableUtf8Content(context)
            }
        )
    }
}
