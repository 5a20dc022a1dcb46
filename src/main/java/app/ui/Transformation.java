package app.ui;

import com.bumptech.glide.load.Options;

/**
 * Turns a loaded resource into a resource of another form (e.g. an animation into its bytes).
 */
public interface Transformation {
    Drawable2 transform(Drawable2 resource, Options options);
}
