package app.ui;

public enum SemicolonPolicy {
  semiColonRequired,
  semiColonOptional,
  errorIfNoSemiColon;

  /** Get a named enum constant. */
  public static SemicolonPolicy fromName(String name) {
    // Throws IllegalArgumentException for an unknown name and NullPointerException for null.
    return valueOf(name);
  }
}
