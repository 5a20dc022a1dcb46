/*
 * Shared single instance whose getDelegate builds a new HomeTutorialPageFragment(3) on each call.
 */
package app.ui;

public final class DefaultStateFactory extends DelegateHolder {
	public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

	@Override
	public final HomeTutorialPageFragment getDelegate() {
		return new HomeTutorialPageFragment(3);
	}
}
