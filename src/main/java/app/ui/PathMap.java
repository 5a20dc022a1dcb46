package app.ui;

import java.io.File;
import java.util.HashMap;

/**
 * The roots a file provider shares under one authority: each configured name maps to the
 * canonical directory it stands for.
 */
public final class PathMap {
    public final String authority;
    public final HashMap<String, File> paths = new HashMap<>();

    public PathMap(String authority) {
        this.authority = authority;
    }
}
