/*
 * Turns touches on a RecyclerView into left or right swipes on the row under the finger. onTouch
 * feeds a GestureDetectorCompat whose listener treats fling and scroll alike: if the horizontal
 * motion clearly dominates, it finds the child under the latest event. If that child's holder is a
 * SwipeableViewHolder, it calls the holder's matching swipe method.
 */
package com.teldevex.vtb.common.util

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import logging.Logger2
import androidx.core.view.GestureDetectorCompat
import swipe.SwipeableViewHolder
import android.view.GestureDetector.SimpleOnGestureListener

open class SwipeViewHolderListener(private val recyclerView: RecyclerView) :
    View.OnTouchListener {
    enum class Directions { LEFT, RIGHT }

    // Hands the event to the platform detector wrapped by the gesture detector.
    override fun onTouch(v: View?, event: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(event)

    private inner class SwipeGestureListener : SimpleOnGestureListener() {

        private fun handleSwipe(e: MotionEvent?, x: Float, y: Float): Boolean {
            // Exceptions from the lookup or the holder's swipe handlers are logged and swallowed,
            // so touch handling carries on.
            try {
                if (e == null) {
                    Logger2.debug("null $e")
                    return false
                }
                // The horizontal value must exceed twice the vertical one: x 300 and y 100 passes
                // since 300 > 200, but x 300 and y 160 fails since 300 < 320.
                if (Math.abs(x) > Math.abs(2 * y)) {
                    val swipedView = recyclerView.findChildViewUnder(e.x, e.y)
                        ?: return false
                    Logger2.debug("x =  $x")
                    if (x > 0) {
                        dispatchSwipe(Directions.RIGHT, swipedView)
                    } else {
                        dispatchSwipe(Directions.LEFT, swipedView)
                    }
                }
            } catch (error: Exception) {
                Logger2.error(error)
            }
            // Returns false even after a swipe is dispatched, so fling and scroll are reported as
            // not consumed.
            return false
        }

        private fun dispatchSwipe(direction: Directions, v: View) {
            // The safe cast makes rows whose holder is not a SwipeableViewHolder do nothing.
            val swipedViewHolder = recyclerView.findContainingViewHolder(v) as? SwipeableViewHolder
            when (direction) {
                Directions.LEFT -> swipedViewHolder?.onSwipeLeft()
                Directions.RIGHT -> swipedViewHolder?.onSwipeRight()
            }
        }

        // Returning true on down makes onTouch report the down event as handled, so the view keeps
        // receiving the rest of the gesture.
        override fun onDown(
            e: MotionEvent?
        ) = true

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float,
        ): Boolean = handleSwipe(e2, velocityX, velocityY)

        // distanceX is the old position minus the new one, so it is negated to make a rightward
        // drag positive, like a fling's velocityX.
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float,
        ): Boolean = handleSwipe(e2, -distanceX, distanceY)
    }

    private val gestureDetector = GestureDetectorCompat(recyclerView.context, SwipeGestureListener())
}
