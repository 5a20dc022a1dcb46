/*
 * Android service that takes its binder from the application component's factory in onCreate and
 * hands that binder to each client in onBind, relying on the framework calling onCreate first.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BindingService extends Service {
    public ServiceBinder binder;

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder.asBinder();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.binder = (ServiceBinder) CollationRoot.getComponent(getApplicationContext()).factory.get();
    }
}
