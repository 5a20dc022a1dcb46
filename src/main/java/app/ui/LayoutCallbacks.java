/*
 * Callbacks for building a layout: reset, connecting sides of source and target ids, items, labels
 * and a count, with task-returning variants.
 */
package app.ui;

import java.util.HashMap;
import java.util.List;

public interface LayoutCallbacks {

    void reset();


    void connect(String sourceId, int sourceSide, String targetId, int targetSide);

    void setItems(List items);

    void setLabel(int index, String label);

    void setCount(int count);

    CompletableTask buildConstraints(HashMap objMapObservation);

    CompletableTask connectWithTask(String sourceId, int sourceSide, String targetId, int targetSide);
}
