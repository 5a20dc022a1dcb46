package app.ui;

import android.text.Editable;

/**
 * The text listener a binding puts on one of its input views (through BindingAdapters.setTextWatcher):
 * each change is passed to the binding with the view's number fixed at construction.
 */
public final class EditableWatcher implements TextChangeListener {
    public final EditableListener listener;
    public final int index;

    public EditableWatcher(EditableListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.listener.onEditableChanged(this.index, s instanceof Editable ? (Editable) s : null);
    }
}
