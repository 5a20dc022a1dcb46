package app.ui;

/**
 * Abstract subclass of FragmentBase that adds no members of its own.
 */
public abstract class BaseFragmentHelper extends FragmentBase {
}
