package app.ui;

/**
 * What the Realm key's wrapping key is made with, filled in field by field: its alias and
 * password in the key store, size, algorithm, block mode and padding.
 */
public final class KeySpecParams {
    public Object keyAlias;
    public Object keyPassword;
    public int keySize;
    public Object algorithm;
    public Object blockMode;
    public Object padding;
}
