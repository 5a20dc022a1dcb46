/*
 * Adds no members to Input, so it only names that type differently.
 */
package app.ui;

public interface RecordSource extends Input {}
