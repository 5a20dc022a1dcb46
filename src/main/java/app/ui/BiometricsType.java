package app.ui;

import java.util.Locale;

/**
 * Biometric unlock state: what the device offers (None: usable but not chosen, Unregistered: no
 * biometrics enrolled, Unsupported) or Biometrics when the user unlocks with them. Stored by name
 * under "settingStatusBiometrics"; the lower-case name is the analytics property value.
 */
public enum BiometricsType {
    None,
    Unregistered,
    Unsupported,
    Biometrics;

    public final String analyticsValue = name().toLowerCase(Locale.ROOT);

    public final String value = analyticsValue;

    public static BiometricsType parse(String name) {
        return valueOf(name);
    }
}
