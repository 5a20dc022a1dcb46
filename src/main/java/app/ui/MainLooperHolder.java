/*
 * Holds one MainThreadExecutor, created once when the class is first loaded.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public abstract class MainLooperHolder {
   public static final MainThreadExecutor mainInstance;

   static {
      Looper mainLooper = Looper.getMainLooper();
      new Handler(mainLooper);
      mainInstance = new MainThreadExecutor();
   }

}
