/*
 * Pairs an optional title with a required value for one requisites row.
 */
package requisites.row

data class RequisitesRow(val title: String?, val value: String)
