package app.ui;

/**
 * The ring buffer of EventLoopBase's task queue: elements (its length a power of two), head (the
 * slot taken next) and tail (the next free slot); head == tail means empty.
 */
public final class ArrayQueue {
    public Object[] elements;
    public int head;
    public int tail;

    public ArrayQueue(int capacity) {
        this.elements = new Object[capacity];
    }
}
