/*
 * Sends a session notification for one module across a binder. execute takes the module name, a
 * Bundle holding session_id, the extras from VpassModule.buildExtras and a ModuleCallback wrapping
 * the callback, writes them into the proxy's request parcel and sends transaction code 9. A
 * RemoteException is logged as notifySessionFailed instead of being thrown to the caller.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifySessionTask extends SafeRunnable {
    public final VpassModule service;
    public final Asn1OutputStream callback;
    public final int sessionId;

    public NotifySessionTask(VpassModule module, Asn1OutputStream task, int sessionId, Asn1OutputStream callback) {
        super(task);
        this.service = module;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {

        VpassModule module = service;

        try {

            AssetModuleService binder = module.manager.c();
            String moduleName = module.name;

            // build bundle
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);

            Bundle extras = VpassModule.buildExtras();
            ModuleCallback cb = new ModuleCallback(module, callback);

            // parcel from the binder proxy
            AssetPackServiceProxy proxy = (AssetPackServiceProxy) binder;
            Parcel data = ((BinderProxyBase) proxy).obtainRequestParcel();

            // write variables
            data.writeString(moduleName);
            int protocol = ProtocolConstants.VERSION;
            // Each 1 marks the following Bundle as present before its writeToParcel, the usual
            // framing for a Parcelable argument; the receiver must read in exactly this order:
            // name, marker, session bundle, marker, extras, callback binder.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            data.writeInt(1);
            extras.writeToParcel(data, 0);
            data.writeStrongBinder(cb);

            // final transaction
            ((BinderProxyBase) proxy).transactAndRecycle(9, data);

        } catch (RemoteException e) {

            VpassModule.LOG.logError(e, "notifySessionFailed");
        }
    }
}
