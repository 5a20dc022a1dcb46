/*
 * Firebase ObjectEncoder shared through INSTANCE; loading the class runs the static block, which
 * builds a descriptor for the clientMetrics field.
 */
package app.ui;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientMetricsEncoder implements ObjectEncoder {
  public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

  static {
    FieldDescriptor.of("clientMetrics");
  }

  @Override
  public final void encode(Object object, Object dataEncoder) {
    ObjectEncoderContext encoder = (ObjectEncoderContext) dataEncoder;
    throw null;
  }
}
