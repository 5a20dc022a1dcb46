package app.ui;

/**
 * Single-method callback that receives one result value of type T.
 */
public interface ResultCallback4<T> {
    void onResult(T param);
}
