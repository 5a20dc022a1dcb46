/*
 * Marker type: a Menu subinterface that declares no members of its own.
 */
package app.ui;

import android.view.Menu;

public interface MenuCompat extends Menu {}
