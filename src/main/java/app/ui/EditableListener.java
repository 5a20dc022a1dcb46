/*
 * Callback that receives an integer field identifier together with the Editable whose text
 * changed.
 */
package app.ui;

import android.text.Editable;

public interface EditableListener {
    void onEditableChanged(int field, Editable editable);
}
