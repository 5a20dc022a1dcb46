/*
 * Clears a FragmentActivity's ViewModelStore when a lifecycle callback reports ON_DESTROY outside
 * a configuration change, so view models outlive rotation but are released when the activity
 * really ends.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class ViewStoreClearer implements ResultCallback5
{
  public final FragmentActivity activity;

  public ViewStoreClearer(FragmentActivity activityBase)
  {
    this.activity = activityBase;
  }

  @Override
  public final void onResult(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent)
  {
    if (lifecycleEvent == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations())
    {
      activity.getViewModelStore().clear();
    }
  }
}
