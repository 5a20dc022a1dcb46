/*
 * Holds one shared constant, an array of four plural category names.
 */
package app.ui;

public interface PluralCategories {

  String[] PLURAL_CATEGORIES = {
    "FPLURAL", "FSINGULAR_PLURAL", "FSINGULAR_PLURAL_ANDAHALF", "FPAUCAL",
  };
}
