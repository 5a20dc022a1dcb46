package app.ui;

public interface ErrorCallback {
    void onError(Exception error);
}
