/*
 * Keeps one shared watcher that runs a single communication timeout on its own HandlerThread and
 * reports expiry to a listener as an error code. startTimer replaces any running timer thread and
 * posts a delayed action on it. notifyTimeout stops the thread, clears the field and passes the
 * code to listener.onError.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;

import jp.co.renriza.mnb.card.access.exception.AccessStatusException;

/**
 * 通信タイムアウトを監視して通知する
 */
public final class TimeoutWatcher implements AccountTransferListener {

    public static volatile TimeoutWatcher INSTANCE;

    /**
     * タイムアウトをリスナーに通知する
     */
    public NfcReaderListener listener;

    public Activity activity;

    public HandlerThread timerThread;

    public static TimeoutWatcher getInstance() {
        // Double-checked locking; the volatile field lets threads that skip the lock see a fully
        // built instance.
        if (null == INSTANCE) {
            synchronized (TimeoutWatcher.class) {
                if (null == INSTANCE) {
                    INSTANCE = new TimeoutWatcher();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * タイマーを終了して通信タイムアウトを通知する
     */
    public final void notifyTimeout(String errorCode) {
        if (null != timerThread) {
            // quitSafely lets messages already due run but drops delayed ones, so a pending
            // timeout never fires after this.
            timerThread.quitSafely();
            timerThread = null;
        }
        if (null != listener) {
            listener.onError(errorCode);
        }
    }

    /**
     * タイマースレッドを開始する
     *
     * @param timeout 通信タイムアウトに設定する時間
     */
    public final void startTimer(final int timeout) {
        // Timeout is in milliseconds, as postDelayed uses it; for example, 30000 is accepted,
        // while 0 or 700000 leads to AccessStatusException.
        boolean isValidTimeout = timeout != 0 && timeout <= Integer.valueOf("600000");
        if (isValidTimeout) {
            final Runnable action = new androidx.camera.core.impl.DeferredAction(this, 27);
            if (null != timerThread) {
                // quit discards the old timer's pending action, so only the newest timer can
                // report.
                timerThread.quit();
            }
            timerThread = new HandlerThread(TimeoutWatcher.class.getName());
            timerThread.start();
            new Handler(timerThread.getLooper()).postDelayed(action, timeout);
        } else {
            // The helper throws the exception itself; the throw keyword here only satisfies the
            // compiler.
            throw TimeoutWatcher.<RuntimeException>sneakyThrow(new AccessStatusException(-1, "M.ERR.COM.1", null));
        }
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
