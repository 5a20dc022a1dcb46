/*
 * Contract that turns an IBinder into a proxy object.
 */
package app.ui;

import android.os.IBinder;

public interface ServiceConnector {
    Object toProxy(IBinder binder);
}
