package app.core.range

/**
 * Inclusive bounds shared by range types.
 */
public interface RangeBounds<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    public val start: T

    /**
     * The maximum value in the range (inclusive).
     */
    public val endInclusive: T
}
