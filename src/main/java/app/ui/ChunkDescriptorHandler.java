package app.ui;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

/**
 * Passes the chunk file descriptor of each received bundle on to the target.
 */
public final class ChunkDescriptorHandler extends ModuleCallback {

  public ChunkDescriptorHandler(VpassModule callback, Asn1OutputStream destinationFile) {
    super(callback, destinationFile);
  }

  @Override
  public void onMessage(Bundle data, Bundle reply) {
    // The base class handles the message first. The descriptor is null when the bundle has no such
    // key, and it is passed on unchecked.
    super.onMessage(data, reply);
    ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)data.getParcelable("chunk_file_descriptor");
    this.target.complete(parcelFileDescriptor);
  }

}
