/*
 * Callback that receives a Bundle holding state to restore.
 */
package app.ui;

import android.os.Bundle;

public interface StateRestorer {
    void restoreState(Bundle bundle);
}
