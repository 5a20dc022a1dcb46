/*
 * Holds a fixed set of client and device descriptors as an immutable value object. Every field is
 * final, set once by the constructor, and any of them may be null. equals and hashCode both walk
 * the fields in the same declaration order and treat a null field as equal only to another null.
 * That keeps the two consistent: instances that are equal field by field always produce the same
 * hash. toString lists every field in that same order.
 */
package app.ui;

public final class AndroidClientInfo extends ModelBase {
    /**
     * Boxed rather than int, so a missing SDK level can be stored as null instead of a sentinel
     * number.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Arguments map to fields strictly by position, sdkVersion first and applicationBuild last.
     * Swapping two String arguments compiles silently and stores the values in the wrong fields.
     * No argument is checked, so nulls are kept as given.
     */
    public AndroidClientInfo(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.sdkVersion = num;
        this.model = str;
        this.hardware = str2;
        this.device = str3;
        this.product = str4;
        this.osBuild = str5;
        this.manufacturer = str6;
        this.fingerprint = str7;
        this.locale = str8;
        this.country = str9;
        this.mccMnc = str10;
        this.applicationBuild = str11;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits all twelve comparisons.
        if (obj == this) {
            return true;
        }
        // A null argument or any other type fails instanceof and falls through to the final false.
        if (obj instanceof AndroidClientInfo) {
            AndroidClientInfo androidClientInfo = (AndroidClientInfo) obj;
            Integer num = this.sdkVersion;
            // Each field uses the same null-safe pattern: null matches only null, otherwise String
            // or Integer equals decides. The first mismatch exits the nesting and returns false.
            if (num == null ? androidClientInfo.sdkVersion == null : num.equals(androidClientInfo.sdkVersion)) {
                String str = this.model;
                if (str == null ? androidClientInfo.model == null : str.equals(androidClientInfo.model)) {
                    String str2 = this.hardware;
                    if (str2 == null ? androidClientInfo.hardware == null : str2.equals(androidClientInfo.hardware)) {
                        String str3 = this.device;
                        if (str3 == null ? androidClientInfo.device == null : str3.equals(androidClientInfo.device)) {
                            String str4 = this.product;
                            if (str4 == null ? androidClientInfo.product == null : str4.equals(androidClientInfo.product)) {
                                String str5 = this.osBuild;
                                if (str5 == null ? androidClientInfo.osBuild == null : str5.equals(androidClientInfo.osBuild)) {
                                    String str6 = this.manufacturer;
                                    if (str6 == null ? androidClientInfo.manufacturer == null : str6.equals(androidClientInfo.manufacturer)) {
                                        String str7 = this.fingerprint;
                                        if (str7 == null ? androidClientInfo.fingerprint == null : str7.equals(androidClientInfo.fingerprint)) {
                                            String str8 = this.locale;
                                            if (str8 == null ? androidClientInfo.locale == null : str8.equals(androidClientInfo.locale)) {
                                                String str9 = this.country;
                                                if (str9 == null ? androidClientInfo.country == null : str9.equals(androidClientInfo.country)) {
                                                    String str10 = this.mccMnc;
                                                    if (str10 == null ? androidClientInfo.mccMnc == null : str10.equals(androidClientInfo.mccMnc)) {
                                                        String str11 = this.applicationBuild;
                                                        // For the last field the comparison result is
                                                        // returned directly instead of nesting one more
                                                        // level.
                                                        if (str11 != null) {
                                                            return str11.equals(androidClientInfo.applicationBuild);
                                                        }
                                                        return androidClientInfo.applicationBuild == null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.sdkVersion;
        // The hash is built by XOR-ing each field's hash into the running value and multiplying by
        // 1000003 after each step. A null field contributes 0. Multiplication overflows and wraps
        // in int arithmetic, which is harmless for a hash.
        int hashCode = ((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003;
        String str = this.model;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.hardware;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.device;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.product;
        int hashCode5 = (hashCode4 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
        String str5 = this.osBuild;
        int hashCode6 = (hashCode5 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
        String str6 = this.manufacturer;
        int hashCode7 = (hashCode6 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
        String str7 = this.fingerprint;
        int hashCode8 = (hashCode7 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
        String str8 = this.locale;
        int hashCode9 = (hashCode8 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
        String str9 = this.country;
        int hashCode10 = (hashCode9 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
        String str10 = this.mccMnc;
        int hashCode11 = (hashCode10 ^ (str10 == null ? 0 : str10.hashCode())) * 1000003;
        String str11 = this.applicationBuild;
        // The final field is XOR-ed in without the trailing multiply. Adding or reordering fields
        // changes every hash, so equals must be updated in step.
        return (str11 != null ? str11.hashCode() : 0) ^ hashCode11;
    }

    @Override
    public final String toString() {
        // For example, all-null fields render as AndroidClientInfo{sdkVersion=null, model=null, …,
        // applicationBuild=null}, because StringBuilder.append writes nulls as "null".
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The last value and the closing brace go to AddressFormatter.appendWithSuffix, whose
        // result is the returned string.
        return AddressFormatter.appendWithSuffix(sb, this.applicationBuild, "}");
    }
}
