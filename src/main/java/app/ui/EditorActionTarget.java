package app.ui;

/** Handles the editor action (the keyboard's done/next key) of a text field. */
public interface EditorActionTarget {
    void handleEditorAction();
}
