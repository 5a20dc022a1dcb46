package app.ui;

/**
 * The container a signer's certificate block comes from: a JAR signature (its block starts with two
 * ints that are skipped) or an APK signing block.
 */
public enum CertificateFormat {
    FORMAT_JAR,
    FORMAT_APK
}
