package app.ui;

/**
 * Argument checks under the name Preconditions2: checkNotNull hands back its argument and
 * throws NullPointerException for null (RuntimeChecks).
 */
public class Preconditions2 extends RuntimeChecks {
}
