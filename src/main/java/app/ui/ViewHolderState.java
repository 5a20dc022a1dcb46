/*
 * A view model holding five observable values, a navigation binder and five status flags that all
 * start false.
 */
package app.ui;

public final class ViewHolderState
extends PointLinkageViewModel {
    public final ObservableValue dialogLive = new ObservableValue();
    public final ObservableValue progressLive = new ObservableValue();
    /**
     * The binder receives this during field initialization, before resultLive, messageLive and
     * eventLive are assigned.
     */
    public final NavigationActionBinder callback = new NavigationActionBinder(this);
    public final ObservableValue resultLive = new ObservableValue();
    public final ObservableValue messageLive = new ObservableValue();
    public final ObservableValue eventLive = new ObservableValue();
    public boolean isProcessing;
    public boolean isReady;
    public boolean isSaved;
    public boolean isCancelled;
    public boolean isDismissed;
public static final int DEFAULT_FLAG = 0;
}
