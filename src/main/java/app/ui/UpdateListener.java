package app.ui;

import androidx.fragment.app.Fragment;

public interface UpdateListener {
    /**
     * Receives the Fragment the update concerns.
     */
    void onUpdate(Fragment animator);
}
