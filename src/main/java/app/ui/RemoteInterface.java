package app.ui;

import android.os.IInterface;

/**
 * A custom-tabs service interface reached through a binder: the local service object or a
 * ServiceBinderProxy / BinderProxy around the remote IBinder (asBinder).
 */
public interface RemoteInterface extends IInterface {
}
