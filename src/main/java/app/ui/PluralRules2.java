/*
 * Fixed table of six plural category names, indexed from NONE at 0 to ARABIC at 5.
 */
package app.ui;

public interface PluralRules2 {
    String[] PLURAL_CATEGORY_NAMES = {
            "NONE",
            "PLURAL",
            "DUAL",
            "PAUCAL",
            "HEBREW",
            "ARABIC"
    };
}
