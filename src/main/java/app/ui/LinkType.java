package app.ui;

/**
 * How a gift code reached the charge screen: scanned as a QR code, typed, or opened from a
 * dynamic link (logged as "qr", "code", "dynamic_links").
 */
public enum LinkType {
    QR,
    CODE,
    DYNAMICLINKS
}
