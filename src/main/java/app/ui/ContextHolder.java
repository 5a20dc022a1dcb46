package app.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands out the view models of an activity or fragment (androidx ViewModelProvider) under the
 * name ContextHolder.
 */
public class ContextHolder extends ViewModelProvider {
    public ContextHolder(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
