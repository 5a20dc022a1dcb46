package app.ui;

public final class SingletonFactory extends DelegateHolder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    /**
     * Builds a new HomeTutorialPageFragment on every call rather than reusing one.
     */
    @Override
    public final HomeTutorialPageFragment getDelegate() {
        return new HomeTutorialPageFragment(2);
    }
}
