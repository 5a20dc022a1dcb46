/*
 * Adapts Glide loading from Uri models to a URL loader: canPerform accepts a Uri only for the http
 * and https schemes, and perform turns the Uri's string into a GlideUrl and passes it with the
 * size and options to the delegate.
 */
package app.ui;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements AccessibilityViewCommand
{
	public static final Set ALLOWED_SCHEMES;
	public final AccessibilityViewCommand delegate;

	static {
		ALLOWED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
	}

	public HttpUriLoader(AccessibilityViewCommand delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public final LoadData perform(Object model, int width, int height, Options options) {
		Uri uri = (Uri) model;
		GlideUrl urlModel = new GlideUrl(uri.toString());
		return delegate.perform(urlModel, width, height, options);
	}

	@Override
	public final boolean canPerform(Object model) {
		Uri uri = (Uri) model;
		// Matching is case-sensitive against lowercase names, and a Uri without a scheme gives
		// null, which the set does not contain.
		return ALLOWED_SCHEMES.contains(uri.getScheme());
	}
}
