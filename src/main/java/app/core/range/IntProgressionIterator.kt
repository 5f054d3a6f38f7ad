/*
 * Iterates from first toward last by step; hasNext starts false if step points away from last, and
 * iteration ends after the element equal to last is returned.
 */
package app.core.range

class IntProgressionIterator(first: Int, last: Int, step: Int) : IntIterator() {
    val finalElement = last
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    val step = step
    var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
