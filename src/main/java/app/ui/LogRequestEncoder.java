/*
 * Encodes a batched log request by writing its list of log requests under the single logRequest
 * field of the given encoder context. The encoder keeps no per-call state, so the shared INSTANCE
 * serves every call.
 */
package app.ui;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.List;

public final class LogRequestEncoder implements ObjectEncoder {
  public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
  public static final FieldDescriptor LOG_REQUEST_FIELD = FieldDescriptor.of("logRequest");

  @Override
  public final void encode(Object object, Object dataEncoder) throws IOException {
    // Both casts throw ClassCastException if the caller passes other types.
    BatchedLogRequest container = (BatchedLogRequest) object;
    ObjectEncoderContext encoder = (ObjectEncoderContext) dataEncoder;
    // The cast assumes the container is a BatchedLogRequestImpl.
    List logRequests = ((BatchedLogRequestImpl) container).logRequests;
    encoder.add(LOG_REQUEST_FIELD, logRequests);
  }
}
