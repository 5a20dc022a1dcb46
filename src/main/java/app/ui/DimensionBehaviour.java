/*
 * Lists four sizing modes; nothing here attaches behavior to them.
 */
package app.ui;

public enum DimensionBehaviour {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
