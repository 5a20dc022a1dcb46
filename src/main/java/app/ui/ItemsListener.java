/*
 * Callback receiving an iterator over the items produced for a request id.
 */
package app.ui;

import java.util.Iterator;

public interface ItemsListener {

    void onItemsAvailable(int requestId, Iterator itemsIterator);
}
