package app.ui;

import androidx.lifecycle.Observer;

/**
 * What a screen hands to LiveData.observe (androidx Observer) under the name ValueObserver:
 * onChanged receives each new value.
 */
public interface ValueObserver extends Observer<Object> {
}
