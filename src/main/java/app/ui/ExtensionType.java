package app.ui;

public enum ExtensionType {
    CODEPOINTS(new HexCodeValidator()),
    REORDER_CODE(new ReorderCodeValidator()),
    RG_KEY_VALUE(new CardNumberValidator()),
    SUBDIVISION_CODE(new SubdivisionCodeValidator()),
    PRIVATE_USE(new CodeFormatValidator());
    
    public final KeyValidator keyParser;

    private ExtensionType(KeyValidator baseHost) {
        this.keyParser = baseHost;
    }

    public static ExtensionType parse(String str) {
        return (ExtensionType) Enum.valueOf(ExtensionType.class, str);
    }
}
