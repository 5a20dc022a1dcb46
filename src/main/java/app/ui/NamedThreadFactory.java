/*
 * Two shared factories create threads named UpdateListenerExecutor when kind is 0 and
 * AssetPackBackgroundExecutor otherwise; the int constructor sets kind to 1 whatever its argument,
 * so ASSET_PACK_FACTORY produces the asset pack name.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public static final NamedThreadFactory UPDATE_LISTENER_FACTORY = new NamedThreadFactory();
  public static final NamedThreadFactory ASSET_PACK_FACTORY = new NamedThreadFactory(0);
  
  public final int kind;
  
  public NamedThreadFactory() {
    kind = 0;
  }
  
  public NamedThreadFactory(final int kind) {
    this.kind = 1;
  }
  
  @Override
  public final Thread newThread(final Runnable runnable) {
    Thread thread;
    if (this.kind != 0) {
      thread = new Thread(runnable, "AssetPackBackgroundExecutor");
    } else {
      thread = new Thread(runnable, "UpdateListenerExecutor");
    }

    return thread;
  }
}
