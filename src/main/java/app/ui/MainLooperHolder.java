/*
 * Holds one MainThreadHandler, created at class load, in the static mainInstance field.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public abstract class MainLooperHolder {
   public static final MainThreadHandler mainInstance;

   static {
      Looper mainLooper = Looper.getMainLooper();
      new Handler(mainLooper);
      mainInstance = new MainThreadHandler();
   }

}
