package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands out the view models of an activity or fragment (androidx ViewModelProvider) under the
 * name u3beu439; obtain and џต are its get.
 */
public class u3beu439 extends ViewModelProvider {
    public u3beu439(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T obtain(Class<T> modelClass) {
        return get(modelClass);
    }

    public <T extends ViewModel> T џต(Class<T> modelClass) {
        return get(modelClass);
    }
}
