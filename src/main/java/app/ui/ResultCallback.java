/*
 * Two-outcome callback: onSuccess takes an untyped result, onError an Exception.
 */
package app.ui;

/**
 * 結果コールバックの受け付けに使うインターフェース
 */
public interface ResultCallback {

    void onSuccess(Object result);

    void onError(Exception exception);

}
