package app.ui;

import androidx.activity.result.ActivityResultCallback;

/**
 * Single-method callback that receives one result value of type T: an activity result callback
 * (androidx ActivityResultCallback), whose onActivityResult is named onResult.
 */
public interface ResultCallback4<T> extends ActivityResultCallback<T> {
    void onResult(T param);

    @Override
    default void onActivityResult(T result) {
        onResult(result);
    }
}
