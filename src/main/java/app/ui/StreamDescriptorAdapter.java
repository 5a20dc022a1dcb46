package app.ui;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Only the value 1 selects InputStream. Zero, negative values and any other value select
 * ParcelFileDescriptor.
 */
public final class StreamDescriptorAdapter extends CallbackHolder {
    public StreamDescriptorAdapter(int i, Context context) {
        // Type 1 reads through an InputStream, any other through a ParcelFileDescriptor
        super(context, i != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
