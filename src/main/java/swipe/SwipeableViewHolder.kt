package swipe

/**
 * A list row that a horizontal swipe opens (to the left) or closes (to the right);
 * SwipeViewHolderListener reports the swipes to it.
 */
interface SwipeableViewHolder {

    /**
     * Brings the row back to its start state.
     */
    fun resetSwipe()

    /**
     * Closes the opened row.
     */
    fun closeSwipe()

    /**
     * The row's own motion layout opens on a swipe to the left, so nothing more is needed here.
     */
    fun onSwipeLeft() {}

    /**
     * Overriding closeSwipe is enough to change what a swipe to the right does.
     */
    fun onSwipeRight() = closeSwipe()
}
