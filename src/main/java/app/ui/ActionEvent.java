/*
 * Stateless singleton whose two static fields share one instance, printed as a fixed string.
 */
package app.ui;

public final class ActionEvent {
	public static final ActionEvent INSTANCE = new ActionEvent();
	public static final ActionEvent instance = INSTANCE;

	@Override
	public final String toString() {
		return "kotlin.Unit";
	}
}
