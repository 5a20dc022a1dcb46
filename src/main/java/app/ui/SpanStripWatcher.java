/*
 * Text watcher that, after every edit, removes each MetricAffectingSpan from the text, so inserted
 * text keeps no spans that change glyph metrics; the before and on-change callbacks only check for
 * null.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.MetricAffectingSpan;

public final class SpanStripWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable cursor) {
        AppUtils.checkNotNullParameter(cursor, "s");
        // Querying from 0 to length covers the whole buffer, not only the edited range.
        Object[] intelligent = cursor.getSpans(0, cursor.length(), MetricAffectingSpan.class);
        Object[] arrayOfObject = intelligent;
        for (Object z : arrayOfObject) {
            cursor.removeSpan(z);
        }
    }
    @Override
    public final void beforeTextChanged(CharSequence style, int start, int i, int after) {
        AppUtils.checkNotNullParameter(style, "s");
    }

    @Override
    public final void onTextChanged(CharSequence style, int counter, int i, int count) {
        AppUtils.checkNotNullParameter(style, "s");
    }
}
