package app.ui;

/**
 * The prepaid card form's input-text helper object, referenced where the form's inputs are
 * checked (the checks strip hyphens with StringHelpers).
 */
public final class InputFormatter {
    public static final InputFormatter INSTANCE = new InputFormatter();

    private InputFormatter() {
    }
}
