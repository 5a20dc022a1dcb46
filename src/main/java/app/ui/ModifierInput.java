package app.ui;

/**
 * The value a ModifierSource step works on.
 */
public interface ModifierInput {
}
