/*
 * Orders BankAccountOperation items by date in reverse, larger dates first; other element types
 * fail the cast.
 */
package app.paging

import app.bank.BankAccountOperation

class ItemComparator<T> : Comparator<T> {
    // Descending order
    override fun compare(o1: T, o2: T): Int {
        val from = (o1 as BankAccountOperation).date
        val to = (o2 as BankAccountOperation).date
        return compareValues(to, from)
    }
}
