package app.ui;

/**
 * Every onResult call throws, so no event handed here is ever handled.
 */
public class UnsupportedTransform implements ResultCallback5 {

    @Override
    public final void onResult(ResultSource owner, ResultEvent event) {
        // Not supported: always fails with a NullPointerException.
        throw null;
    }
}
