package app.ui;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

/**
 * The rewinder FetcherFactory builds for a value: built from a ParcelFileDescriptor, get seeks the
 * file back to its start before handing it out; built from any other value, get returns it as is.
 */
public final class FileDescriptorFetcher implements ValueProvider {
    public final Object value;
    public final boolean seekable;

    public FileDescriptorFetcher(Object value) {
        this.value = value;
        this.seekable = false;
    }

    public FileDescriptorFetcher(ParcelFileDescriptor descriptor) {
        this.value = descriptor;
        this.seekable = true;
    }

    @Override
    public final Object get() {
        if (this.seekable) {
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.value;
            try {
                Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
            } catch (ErrnoException e) {
                throw new IllegalStateException(e);
            }
        }
        return this.value;
    }

    @Override
    public final void reset() {
        // Nothing is held beyond the value itself.
    }
}
