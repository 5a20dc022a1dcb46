/*
 * Declares two callback methods that both receive a UiExecutor.
 */
package app.ui;

public interface ValueCallback2 {
    void dispatch(Object view, Object decoder, UiExecutor executor, ImageResolver resolver);
    void notifyItem(Object cache, UiExecutor executor);
}
