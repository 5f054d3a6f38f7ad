package com.elvevan.android.push_lite.utils;

import java.util.LinkedList;

/**
 * A list that keeps only its newest maxSize elements: adding past the size drops the oldest.
 */
public final class SizedLinkedList<T> extends LinkedList<T> {

    private final int maxSize;

    public SizedLinkedList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized boolean add(T item) {
        boolean added = super.add(item);
        // With maxSize 3, a fourth add drops the first element. With maxSize 0 the list stays
        // empty, yet add still returns true.
        while (size() > maxSize) {
            removeFirst();
        }
        return added;
    }

    @Override
    public synchronized boolean contains(Object item) {
        return super.contains(item);
    }
}
