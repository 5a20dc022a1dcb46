package app.ui;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An ASN.1 object identifier in dotted form ("2.5.4.3"), made whole or as a branch of a parent
 * ("1.3.6.1.5.5.7" + "48"). intern returns the one shared instance for the identifier.
 */
public final class Oid {
    private static final ConcurrentHashMap<String, Oid> POOL = new ConcurrentHashMap<>();

    public final String id;

    public Oid(String identifier) {
        if (identifier == null) {
            throw new NullPointerException("'identifier' cannot be null");
        }
        if (!isValidIdentifier(identifier)) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.id = identifier;
    }

    public Oid(Oid parent, String branchId) {
        if (!isValidBranch(branchId, 0)) {
            throw new IllegalArgumentException("string " + branchId + " not a valid OID branch");
        }
        this.id = parent.id + "." + branchId;
    }

    /** The pooled instance with this identifier: the first one interned wins. */
    public Oid intern() {
        Oid pooled = POOL.putIfAbsent(this.id, this);
        return pooled == null ? this : pooled;
    }

    @Override
    public String toString() {
        return this.id;
    }

    // First arc 0, 1 or 2, then a dot and at least one further arc.
    private static boolean isValidIdentifier(String identifier) {
        if (identifier.length() < 3 || identifier.charAt(1) != '.') {
            return false;
        }
        char first = identifier.charAt(0);
        if (first < '0' || first > '2') {
            return false;
        }
        return isValidBranch(identifier, 2);
    }

    // Dot-separated runs of digits from start on; no empty run and no leading zero in a run.
    private static boolean isValidBranch(String branch, int start) {
        int length = branch.length();
        if (start >= length) {
            return false;
        }
        int runStart = start;
        for (int i = start; i <= length; i++) {
            if (i == length || branch.charAt(i) == '.') {
                int runLength = i - runStart;
                if (runLength == 0 || (runLength > 1 && branch.charAt(runStart) == '0')) {
                    return false;
                }
                runStart = i + 1;
            } else {
                char c = branch.charAt(i);
                if (c < '0' || c > '9') {
                    return false;
                }
            }
        }
        return true;
    }
}
