/*
 * Extends MatcherGroup with a single method that returns an android.graphics.Path.
 */
package app.ui;

import android.graphics.Path;

public interface PathProvider extends MatcherGroup {
    Path getPath();
}
