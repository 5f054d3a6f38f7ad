package app.core.range

/**
 * Range whose ordering test is supplied by the implementation.
 */
interface ComparableRange<T : Comparable<T>> : RangeBounds<T> {
    /**
     * Checks whether [first] and [second] are in order.
     */
    fun isOrdered(first: T, second: T): Boolean

    /**
     * Checks whether the range is empty.
     */
    fun isEmpty(): Boolean
}
