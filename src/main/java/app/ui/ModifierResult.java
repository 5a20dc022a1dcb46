package app.ui;

/**
 * What a ModifierSource step hands back to the next step.
 */
public interface ModifierResult {
}
