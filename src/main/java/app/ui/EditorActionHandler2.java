/*
 * Sends every editor action from a TextView to the target's handleEditorAction, ignoring the
 * action id and the key event.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler2 implements TextView.OnEditorActionListener {
    public final EditorActionTarget target;

    public EditorActionHandler2(EditorActionTarget target) {
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        this.target.handleEditorAction();
        // Returning true marks each action as handled, which suppresses the TextView's default
        // handling.
        return true;
    }
}
