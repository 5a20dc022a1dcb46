package app.ui;

import java.io.File;

public interface FileCallback {
    boolean handle(Object source, File file, DecodeOptions options);
}
