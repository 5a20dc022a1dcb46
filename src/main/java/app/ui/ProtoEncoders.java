package app.ui;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/**
 * Holds a protobuf encoder configured with {@link ProtobufConfig#INSTANCE}.
 */
public abstract class ProtoEncoders {

    /**
     * Built once when the class initializes and shared by every caller.
     */
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(ProtobufConfig.INSTANCE).build();
}
