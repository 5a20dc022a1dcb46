/*
 * Immutable record holding an int range (minValue, maxValue), a defaultValue, a label, a
 * description and an enabled flag; the constructor's labelRes argument becomes label.
 */
package app.ui;

public final class LookupEntry {

    public final String label;
    public final int minValue;
    public final boolean enabled;
    public final String description;
    public final int maxValue;
    public final int defaultValue;

    public LookupEntry(int minValue, int maxValue, int defaultValue, String labelRes, String description, boolean enabled) {
        this.label = labelRes;
        this.minValue = minValue;
        this.enabled = enabled;
        this.description = description;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
    }
}
