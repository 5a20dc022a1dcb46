/*
 * Callback that receives a result Bundle together with a string.
 */
package app.ui;

import android.os.Bundle;

public interface ResultCallback3 {
    void onResult(Bundle bundle, String str);
}
