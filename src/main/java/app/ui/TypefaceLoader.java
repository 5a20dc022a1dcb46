/*
 * Loads a typeface for a font request and style on whatever thread runs call, stores any non-null
 * result in TypefaceCache.cache under cacheKey, and returns the holder either way.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public final class TypefaceLoader implements Callable {
	public final Context context;
	public final FontRequest request;
	public final int style;
	public final String cacheKey;

	public TypefaceLoader(Context context, FontRequest request, int style, String cacheKey) {
		this.context = context;
		this.request = request;
		this.style = style;
		this.cacheKey = cacheKey;
	}

	@Override
	public final Object call() {
		int style = this.style;
		var holder = TypefaceCache.loadTypeface(context, this.request, style);
		Typeface typeface = holder.typeface;
		// A failed load is still returned to the caller but leaves no entry under cacheKey.
		if (typeface != null) {
			TypefaceCache.cache.put(this.cacheKey, typeface);
		}
		return holder;
	}
}
