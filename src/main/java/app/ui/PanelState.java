package app.ui;

/**
 * A window panel of a feature (appcompat's PanelFeatureState) and the menu it shows.
 */
public final class PanelState {
    public final int featureId;
    public Callbacks menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
