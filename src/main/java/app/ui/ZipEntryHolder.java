package app.ui;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * An entry found in an open zip file, together with that file.
 */
public final class ZipEntryHolder {
    public final ZipFile zipFile;
    public final ZipEntry zipEntry;

    public ZipEntryHolder(ZipFile zipFile, ZipEntry zipEntry) {
        this.zipFile = zipFile;
        this.zipEntry = zipEntry;
    }
}
