/*
 * Empty Binder interface that adds nothing to IInterface, so implementers only supply asBinder.
 */
package app.ui;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
