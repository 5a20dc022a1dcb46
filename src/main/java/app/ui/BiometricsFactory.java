package app.ui;

/**
 * Shared singleton for the first page of the home tutorial: each getDelegate call builds a new
 * HomeTutorialPageFragment(1) and keeps none.
 */
public final class BiometricsFactory extends DelegateHolder {
    public static final BiometricsFactory INSTANCE = new BiometricsFactory();

    @Override
    public final HomeTutorialPageFragment getDelegate() {
        return new HomeTutorialPageFragment(1);
    }
}
