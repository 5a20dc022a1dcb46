package app.ui;

/**
 * The static block fixes the order in which the two style singletons initialize.
 */
public abstract class ThemeDefaults {
    public static final DispatchConfig defaultStyle = DispatchConfig.INSTANCE;
    public static final SecondaryConfig secondaryStyle;

    static {
        // Reading the limit makes sure its holder is initialized before the second style.
        int limit = ConfigLimits.maxValue;
        secondaryStyle = SecondaryConfig.INSTANCE;
    }
}
