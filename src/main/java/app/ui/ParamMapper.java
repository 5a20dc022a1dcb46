/*
 * Turns a LoaderRegistry into a ViewCommand through its one method.
 */
package app.ui;

public interface ParamMapper {
    ViewCommand mapParams(LoaderRegistry registry);
}
