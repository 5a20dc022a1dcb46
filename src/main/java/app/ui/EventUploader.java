/*
 * Uploads an upload job's stored events for one backend configuration in batches over HTTP and
 * records each outcome through transactions on the event store. uploadEventBatch loops for as long
 * as PendingEventsQuery mode 0 returns true. On each pass it loads a batch with mode 1, groups the
 * events into one log request per transport name, posts them, and turns the HTTP result into a
 * numeric status. Status 2 reschedules the job and stops. Any other status runs a batch
 * transaction and moves on to the next pass. When the loop condition turns false, the accumulated
 * wait plus the wall clock is written as a WaitRecord inside a database transaction.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.camera.core.impl.MultiCallback;
import androidx.camera.core.StatelessCallbacks;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;
import com.google.android.datatransport.cct.internal.QosTier;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.logging.Logging;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventUploader {
    public final Executor executor;
    public final CacheStore eventStore;
    public final MarkerInterface6 scheduler;
    public final Context context;
    public final KeyProvider transactionRunner;
    /**
     * Read through MetricsStore.read() to stamp the client-metrics event. At the end, its reading
     * is also the base that nextWaitMillis is added to.
     */
    public final Tag2 wallClock;
    public final ConfigHolder backendRegistry;
    public final Tag2 uptimeClock;
    public final PointTag metricsProvider;

    public EventUploader(Context context, ConfigHolder backendRegistry, CacheStore eventStore, MarkerInterface6 scheduler, Executor executor, KeyProvider transactionRunner, Tag2 wallClock, Tag2 uptimeClock, PointTag metricsProvider) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.transactionRunner = transactionRunner;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.metricsProvider = metricsProvider;
    }

    /**
     * backendConfig supplies the transport name used for the backend lookup and the optional
     * extras bytes. attemptNumber is used only to reschedule as attemptNumber + 1 after a status-2
     * result.
     */
    public final void uploadEventBatch(BackendConfig backendConfig, int attemptNumber) {
        BackendResponse backendResponse;
        Iterable<PersistedEvent> iterable;
        String transportName = backendConfig.transportName;
        // May be null for an unregistered name. That case produces status 3 without any network
        // call.
        ReportTransport backend = this.backendRegistry.findBackend(transportName);
        // Keeps the largest nextRequestWaitMillis returned by successful batches. For example,
        // waits of 0, 3000 and 1500 leave 3000, which becomes absolute after the loop.
        long nextWaitMillis = 0L;
        EventStore runner = (EventStore) this.transactionRunner;
        // Each pass makes two separate transactions: mode 0 decides whether to continue and mode 1
        // returns the batch. Only mode 0 returning false reaches the wait record after the loop.
        while (((Boolean) runner.runInTransaction(new PendingEventsQuery(this, backendConfig, 0))).booleanValue()) {
            iterable = (Iterable) runner.runInTransaction(new PendingEventsQuery(this, backendConfig, 1));
            // An empty batch returns through the else branch. That skips the WaitRecord written
            // after the loop.
            if (iterable.iterator().hasNext()) {
                byte[] extras = backendConfig.extras;
                if (backend == null) {
                    Logging.d("Uploader", "Unknown backend for %s, deleting event batch for it...", (Object) backendConfig);
                    backendResponse = new BackendResponse(3, -1L);
                } else {
                    // Labeled block, so that an unparsable extras payload can leave with status 3
                    // and still reach the shared status handling below.
                    send:
                    {
                        ArrayList arrayList = new ArrayList();
                        Iterator<PersistedEvent> iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(iterator.next().eventRecord);
                        }
                        // When extras are present, one more event is appended. Client metrics are
                        // fetched with provider mode 6, proto-encoded, stamped with both clocks
                        // under the name GDT_CLIENT_METRICS, and passed through the backend's
                        // enrich step. After a status-1 result, provider mode 5 runs.
                        if (extras != null) {
                            ClientMetrics clientMetrics = (ClientMetrics) runner.runInTransaction(new MultiCallback(this.metricsProvider, 6));
                            EventRecordBuilder clientMetricsBuilder = new EventRecordBuilder(2);
                            clientMetricsBuilder.autoMetadata = new HashMap();
                            clientMetricsBuilder.eventMillis = ((MetricsStore) this.wallClock).read();
                            clientMetricsBuilder.uptimeMillis = ((MetricsStore) this.uptimeClock).read();
                            clientMetricsBuilder.setTransportName("GDT_CLIENT_METRICS");
                            Encoding encodingType = Encoding.of("proto");
                            clientMetricsBuilder.setEncodedPayload(new EncodedPayload(encodingType, ProtoEncoders.ENCODER.encode(clientMetrics)));
                            arrayList.add(((DeviceInfoCollector) backend).enrich(clientMetricsBuilder.build()));
                        }
                        BackendRouter backendRouter = new BackendRouter(0);
                        backendRouter.source = arrayList;
                        backendRouter.delegate = extras;
                        byte[] requestExtras = extras;
                        // From here on the backend is used as a DeviceInfoCollector, which
                        // supplies its two clocks, its endpoint URL and the sender.
                        DeviceInfoCollector transportBackend = (DeviceInfoCollector) backend;

                        // Group the events by their transport name
                        HashMap<String, List<EventRecord>> eventsByName = new HashMap<>();
                        // Groups come from a HashMap, so request order follows hash iteration, not
                        // event order. For example, names "1", "x", "1" give the groups "1" with
                        // two events and "x" with one.
                        for (EventRecord event : (List<EventRecord>) arrayList) {
                            String eventName = event.transportName;
                            if (!eventsByName.containsKey(eventName)) {
                                ArrayList<EventRecord> group = new ArrayList<>();
                                group.add(event);
                                eventsByName.put(eventName, group);
                                continue;
                            }
                            eventsByName.get(eventName).add(event);
                        }

                        ArrayList<LogRequest> logRequests = new ArrayList<>();
                        for (Map.Entry<String, List<EventRecord>> entry : eventsByName.entrySet()) {
                            // Every group is created holding one event, so index 0 always exists.
                            // The client and device fields for the whole request come from that
                            // first event's metadata alone.
                            EventRecord first = entry.getValue().get(0);
                            QosTier priority = QosTier.DEFAULT;
                            // Both request timestamps are read once per group, before its events
                            // are converted. They are null-checked only after the event loop.
                            Long requestTimeMs = ((MetricsStore) transportBackend.secondaryTarget).read();
                            Long requestUptimeMs = ((MetricsStore) transportBackend.primaryTarget).read();
                            ObjectPair clientInfoBuilder = new ObjectPair();
                            clientInfoBuilder.first = PushPlatform.ANDROID_FIREBASE;
                            Integer sdkVersion = first.getInteger("sdk-version");
                            String model = first.getString("model");
                            String hardware = first.getString("hardware");
                            String device = first.getString("device");
                            String product = first.getString("product");
                            String osBuild = first.getString("os-uild");
                            String manufacturer = first.getString("manufacturer");
                            String fingerprint = first.getString("fingerprint");
                            String country = first.getString("country");
                            String locale = first.getString("locale");
                            String mccMnc = first.getString("mcc_mnc");
                            String applicationBuild = first.getString("application_build");
                            AndroidClientInfo androidClientInfo = new AndroidClientInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
                            clientInfoBuilder.second = androidClientInfo;
                            PushPlatform clientType = (PushPlatform) clientInfoBuilder.first;
                            ClientInfo clientInfo = new ClientInfo(clientType, androidClientInfo);

                            // The key is either a numeric log source or a log source name
                            Integer logSource;
                            String logSourceName;
                            // For example, the key "1000" gives logSource 1000 and no name, while
                            // "my-log" gives a null logSource and the name "my-log".
                            try {
                                logSource = Integer.parseInt(entry.getKey());
                                logSourceName = null;
                            } catch (NumberFormatException e) {
                                logSourceName = entry.getKey();
                                logSource = null;
                            }

                            ArrayList<LogEvent> logEvents = new ArrayList<>();
                            Iterator<EventRecord> eventIterator = entry.getValue().iterator();
                            String missing;
                            // missing is reset to empty at the start of each pass, including the
                            // final one that breaks. The request-level checks below therefore
                            // start from an empty string.
                            while (true) {
                                boolean hasNext = eventIterator.hasNext();
                                missing = "";
                                if (!hasNext) {
                                    break;
                                }
                                EventRecord event = eventIterator.next();
                                EncodedPayload payload = event.encodedPayload;
                                Encoding encoding = payload.getEncoding();
                                boolean isProto = encoding.equals(Encoding.of("proto"));
                                byte[] bytes = payload.getBytes();
                                LogEventBuilder logEventBuilder;
                                // Proto payloads are attached as raw bytes and JSON payloads as a
                                // UTF-8 string. An event with any other encoding hits continue and
                                // is left out of the request.
                                if (isProto) {
                                    logEventBuilder = new LogEventBuilder();
                                    logEventBuilder.sourceExtension = bytes;
                                } else {
                                    if (!encoding.equals(Encoding.of("json"))) {
                                        "TransportRuntime.".concat("CctTransportBackend");
                                        String.format("Received event of unsupported encoding %s. Skipping...", encoding);
                                        continue;
                                    }
                                    Charset charset = Charset.forName("UTF-8");
                                    String json = new String(bytes, charset);
                                    logEventBuilder = new LogEventBuilder();
                                    logEventBuilder.sourceExtensionJson = json;
                                }
                                logEventBuilder.eventTimeMs = event.eventMillis;
                                logEventBuilder.eventUptimeMs = event.uptimeMillis;
                                String tzOffset = (String) event.autoMetadata.get("tz-offset");
                                // A missing tz-offset becomes 0. A present value must parse as a
                                // long, or NumberFormatException propagates out of this method.
                                logEventBuilder.timezoneOffsetSeconds = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                                ObjectPair networkBuilder = new ObjectPair();
                                // The numeric net-type and mobile-subtype metadata are mapped to
                                // the library enums through forNumber.
                                int netType = event.getInteger("net-type");
                                networkBuilder.first = NetworkType.forNumber(netType);
                                int mobileSubtypeValue = event.getInteger("mobile-subtype");
                                MobileSubtype mobileSubtype = MobileSubtype.forNumber(mobileSubtypeValue);
                                networkBuilder.second = mobileSubtype;
                                NetworkType networkType = (NetworkType) networkBuilder.first;
                                logEventBuilder.networkConnectionInfo = new NetworkConnectionInfoImpl(networkType, mobileSubtype);
                                // eventCode stays unset unless the event carries a code.
                                Integer code = event.code;
                                if (code != null) {
                                    logEventBuilder.eventCode = code;
                                }
                                // Each still-null required field is appended to the message. For
                                // example, a missing uptime and offset give "Missing required
                                // properties: eventUptimeMs timezoneOffsetSeconds".
                                if ((Long) logEventBuilder.eventTimeMs == null) {
                                    missing = " eventTimeMs";
                                }
                                if ((Long) logEventBuilder.eventUptimeMs == null) {
                                    missing = missing.concat(" eventUptimeMs");
                                }
                                if ((Long) logEventBuilder.timezoneOffsetSeconds == null) {
                                    missing = com.google.android.gms.internal.measurement.a.j(missing, " timezoneOffsetSeconds");
                                }
                                if (!missing.isEmpty()) {
                                    throw new IllegalStateException("Missing required properties:".concat(missing));
                                }
                                long eventTimeMs = (Long) logEventBuilder.eventTimeMs;
                                Integer eventCode = (Integer) logEventBuilder.eventCode;
                                long eventUptimeMs = (Long) logEventBuilder.eventUptimeMs;
                                byte[] sourceExtension = (byte[]) logEventBuilder.sourceExtension;
                                String sourceExtensionJson = (String) logEventBuilder.sourceExtensionJson;
                                long timezoneOffsetSeconds = (Long) logEventBuilder.timezoneOffsetSeconds;
                                NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) logEventBuilder.networkConnectionInfo;
                                logEvents.add(new LogEvent(eventTimeMs, eventCode, eventUptimeMs, sourceExtension, sourceExtensionJson, timezoneOffsetSeconds, networkConnectionInfo));
                            }
                            // The same required-field check, applied to the request timestamps
                            // read from the backend clocks.
                            if (requestTimeMs == null) {
                                missing = " requestTimeMs";
                            }
                            if (requestUptimeMs == null) {
                                missing = missing.concat(" requestUptimeMs");
                            }
                            if (!missing.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:".concat(missing));
                            }
                            long requestTime = requestTimeMs;
                            long requestUptime = requestUptimeMs;
                            // Every request goes out with QosTier.DEFAULT and the group's source
                            // number or name.
                            logRequests.add(new LogRequest(requestTime, requestUptime, clientInfo, logSource, logSourceName, logEvents, priority));
                        }

                        BatchedLogRequestImpl batch = new BatchedLogRequestImpl(logRequests);
                        // The backend's default endpoint. It is replaced only when the extras
                        // carry an endpoint.
                        URL url = transportBackend.endpointUrl;
                        String apiKey;
                        // Extras are parsed as a CCTDestination, which may supply an API key and
                        // an endpoint. A parse failure, or an endpoint rethrown as
                        // IllegalArgumentException because it is malformed, yields status 3, and
                        // nothing is sent.
                        if (requestExtras != null) {
                            try {
                                CCTDestination backendExtras = CCTDestination.fromByteArray(requestExtras);
                                apiKey = backendExtras.getAPIKey();
                                if (apiKey == null) {
                                    apiKey = null;
                                }
                                String endpoint = backendExtras.getEndPoint();
                                if (endpoint != null) {
                                    try {
                                        url = new URL(endpoint);
                                    } catch (MalformedURLException e) {
                                        throw new IllegalArgumentException("Invalid url: " + endpoint, e);
                                    }
                                }
                            } catch (IllegalArgumentException e) {
                                backendResponse = new BackendResponse(3, -1L);
                                break send;
                            }
                        } else {
                            apiKey = null;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            UrlSource request = new UrlSource(url, batch, apiKey);
                            MultiCallback sender = new MultiCallback(transportBackend, 3);
                            // The pre-decrement allows five sends: the original plus four
                            // redirects. If the fifth response still redirects, it is treated as
                            // the final response and its code is used as is.
                            int attemptsLeft = 5;
                            Object result;
                            // Follow redirects, at most five requests in total
                            do {
                                result = sender.transform(request);
                                HttpResponse response = (HttpResponse) result;
                                URL redirectUrl = response.redirectUrl;
                                if (redirectUrl != null) {
                                    Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl);
                                    // A redirected request keeps the same batch body and API key
                                    // and only changes the URL.
                                    BatchedLogRequest body = (BatchedLogRequest) request.source;
                                    String requestApiKey = request.label;
                                    request = new UrlSource(response.redirectUrl, body, requestApiKey);
                                } else {
                                    request = null;
                                }
                            } while (request != null && --attemptsLeft >= 1);
                            HttpResponse finalResponse = (HttpResponse) result;
                            int responseCode = finalResponse.code;
                            // The code maps to a status as follows. 200 gives status 1 with the
                            // server's nextRequestMillis, and 400 gives 4. Other codes below 500
                            // except 404 give 3, while 404, codes of 500 and above, and an
                            // IOException give 2. For example, 503 gives 2 and 403 gives 3.
                            if (responseCode == 200) {
                                backendResponse = new BackendResponse(1, finalResponse.nextRequestMillis);
                            } else if (responseCode < 500 && responseCode != 404) {
                                if (responseCode == 400) {
                                    backendResponse = new BackendResponse(4, -1L);
                                } else {
                                    backendResponse = new BackendResponse(3, -1L);
                                }
                            } else {
                                backendResponse = new BackendResponse(2, -1L);
                            }
                        } catch (IOException e) {
                            "TransportRuntime.".concat("CctTransportBackend");
                            backendResponse = new BackendResponse(2, -1L);
                        }
                    }
                }
                // Status 2 runs RetryCleanup with the batch and the wait accumulated so far. It
                // then reschedules with attemptNumber + 1 and returns without writing the
                // WaitRecord.
                if (backendResponse.status == 2) {
                    runner.runInTransaction(new RetryCleanup(this, iterable, backendConfig, nextWaitMillis));
                    ((Scheduler) this.scheduler).schedule(backendConfig, attemptNumber + 1, true);
                    return;
                }
                // For statuses 1, 3 and 4, the batch goes to transaction mode 0 before any
                // status-specific work, and the loop then continues.
                runner.runInTransaction(new MultiActionCallback(0, this, iterable));
                int status = backendResponse.status;
                if (status == 1) {
                    // The largest requested wait wins across batches and is not summed.
                    nextWaitMillis = Math.max(nextWaitMillis, backendResponse.nextRequestWaitMillis);
                    if (extras != null) {
                        runner.runInTransaction(new MultiCallback(this.metricsProvider, 5));
                    }
                } else if (status == 4) {
                    // Counts the events in the batch per transport name, for mode 1. For example,
                    // names "a", "a", "b" give {a=2, b=1}.
                    HashMap hashMap = new HashMap();
                    for (PersistedEvent persistedEvent : iterable) {
                        String transportName2 = persistedEvent.eventRecord.transportName;
                        if (!hashMap.containsKey(transportName2)) {
                            hashMap.put(transportName2, 1);
                        } else {
                            hashMap.put(transportName2, Integer.valueOf(((Integer) hashMap.get(transportName2)).intValue() + 1));
                        }
                    }
                    runner.runInTransaction(new MultiActionCallback(1, this, hashMap));
                }
            } else {
                return;
            }
        }
        // Reached only after mode 0 reports false. The finally block always ends the transaction,
        // and the work commits only if setTransactionSuccessful ran first.
        SQLiteDatabase database = runner.openDatabase();
        runner.runWithDatabase(new MultiCallback(database, 9), new StatelessCallbacks(8));
        try {
            // Converts the relative wait to an absolute time. For example, a wait of 3000 with a
            // clock reading of 1,000,000 records 1,003,000.
            nextWaitMillis += ((MetricsStore) this.wallClock).read();
            EventStore eventStore = (EventStore) this.eventStore;
            eventStore.recordWait(new WaitRecord(nextWaitMillis, backendConfig));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
