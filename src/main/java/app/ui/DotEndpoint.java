package app.ui;

/**
 * Anything that can give itself as an ASN.1 value.
 */
public interface DotEndpoint {
    Value toValue();
}
