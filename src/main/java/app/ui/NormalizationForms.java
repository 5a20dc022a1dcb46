package app.ui;

public abstract class NormalizationForms {
    public static final BackendRouter NFC = new BackendRouter("nfc");
}
