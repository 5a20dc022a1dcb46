/*
 * Encodes a source object into a file under Glide Options, returning a boolean.
 */
package app.ui;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileCallback {
    boolean encode(Object source, File file, Options options);
}
