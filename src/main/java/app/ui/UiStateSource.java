/*
 * Exposes content, a raw list of items and an emptiness flag.
 */
package app.ui;

import java.util.List;

public interface UiStateSource {
    BaseKeyframeAnimation2 getContent();

    List getItems();

    boolean isEmpty();
}
