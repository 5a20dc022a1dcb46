package app.ui;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * The JSON encoders of an upload batch of the event transport: BatchedLogRequestImpl,
 * LogRequest, ClientInfo, AndroidClientInfo, LogEvent and NetworkConnectionInfoImpl, each
 * written under the field names of the log request protocol.
 */
public final class LogRequestJsonConfig implements Configurator {
    public static final LogRequestJsonConfig CONFIG = new LogRequestJsonConfig();

    @Override
    public final void configure(EncoderConfig<?> config) {
        config.registerEncoder(BatchedLogRequestImpl.class, (ObjectEncoder<BatchedLogRequestImpl>) (batch, context) -> context.add("logRequest", batch.logRequests));
        config.registerEncoder(LogRequest.class, (ObjectEncoder<LogRequest>) (request, context) -> {
            context.add("requestTimeMs", request.requestTimeMs);
            context.add("requestUptimeMs", request.requestUptimeMs);
            context.add("clientInfo", request.clientInfo);
            context.add("logSource", request.logSource);
            context.add("logSourceName", request.logSourceName);
            context.add("logEvent", request.logEvents);
            context.add("qosTier", request.extras);
        });
        config.registerEncoder(ClientInfo.class, (ObjectEncoder<ClientInfo>) (clientInfo, context) -> {
            context.add("clientType", clientInfo.clientType);
            context.add("androidClientInfo", clientInfo.androidClientInfo);
        });
        config.registerEncoder(AndroidClientInfo.class, (ObjectEncoder<AndroidClientInfo>) (info, context) -> {
            context.add("sdkVersion", info.sdkVersion);
            context.add("model", info.model);
            context.add("hardware", info.hardware);
            context.add("device", info.device);
            context.add("product", info.product);
            context.add("osBuild", info.osBuild);
            context.add("manufacturer", info.manufacturer);
            context.add("fingerprint", info.fingerprint);
            context.add("locale", info.locale);
            context.add("country", info.country);
            context.add("mccMnc", info.mccMnc);
            context.add("applicationBuild", info.applicationBuild);
        });
        config.registerEncoder(LogEvent.class, (ObjectEncoder<LogEvent>) (event, context) -> {
            context.add("eventTimeMs", event.eventTimeMs);
            context.add("eventCode", event.eventCode);
            context.add("eventUptimeMs", event.eventUptimeMs);
            context.add("sourceExtension", event.sourceExtension);
            context.add("sourceExtensionJsonProto3", event.sourceExtensionJsonProto3);
            context.add("timezoneOffsetSeconds", event.timezoneOffsetSeconds);
            context.add("networkConnectionInfo", event.networkConnectionInfo);
        });
        config.registerEncoder(NetworkConnectionInfoImpl.class, (ObjectEncoder<NetworkConnectionInfoImpl>) (info, context) -> {
            context.add("networkType", info.networkType);
            context.add("mobileSubtype", info.mobileSubtype);
        });
    }
}
