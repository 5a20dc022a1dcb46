/*
 * Applies a font that arrives asynchronously to a TextView, but only while the owning holder is
 * still pending. On API 28 and later, the retrieved typeface is re-created first: the stored style
 * is passed as the weight, and bit 2 of flags sets italic. The view is held weakly, so a collected
 * view is skipped. A failed retrieval does nothing.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final int flags;
    public final TypefaceHolder owner;
    public final int style;
    public final WeakReference viewRef;

    public FontLoadCallback(TypefaceHolder typefaceObj2, int i, int i2, WeakReference weakReference) {
        this.owner = typefaceObj2;
        this.style = i;
        this.flags = i2;
        this.viewRef = weakReference;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 28) {
            int i = this.style;
            // A style of -1 keeps the retrieved typeface as it is, with no weight or italic
            // applied.
            if (i != -1) {
                typeface = Typeface.create(typeface, i, (this.flags & 2) != 0);
            }
        }
        TypefaceHolder typefaceObj2 = this.owner;
        if (typefaceObj2.isPending) {
            typefaceObj2.typeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                textView.setTypeface(typeface, typefaceObj2.style);
            }
        }
    }
}
