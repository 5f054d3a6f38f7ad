/*
 * Provides two helpers over Callback sequences. map checks that the transform is not null and
 * wraps the sequence lazily in a TransformingCallback. toList drains the iterator in order into an
 * ArrayList and returns a read-only list of the result.
 */
package sequences;

import collections.ListUtils;

import functions.BankClickHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.Intrinsics;

public final class SequencesKt extends ClickConsumer {

    public static final Callback map(Callback sequence, BankClickHandler transform) {
        Intrinsics.checkNotNull(transform, "transform");
        return new TransformingCallback(sequence, transform);
    }

    public static final List toList(Callback sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object obj = (Object) it.next();
            arrayList.add(obj);
        }
        return ListUtils.toReadOnlyList(arrayList);
    }
}
