/*
 * onResult always throws NullPointerException, since throw null raises that exception.
 */
package app.ui;

public final class ThrowingHandler implements ResultCallback5 {
	@Override
	public final void onResult(ResultHost host, ResultPayload payload) {
		throw null;
	}
}
