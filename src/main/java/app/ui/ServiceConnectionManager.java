/*
 * Sends connect and disconnect work for one service to a background Handler thread chosen by
 * thread name, so tasks run one at a time in the order they were posted. enqueueRequest and
 * disconnect both go through postToHandler. The connection, bound service and isBound flag are
 * kept on the instance for those tasks.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class that manages a connection to a single service and enqueues requests to the service.
 */
public final class ServiceConnectionManager {
  /**
   * This map is static and keyed by thread name, so all managers that use the same name share one
   * Handler and its thread.
   */
  public static final HashMap handlerThreads = new HashMap();
  public final ArrayList pendingRequests = new ArrayList();
  public final ErrorLogger serviceFactory;
  public final String threadName;
  public final Intent bindIntent;
  public final ServiceConnector callback;
  public final WeakReference weakReference;
  public final Context context;
  public final ServiceListener connectionListener =
      new ServiceListener(this);
  public ServiceConnectionImpl connection;
  public IInterface service;
  public boolean isBound;

  public ServiceConnectionManager(
      Context context,
      ErrorLogger serviceFactory,
      String threadName,
      Intent bindIntent,
      ServiceConnector callback) {
    this.context = context;
    this.serviceFactory = serviceFactory;
    this.threadName = threadName;
    this.bindIntent = bindIntent;
    this.callback = callback;
    weakReference = new WeakReference(null);
  }

  public final void enqueueRequest(SafeRunnable task) {
    // The task's own errorHandler travels with it inside the ConnectTask.
    this.postToHandler(new ConnectTask(this, task.errorHandler, task, 1));
  }

  public final void disconnect() {
    this.postToHandler(new DisconnectTask(this, 0));
  }

  /**
   * Posts the task to a handler thread named after {@code threadName}, creating it on first use.
   */
  public final void postToHandler(SafeRunnable task) {
    HashMap map = handlerThreads;
    Handler handler;
    // The lock makes the check-and-create step atomic, so concurrent first calls for one name
    // create only one thread. The post happens after the lock is released.
    synchronized (map) {
      if (!map.containsKey(threadName)) {
        HandlerThread handlerThread = new HandlerThread(threadName, 10);
        handlerThread.start();
        map.put(threadName, new Handler(handlerThread.getLooper()));
      }

      handler = (Handler) map.get(threadName);
    }

    handler.post(task);
  }
}
