/*
 * Exposes only an iterator; because it does not extend Iterable, it cannot be used in a for-each
 * loop.
 */
package app.ui;

import java.util.Iterator;

public interface ElementIterable<T> {
    Iterator<T> iterator();
}
