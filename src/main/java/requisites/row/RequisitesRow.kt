package requisites.row

/**
 * title may be null; value is always present.
 */
internal data class RequisitesRow(val title: String?, val value: String)
