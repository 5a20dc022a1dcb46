package app.ui;

/**
 * Single-method callback that receives one result as an Object.
 */
public interface Callback2 {
    void onResult(Object obj);
}
