/*
 * Extends CallableReflection with two boolean queries, isConst and isLateinit.
 */
package app.ui;

public interface PropertyMetadata extends CallableReflection {
    boolean isConst();

    boolean isLateinit();
}
