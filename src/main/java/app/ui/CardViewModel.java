package app.ui;

/**
 * The target of the gift code barcode scanner's events (BarcodeScannerHolder, CameraController):
 * the scan fragment whose screen shows what a scan found, the toast for an unusable code or the
 * confirmation for a gift code.
 */
public final class CardViewModel {
    public final GiftCodeInputFragment fragment;

    public CardViewModel(GiftCodeInputFragment fragment) {
        this.fragment = fragment;
    }
}
