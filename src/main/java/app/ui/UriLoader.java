/*
 * Glide model loader for Uri values that accepts only the http and https schemes. It hands each
 * matching request to a wrapped URL loader by turning the Uri into a GlideUrl from its string
 * form. Width, height and options pass through unchanged.
 */
package app.ui;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements AccessibilityViewCommand
{
    public static final Set<String> supportedSchemes;
    public final AccessibilityViewCommand urlLoader;
    
    public UriLoader(final AccessibilityViewCommand urlLoader) {
        this.urlLoader = urlLoader;
    }
    
    @Override
    public final ModelLoader.LoadData perform(final Object o, final int n, final int n2, final Options decodeOptions) {
        final Uri uri = (Uri)o;
        return this.urlLoader.perform(new GlideUrl(uri.toString()), n, n2, decodeOptions);
    }
    
    @Override
    public final boolean canPerform(final Object o) {
        final Uri uri = (Uri)o;
        // A Uri with no scheme gives null, which the set does not contain, so it is rejected.
        return UriLoader.supportedSchemes.contains(uri.getScheme());
    }
    
    static {
        supportedSchemes = Collections.unmodifiableSet((Set<? extends String>)new HashSet<String>(Arrays.asList("http", "https")));
    }
}
