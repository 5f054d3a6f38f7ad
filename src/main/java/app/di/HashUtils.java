/*
 * Small static helpers: combining a string's hash with integers, wrapping a callback and binding
 * it, and adding a DetailItem to a list.
 */
package app.di;

import app.binding.Binder;
import app.callbacks.Callback;
import app.model.DetailItem;
import app.util.CallbackWrapper;

import java.util.ArrayList;

public final class HashUtils {

    public static int hashCombine(String str, int seed, int multiplier) {
        // The arithmetic is plain int math and wraps silently on overflow; a null str throws.
        return (str.hashCode() + seed) * multiplier;
    }

    public static CallbackWrapper buildAndApply(Callback operation, Binder binder) {
        CallbackWrapper wrapper = new CallbackWrapper<>(operation);
        // The wrapper is bound before it is returned, so callers receive an already bound
        // instance.
        binder.bind(wrapper);
        return wrapper;
    }

    public static void addEntry(int type, String label, ArrayList collection) {
        collection.add(new DetailItem(type, label));
    }
}
