/*
 * Supplies an Android Bundle to whoever asks for one.
 */
package app.ui;

import android.os.Bundle;

public interface BundleProvider {

    Bundle getBundle();
}
