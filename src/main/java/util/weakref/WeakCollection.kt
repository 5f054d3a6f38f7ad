/*
 * Holds elements through weak references, so membership does not keep them reachable. add wraps
 * each element, while contains and remove compare the live targets by equals. size first purges
 * cleared references, so it counts only the elements alive at that moment. Iteration goes through
 * WeakIterator, which skips cleared references and prefetches the next live target in hasNext.
 */
package util.weakref

import java.lang.ref.WeakReference
import java.util.AbstractCollection

class WeakCollection<T> : AbstractCollection<T>() {

    @JvmField
    val items = mutableListOf<WeakReference<T>>()

    override fun add(element: T): Boolean {
        return items.add(WeakReference(element))
    }

    override fun clear() {
        items.clear()
    }

    /**
     * A null element never matches, so contains(null) is false.
     */
    override fun contains(element: T): Boolean {
        return element?.let { element -> items.any { element == it.get() } } == true
    }

    override fun iterator(): MutableIterator<T> {
        return WeakIterator(items.iterator())
    }

    /**
     * Only the first match is removed; returning right after removeAt keeps the index loop valid.
     */
    override fun remove(element: T): Boolean {
        if (element != null) {
            val size = items.size
            for (index in 0 until size) {
                if (element == items[index].get()) {
                    items.removeAt(index)
                    return true
                }
            }
        }
        return false
    }

    override val size: Int
        get() {
            // Drops references whose targets have been collected
            items.removeAll { it.get() == null }
            return items.size
        }

    class WeakIterator<T>(@JvmField val delegate: MutableIterator<WeakReference<T>>) : MutableIterator<T> {
        @JvmField
        var nextItem: T? = null

        override fun hasNext(): Boolean {
            if (nextItem != null) {
                return true
            } else {
                while (delegate.hasNext()) {
                    nextItem = delegate.next().get()
                    if (nextItem != null) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Uses the target prefetched by hasNext, otherwise advances past cleared references; the
         * delegate throws once it is exhausted.
         */
        override fun next(): T {
            var item = nextItem
            nextItem = null
            while (item == null) {
                item = delegate.next().get()
            }
            return item
        }

        override fun remove() {
            delegate.remove()
        }
    }
}
