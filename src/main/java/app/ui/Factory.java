package app.ui;

import javax.inject.Provider;

/**
 * A provider that builds its value on each get (dagger's Factory): the generated factories of the
 * dependency wiring implement it, and it is passed wherever a Provider is taken.
 */
public interface Factory<T> extends Provider<T> {
}
