package app.ui;

/** What a new key store key is made with: its alias, size, block modes and paddings. */
public final class KeyGenParams {
    public final String alias;
    public final int keySize;
    public final String[] blockModes;
    public final String[] encryptionPaddings;

    public KeyGenParams(String alias, int keySize, String[] blockModes, String[] encryptionPaddings) {
        this.alias = alias;
        this.keySize = keySize;
        this.blockModes = blockModes;
        this.encryptionPaddings = encryptionPaddings;
    }
}
