/*
 * Receives the outcome of an animation load for an AnimationView: type 0 applies the loaded
 * composition, and any other type handles a failure.
 */
package app.ui;

public final class ImageLoadListener2 implements Callback2 {
    public final int type;
    public final AnimationView owner;

    public ImageLoadListener2(AnimationView animationView, int i) {
        this.type = i;
        this.owner = animationView;
    }

    @Override
    public final void onResult(Object obj) {
        AnimationView animationView = this.owner;
        switch (this.type) {
            case 0:
                animationView.setComposition((AnimationComposition) obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                // On failure, the placeholder image is shown only if placeholderRes is nonzero;
                // the error then goes to failureCallback, or to DEFAULT_FAILURE_CALLBACK when none
                // is set.
                int i = animationView.placeholderRes;
                if (i != 0) {
                    animationView.setImageResource(i);
                }
                Callback2 callback = animationView.failureCallback;
                if (callback == null) {
                    callback = AnimationView.DEFAULT_FAILURE_CALLBACK;
                }
                callback.onResult(th);
                return;
        }
    }
}
