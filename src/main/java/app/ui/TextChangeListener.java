/*
 * Callback for text changes, given the text and its start, before and count values.
 */
package app.ui;

public interface TextChangeListener {
    void onTextChanged(CharSequence s, int start, int before, int count);
}
