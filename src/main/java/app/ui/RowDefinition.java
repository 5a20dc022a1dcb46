package app.ui;

/**
 * The row system a ScreenState is measured in; taken by type alone.
 */
public interface RowDefinition {
}
