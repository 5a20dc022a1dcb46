package server;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stands for the app server's store: devices (SMS codes, authorization codes), user accounts
 * (tokens, prepaid card, balance, charges, linkages) and the action histories, kept in memory for
 * the life of one {@link AppServer}. Callers hold the lock of this object.
 */
final class ServerState {

    /** One device, named by the device_id header the app sends. */
    static final class Device {
        String key;
        String phone;
        String mode;
        String smsCode;
        long smsCodeAt;
        int smsErrors;
        boolean smsDisabled;
        String authedPhone;
        String authCode;
        long authCodeAt;
    }

    /** One charge of the prepaid card; it becomes a transaction once settled. */
    static final class Charge {
        String id;
        String method;
        long amount;
        long createdAt;
        long settledAt;
        String status = "0";
        String description;
        String voucher;
    }

    /** One user of the app, named by the phone number that passed SMS authentication. */
    static final class Account {
        String phone;
        String device;
        String accessToken;
        long tokenCreatedAt;
        String refreshToken;
        long refreshCreatedAt;
        boolean prepaid;
        String nameKanji = "";
        String nameKana = "";
        String birthDate = "";
        String countryCode;
        String pushToken = "";
        String mail = "";
        String contract = "";
        String last4 = "";
        long balance;
        final List<Charge> charges = new ArrayList<>();
        String suspend = "0";
        String autoThreshold;
        String autoValue;
        String fixedDate;
        String fixedValue;
        String ekyc = "0";
        String jpki = "0";
        String transition = "0";
        String link = "0";
        long vtPoints;
        long vpassPoints;
        long directPoints;
        String jpkiToken;
        /** The token the last barcode URL came with; the barcode page opens for it alone. */
        String barcodeToken;
        String idPinKey;
        String idPinIv;
        boolean idPinLinked;
        String onetimeKey;
        String onetimeIv;
        /** The Vpass link keys last issued (id key, id IV, password key, password IV), until a login spends them. */
        String[] vpassKeys;
        String directState;
        String registrationToken = "";
        int giftErrors;
        final List<String[]> walletTokens = new ArrayList<>();
        final List<JsonObject> banks = new ArrayList<>();
    }

    final Map<String, Device> devices = new HashMap<>();
    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final List<Map<String, Object>> actionHistories = new ArrayList<>();
    long clockOffset;
    private final SecureRandom random = new SecureRandom();
    private int sequence = 1000;

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    Device device(String key) {
        return devices.computeIfAbsent(key, k -> {
            Device d = new Device();
            d.key = k;
            return d;
        });
    }

    Account accountOfDevice(String key) {
        for (Account a : accounts.values()) {
            if (key.equals(a.device)) {
                return a;
            }
        }
        return null;
    }

    Account accountOfToken(String token) {
        for (Account a : accounts.values()) {
            if (token.equals(a.accessToken)) {
                return a;
            }
        }
        return null;
    }

    Account accountOfRefresh(String token) {
        for (Account a : accounts.values()) {
            if (token.equals(a.refreshToken)) {
                return a;
            }
        }
        return null;
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String base64(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    String nextId(String prefix) {
        return prefix + (++sequence);
    }

    /** Formats a time of the server's clock in Japan time. */
    String format(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.JAPAN);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        return f.format(new Date(millis));
    }

    /** Settles every pending charge older than settleMillis: the balance grows by its amount. */
    void settle(Account a, long settleMillis) {
        for (Charge c : a.charges) {
            if ("0".equals(c.status) && now() - c.createdAt >= settleMillis) {
                c.status = "1";
                c.settledAt = now();
                a.balance += c.amount;
            }
        }
    }

    /** Sum of the charges of one method in the current month (pending ones included). */
    long chargedThisMonth(Account a, String method) {
        String month = format("yyyyMM", now());
        long sum = 0;
        for (Charge c : a.charges) {
            if (method.equals(c.method) && !"2".equals(c.status) && month.equals(format("yyyyMM", c.createdAt))) {
                sum += c.amount;
            }
        }
        return sum;
    }

    long pending(Account a) {
        long sum = 0;
        for (Charge c : a.charges) {
            if ("0".equals(c.status)) {
                sum += c.amount;
            }
        }
        return sum;
    }

    Charge findCharge(Account a, String id) {
        for (Charge c : a.charges) {
            if (id != null && (id.equals(c.id) || id.equals(c.voucher))) {
                return c;
            }
        }
        return null;
    }
}
