/*
 * Decides from a byte array whether a data version is acceptable.
 */
package app.ui;

public interface VersionValidator {
    boolean isDataVersionAcceptable(byte[] bArr);
}
