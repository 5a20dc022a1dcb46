/*
 * Declares a collect step that fills two lists, plus a text description.
 */
package app.ui;

import java.util.List;

public interface MatcherGroup {

    void collect(List dispatches, List seen);

    String describe();
}
