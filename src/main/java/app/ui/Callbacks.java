/*
 * Three no-argument event hooks and a close hook taking a menu-closing flag.
 */
package app.ui;

public interface Callbacks {

    void onFirst();

    void onSecond();

    void onThird();

    void close(boolean allMenusAreClosing);
}
