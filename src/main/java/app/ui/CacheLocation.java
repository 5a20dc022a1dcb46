package app.ui;

import android.content.Context;

/**
 * Where a disk cache lives: the context whose cache directory is used and the name of the
 * subdirectory in it (none when null).
 */
public final class CacheLocation {
    public final int kind;
    public final Context appContext;
    public final String cacheDirName;

    public CacheLocation(int kind, Context appContext, String cacheDirName) {
        this.kind = kind;
        this.appContext = appContext;
        this.cacheDirName = cacheDirName;
    }
}
