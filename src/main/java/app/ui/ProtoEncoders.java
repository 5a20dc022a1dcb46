package app.ui;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/**
 * Holds a protobuf encoder configured with transport-runtime's generated encoder configuration.
 */
public abstract class ProtoEncoders {

    /**
     * Built once when the class initializes and shared by every caller.
     */
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder.CONFIG).build();
}
