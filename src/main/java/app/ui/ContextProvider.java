package app.ui;

import android.content.Context;

/**
 * A provider of the application Context to the asset-pack components.
 */
public interface ContextProvider extends Reference2 {
    @Override
    Context get();
}
