package app.ui;

/**
 * A screen that ends with RESULT_OK once its view model reports completion (LiveDataObserver2's
 * default kind finishes it).
 */
public final class ResultActivity extends BaseActivity {
    public static int state;
}
