/*
 * Every call to onResult ends by throwing a NullPointerException, which is what throw null does in
 * Java.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ThrowingHandler implements ResultCallback5 {
	@Override
	public final void onResult(LifecycleOwner host, Lifecycle.Event payload) {
		throw null;
	}
}
