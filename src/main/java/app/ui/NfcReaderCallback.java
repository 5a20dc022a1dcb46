/*
 * Routes NFC reader events to a JpkiReadingDialog. An error code is handed to the dialog in a
 * coroutine launched on the main dispatcher. A discovered tag sets the dialog's status to
 * NOW_READING, starts a coroutine on the dialog's content view, resets flowMode to 0 and posts the
 * card read to the session manager's handler. The dialog's viewModel, binding and jpkiViewModel
 * must be set before a tag arrives, or an uninitialized-property exception is thrown.
 */
package app.ui;

import android.nfc.tech.IsoDep;

public final class NfcReaderCallback implements NfcReaderListener {
    public final JpkiReadingDialog dialog;

    public NfcReaderCallback(JpkiReadingDialog jpkiReadingDialog) {
        this.dialog = jpkiReadingDialog;
    }

    @Override
    public final void onError(String errorCode) {
        RuntimeSupport.checkNotNullParameter(errorCode, "errorCode");
        CoroutineDispatchers scope = CoroutineDispatchers.io;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        RuntimeSupport.launch(scope, MainDispatcher.INSTANCE, new CachePutCoroutine(this.dialog, errorCode, null), 2);
    }

    @Override
    public final void onTagDiscovered(IsoDep isoDep) {
        JpkiReadingDialog dialog = this.dialog;
        FullWidthSpacer fullWidthSpacer = dialog.viewModel;
        if (fullWidthSpacer == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        fullWidthSpacer.status.setValue(LoadState.NOW_READING);
        ItemBinding2 itemBinding2 = dialog.binding;
        if (itemBinding2 == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CoroutineDispatchers scope = CoroutineDispatchers.io;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        RuntimeSupport.launch(scope, MainDispatcher.INSTANCE, new ContentCoroutine(itemBinding2.content, null), 2);
        FlowViewModel flowViewModel = dialog.jpkiViewModel;
        if (flowViewModel == null) {
            RuntimeSupport.throwUninitializedPropertyAccessException("jpkiViewModel");
            throw null;
        }
        flowViewModel.flowMode = 0;
        // The status is read now, so the posted read uses its value at discovery time.
        String currentStatus = flowViewModel.currentStatus;
        CardReadHandler cardReadHandler = new CardReadHandler(dialog, isoDep);
        ReaderHandlerHolder readerHandlerHolder = dialog.sessionManager;
        // The read runs later on the handler's thread, not inside this NFC callback.
        readerHandlerHolder.handler.post(new CardReadRunnable(readerHandlerHolder, cardReadHandler, currentStatus, isoDep, 3));
    }
}
