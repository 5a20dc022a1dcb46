package app.ui;

/**
 * One step of a chain that works on a ModifierInput; each step calls the step before it.
 */
public interface ModifierSource {

    ModifierResult apply(ModifierInput input);
}
