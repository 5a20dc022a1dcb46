/*
 * Base Android service that refuses binding: onBind is final and always returns null.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
