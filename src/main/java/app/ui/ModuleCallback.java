package app.ui;

import android.os.Bundle;

import app.fault.CodedRuntimeException;

import java.util.List;

/**
 * Callback binder the asset module service answers a VpassModule call on (Play Core's asset pack
 * service callback): each answer releases the module's service connection and is logged; an error
 * fails target, the task of the call. Subclasses complete target from the answer they expect.
 */
public class ModuleCallback extends com.google.android.play.core.internal.u {
    public final VpassModule module;
    public final Asn1OutputStream target;

    public ModuleCallback(VpassModule module, Asn1OutputStream target) {
        this.module = module;
        this.target = target;
    }

    /** An error answer: fails target with a CodedRuntimeException carrying error_code. */
    public void onError(Bundle params) {
        module.manager.b();
        int errorCode = params.getInt("error_code");
        VpassModule.LOG.log(6, "onError(%d)", new Object[]{errorCode});
        target.handleError(new CodedRuntimeException("Asset pack service error", errorCode));
    }

    /** The answer to a chunk file descriptor request. */
    public void onMessage(Bundle data, Bundle reply) {
        module.manager.b();
        VpassModule.LOG.log(4, "onGetChunkFileDescriptor", new Object[0]);
    }

    @Override
    public void b(int sessionId, Bundle data) {
        module.manager.b();
        VpassModule.LOG.log(4, "onStartDownload(%d)", new Object[]{sessionId});
    }

    @Override
    public void c(List<Bundle> states) {
        module.manager.b();
        VpassModule.LOG.log(4, "onGetSessionStates", new Object[0]);
    }

    @Override
    public void d(Bundle data, Bundle reply) {
        module.keepAliveManager.b();
        VpassModule.LOG.log(4, "onKeepAlive(%b)", new Object[]{data.getBoolean("keep_alive")});
    }

    @Override
    public void e(Bundle data, Bundle reply) {
        onMessage(data, reply);
    }

    @Override
    public void f(Bundle data, Bundle reply) {
        module.manager.b();
        VpassModule.LOG.log(4, "onRequestDownloadInfo()", new Object[0]);
    }

    @Override
    public void g(Bundle params) {
        onError(params);
    }

    @Override
    public void h(int sessionId) {
        module.manager.b();
        VpassModule.LOG.log(4, "onCancelDownload(%d)", new Object[]{sessionId});
    }

    @Override
    public void i() {
        module.manager.b();
        VpassModule.LOG.log(4, "onCancelDownloads()", new Object[0]);
    }

    @Override
    public void j(int sessionId) {
        module.manager.b();
        VpassModule.LOG.log(4, "onGetSession(%d)", new Object[]{sessionId});
    }

    @Override
    public void k(Bundle data) {
        module.manager.b();
        VpassModule.LOG.log(4, "onNotifyChunkTransferred(%s, %s, %d, session=%d)", new Object[]{
                data.getString("module_name"), data.getString("slice_id"), data.getInt("chunk_number"),
                data.getInt("session_id")});
    }

    @Override
    public void l(Bundle data) {
        module.manager.b();
        VpassModule.LOG.log(4, "onNotifyModuleCompleted(%s, sessionId=%d)", new Object[]{
                data.getString("module_name"), data.getInt("session_id")});
    }

    @Override
    public void m(Bundle data) {
        module.manager.b();
        VpassModule.LOG.log(4, "onNotifySessionFailed(%d)", new Object[]{data.getInt("session_id")});
    }

    @Override
    public void n() {
        module.manager.b();
        VpassModule.LOG.log(4, "onRemoveModule()", new Object[0]);
    }
}
