/*
 * Singleton whose getDelegate builds a new HomeTutorialPageFragment with argument 4 on every call.
 */
package app.ui;

public final class DefaultBindingFactory extends DelegateHolder {
    public static final DefaultBindingFactory INSTANCE = new DefaultBindingFactory();

    @Override
    public final HomeTutorialPageFragment getDelegate() {
        return new HomeTutorialPageFragment(4);
    }
}
