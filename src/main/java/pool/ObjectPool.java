/*
 * Keeps up to a fixed number of objects for reuse as a last-in first-out stack. release stores an
 * object and returns false when the pool is full. acquire hands back the most recent object, or
 * null when the pool is empty. Any mode other than 0 also rejects releasing an instance that is
 * already pooled.
 */
package pool;

import androidx.core.util.Pools;

public class ObjectPool implements Pools.Pool {
    public final int mode;
    public final Object[] pool;
    /**
     * Count of filled slots: pooled objects sit in pool[0..size-1], and every slot at or above
     * size holds null.
     */
    public int size;

    public ObjectPool(int i, int mode) {
        this.mode = mode;
        // Both branches run the same check, so a capacity of zero or less throws before the array
        // exists.
        if (mode != 1) {
            if (i <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            } else {
                this.pool = new Object[i];
                return;
            }
        } else if (i <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        } else {
            this.pool = new Object[i];
        }
    }

    @Override
    public boolean release(Object obj) {
        int i = this.mode;
        boolean added = true;
        switch (i) {
            case 0: {
                int count = this.size;
                Object[] items = this.pool;
                if (count < items.length) {
                    items[count] = obj;
                    this.size = count + 1;
                } else {
                    added = false;
                }
                return added;
            }
            default: {
                // This check compares by identity, so an equal but separate object is still
                // accepted.
                if (isInPool(obj)) {
                    throw new IllegalStateException("Already in the pool!");
                }
                int count = this.size;
                Object[] items = this.pool;
                // A full pool drops the object: with capacity 2 holding a and b, releasing c
                // returns false and size stays 2.
                if (count < items.length) {
                    items[count] = obj;
                    this.size = count + 1;
                } else {
                    added = false;
                }
                return added;
            }
        }
    }

    @Override
    public Object acquire() {
        int i = this.mode;
        Object obj = null;
        switch (i) {
            case 0: {
                int count = this.size;
                if (count > 0) {
                    int last = count - 1;
                    Object[] items = this.pool;
                    obj = items[last];
                    // The slot is cleared so the pool keeps no reference to an object it has
                    // handed out; acquiring from the a, b pool returns b and leaves size 1.
                    items[last] = null;
                    this.size = last;
                }
                return obj;
            }
            default: {
                int count = this.size;
                if (count > 0) {
                    int last = count - 1;
                    Object[] items = this.pool;
                    obj = items[last];
                    items[last] = null;
                    this.size = last;
                }
                return obj;
            }
        }
    }

    public boolean isInPool(Object obj) {
        // A linear scan over the filled slots only, by reference, so each mode-1 release costs
        // time in proportion to size.
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == obj) {
                return true;
            }
        }
        return false;
    }
}
