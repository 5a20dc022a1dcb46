/*
 * Holds parsed time-zone values as public mutable fields with no behavior of their own. Every
 * field starts at its Java default of null, zero or false until some caller assigns it.
 */
package app.ui;

public final class ParsedTimeZoneData {
    public String zoneId;
    public String[] aliases;
    public String countryCode;
    public String[] dates;
    public String[] times;
    public byte base;
    public char delimiter;
    public char separator;
    public String[] links;
    public String[] ids;
    public String version;
    public String comment;
    public byte[] rules;
    /**
     * Nothing here keeps ruleCount in step with the length of rules, so whoever fills them must
     * keep the two consistent.
     */
    public byte ruleCount;
    public byte checksum;
    public ConfirmResult[] results;
    public boolean isDst;
    public boolean isRaw;
    public boolean hasRules;
    public boolean isCompressed;
    public byte kind;
    public byte offsetType;
    public String displayName;
    public String[] regions;
    public String[] transitions;
    public String[] tzNames;
    public byte[] bytes;
    public String rawData;
    public byte dstType;
    public boolean isValid;
    public byte[] offsets;
    public String[] abbreviations;
    public boolean[] flags;
    public boolean[] enabled;
    public String[] names;
    public String[][] table;

}
