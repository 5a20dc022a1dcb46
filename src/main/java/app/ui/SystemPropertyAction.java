/*
 * Privileged action whose mode picks the result: 0 yields a new ParentClassLoader, and any other
 * mode returns the line.separator system property.
 */
package app.ui;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction {

	public final int mode;

	public SystemPropertyAction(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object run() {
		switch (this.mode) {
		case 0: {
			return new ParentClassLoader();
		}
		default: {
			return System.getProperty("line.separator");
		}
		}
	}
}
