package com.obmevio.bailuyiguan;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the last max elements added; the oldest is dropped when a new one comes in.
 */
public class FixedSizeQueue<E> {
    private final int max;
    private final LinkedList<E> elements = new LinkedList<>();

    public FixedSizeQueue(int max) {
        this.max = max;
    }

    public void add(E element) {
        if (elements.size() >= max) {
            elements.removeFirst();
        }
        elements.addLast(element);
    }

    /**
     * The elements, oldest first (a copy).
     */
    public List<E> get() {
        return new ArrayList<>(elements);
    }
}
