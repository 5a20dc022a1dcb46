package app.ui;

public class ViewStoreClearer implements ResultCallback5
{
  public final ActivityBase activity;

  public ViewStoreClearer(FragmentActivityBase activityBase)
  {
    this.activity = activityBase;
  }

  @Override
  public final void onResult(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent)
  {
    if (lifecycleEvent == LifecycleEvent.ON_DESTROY && !activity.isChangingConfigurations())
    {
      activity.getViewModelStore().clear();
    }
  }
}
