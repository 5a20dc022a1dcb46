/*
 * Sends an action-history record to a remote service through a suspend-style call, using one
 * shared instance created when the class loads. The defaults entry point fills skipped arguments
 * with empty strings and forwards them to sendActionHistory. That method stamps the current time,
 * finds a local IPv4 address and builds the request. If an address is found, it goes into an
 * X-Forwarded-For header; otherwise a null header map is passed.
 */
package app.ui;

import com.tortazo.vpoint.service.data.remote.app.request.ActionHistoriesRequest;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class ActionHistoryRequester extends ApiServiceFactory {
    public static final ActionHistoryRequester instance;

    /**
     * Each bit of defaultMask marks one skipped argument: 1 for pageNo, 2 for subPageNo, 4 for
     * clickedContentNo, 8 for targetNo and 16 for targetName. A mask of 5 blanks only pageNo and
     * clickedContentNo.
     */
    public static Object sendActionHistory$default(ActionHistoryRequester requester, String pageNo, String subPageNo, String clickedContentNo, String targetNo, String targetName, Continuation continuation, int defaultMask) throws SocketException {
        if ((defaultMask & 1) != 0) {
            pageNo = "";
        }

        if ((defaultMask & 2) != 0) {
            subPageNo = "";
        }

        if ((defaultMask & 4) != 0) {
            clickedContentNo = "";
        }

        if ((defaultMask & 8) != 0) {
            targetNo = "";
        }

        if ((defaultMask & 16) != 0) {
            targetName = "";
        }

        // No additionalInfo argument reaches this method, so the value stays null unless bit 32 is
        // set, which makes it an empty string.
        String additionalInfo = null;
        if ((defaultMask & 32) != 0) {
            additionalInfo = "";
        }

        return requester.sendActionHistory(pageNo, subPageNo, clickedContentNo, targetNo, targetName, additionalInfo, continuation);
    }

    public final Object sendActionHistory(String pageNo, String subPageNo, String clickedContentNo, String targetNo, String targetName, String additionalInfo, Continuation continuation) throws SocketException {
        // A new format on each call keeps SimpleDateFormat, which is not thread-safe, from being
        // shared. The Japan zone is set on it, so the timestamp does not depend on the device zone.
        Format dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        long now = System.currentTimeMillis();
        ((SimpleDateFormat) dateFormat).setTimeZone(AppUtilsKt.JAPAN_TIME_ZONE);
        // SimpleDateFormat accepts a Number here and treats it as epoch milliseconds.
        String timestamp = dateFormat.format(new Long(now));
        // getNetworkInterfaces may throw SocketException, which the signature passes on to the
        // caller.
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

        // Uses the first non-loopback IPv4 address other than 0.0.0.0
        String hostAddress = null;
        // The label lets the inner break leave both loops at the first match, so later interfaces
        // are never examined.
        search:
        while (interfaces.hasMoreElements()) {
            NetworkInterface nic = interfaces.nextElement();
            Enumeration<InetAddress> addresses = nic.getInetAddresses();

            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (address.isLoopbackAddress() || !(address instanceof Inet4Address)) {
                    continue;
                }
                String candidate = address.getHostAddress();
                if (!AppUtils.isEqual(candidate, "0.0.0.0")) {
                    hostAddress = candidate;
                    break search;
                }
            }
        }

        Map<String, String> header;

        if (hostAddress != null) {
            header = MapFactory.of(new PairValue<>("X-Forwarded-For", hostAddress));
        } else {
            header = null;
        }

        // The caller's values sit between fixed codes, and the timestamp fills the fifth position.
        return createService(false, true, header).requestActionHistories(new ActionHistoriesRequest(
                "20001",
                pageNo,
                "0001",
                subPageNo,
                timestamp,
                "05",
                clickedContentNo,
                targetNo,
                targetName,
                additionalInfo
        ), continuation);
    }

    static {
        // The instance is built once in the static initializer, so every caller shares it.
        ActionHistoryRequester requester = new ActionHistoryRequester();
        instance = requester;
    }
}
