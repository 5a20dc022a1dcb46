package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * Click on the clear-text end icon: empties the field's text and refreshes the icon's drawable
 * state.
 */
public final class ClearTextOnClickListener implements View.OnClickListener {
    public final ClearTextEndIconDelegate delegate;

    public ClearTextOnClickListener(ClearTextEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        ActionView host = this.delegate.host;
        EditText editText = host.getEditText();
        Editable text = editText != null ? editText.getText() : null;
        if (text != null) {
            text.clear();
        }
        host.refreshEndIconDrawableState();
    }
}
