/*
 * Manages an account's link state and runs work for the screen. unlinkAccount stores and publishes
 * NOT_LINKED, clears point and card caches, resets both pending-refresh flags and removes cookies.
 * launchTask wraps a block in RunWithErrorHandling and starts it in the application scope.
 */
package app.ui;

import android.webkit.CookieManager;

public final class AccountLinkViewModel extends PointLinkageViewModel {

  public static final int DEFAULT_STATE;
  public final MutableLiveData linkStatus2 = new MutableLiveData() ;
  public final MutableLiveData errorEvent3 = new MutableLiveData() ;

  public void unlinkAccount() {
    LinkStatus unlinked = LinkStatus.NOT_LINKED ;
    UserPreferences.saveVpassSmbcLink(unlinked);
    this.linkStatus.set(unlinked);
    PointLinkageViewModel.clearPointCache(true);
    PointLinkageViewModel.clearCardCache(true);
    this.pendingRefresh = false;
    this.pendingLinkRefresh = false;
    // Passing null means no callback is told when cookie removal completes, so this method does
    // not wait for it.
    CookieManager.getInstance().removeAllCookies(null);
  }

  static {
    DEFAULT_STATE = 0;
  }

  public final void launchTask(kotlin.jvm.functions.Function1 block) {
    Intrinsics.launch(application.GetScope(), null, new RunWithErrorHandling(this, block, null), 3);
  }
}
