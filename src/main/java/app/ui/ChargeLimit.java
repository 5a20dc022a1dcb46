/*
 * Immutable value holding three charge limits as strings: credit, ginkoPay and point. Each
 * constructor argument goes through a non-null parameter check, and equals, hashCode and toString
 * then read the fields directly. Equality compares all three fields in order, and the hash folds
 * them together with the usual multiply-by-31 scheme.
 */
package app.ui;

public final class ChargeLimit {

    public final String creditCharge;

    public final String ginkoPayCharge;

    public final String pointCharge;

    public ChargeLimit(String str, String str2, String str3) {
        AppUtils.checkNotNullParameter(str, "creditCharge");
        AppUtils.checkNotNullParameter(str2, "ginkoPayCharge");
        AppUtils.checkNotNullParameter(str3, "pointCharge");
        this.creditCharge = str;
        this.ginkoPayCharge = str2;
        this.pointCharge = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargeLimit)) {
            return false;
        }
        ChargeLimit chargeLimit = (ChargeLimit) obj;
        // The fields are compared in declaration order, and the first mismatch returns false
        // without checking the rest.
        if (!AppUtils.areEqual(this.creditCharge, chargeLimit.creditCharge)) {
            return false;
        }
        if (!AppUtils.areEqual(this.ginkoPayCharge, chargeLimit.ginkoPayCharge)) {
            return false;
        }
        return AppUtils.areEqual(this.pointCharge, chargeLimit.pointCharge);
    }

    @Override
    public final int hashCode() {
        // The hash is (credit*31 + ginkoPay)*31 + point. For example, field hashes 1, 2 and 3 give
        // 31, then (2+31)*31 = 1023, then 1026.
        int i = this.creditCharge.hashCode() * 31;
        int i2 = (this.ginkoPayCharge.hashCode() + i) * 31;
        return this.pointCharge.hashCode() + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChargeLimit(creditCharge=");
        sb.append(this.creditCharge);
        sb.append(", ginkoPayCharge=");
        sb.append(this.ginkoPayCharge);
        sb.append(", pointCharge=");
        return AddressFormatter.appendWithSuffix(sb, this.pointCharge, ")");
    }
}
