/*
 * Plays an animated image frame by frame: it requests each next frame as a Bitmap, times it by the
 * current frame's duration, and hands each finished frame to the registered FrameDrawable
 * callbacks. loadNextFrame starts a request, and isLoadingFrame keeps a second one from starting.
 * onFrameReady takes the result, swaps it into pendingFrame, sends the replaced frame to the
 * handler as message 2, and asks for the next frame. isRunning and isLoadPending decide whether a
 * ready frame is shown, held in nextFrame, or passed straight back to the handler.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class ImageFrameLoader {
    public final AnimationBackend animationState;
    public final ArrayList callbacks;
    public final Handler handler;
    public boolean isLoadPending;
    public boolean isLoadingFrame;
    public boolean isRunning;
    public BitmapTarget pendingFrame;
    public final _u3c1_5 frameCache;
    public u43au16b requestManager;
    public Bitmap firstFrame;
    public BitmapTarget nextFrame;
    public int height;
    public int frameIndex;
    public int width;
    public BitmapTarget currentFrame;
    public final u4eafu906 requestBuilder;

    /**
     * Builds the Bitmap request chain sized i by i2 with the default downsample strategy. It then
     * applies the transformation and the first frame. The Handler is bound to the main looper, so
     * frame messages are handled on that thread.
     */
    public ImageFrameLoader(u1d6u1d5 provider, FrameSequence frameSequence, final int i, final int i2, FrameTransformation frameTransformation, Bitmap bitmap) {
        _u3c1_5 bitmapPool = provider.亱;
        ContextWrapper contextWrapper = provider.э;
        Context baseContext = contextWrapper.getBaseContext();
        u4eafu906 with = u1d6u1d5.___25(baseContext).亮Ǘ(baseContext);
        Context baseContext2 = contextWrapper.getBaseContext();
        u4eafu906 bitmapRequests = u1d6u1d5.___25(baseContext2).亮Ǘ(baseContext2);
        u43au16b builder = new u43au16b(bitmapRequests.э, bitmapRequests, Bitmap.class, bitmapRequests.___25).ǖई(u4eafu906.П);
        u43au16b apply = builder.ǖई(((u4e4au13a1) ((u4e4au13a1) ((u4e4au13a1) new u4e4au13a1()
                .亲ई(DownsampleStrategies.DEFAULT)).乊ई()).Ҁई())._҄ई(i, i2));
        ArrayList arrayList = new ArrayList();
        this.callbacks = arrayList;
        this.requestBuilder = with;
        Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
        this.frameCache = bitmapPool;
        this.handler = handler;
        this.requestManager = apply;
        this.animationState = frameSequence;
        // This call must come last because it extends requestManager, which has to be set already.
        setFrameTransformation(frameTransformation, bitmap);
    }

    public final void loadNextFrame() {
        // Does nothing while stopped or while a frame request is still out, so there is never more
        // than one load at a time.
        if (this.isRunning && !this.isLoadingFrame) {
            BitmapTarget bitmapTarget = this.nextFrame;
            // A frame that arrived while stopped is delivered first, in place of starting a new
            // request.
            if (bitmapTarget != null) {
                this.nextFrame = null;
                onFrameReady(bitmapTarget);
                return;
            }
            this.isLoadingFrame = true;
            AnimationBackend animationBackend = this.animationState;
            FrameSequence frameSequence = (FrameSequence) animationBackend;
            TextRunState textRunState = frameSequence.frames;
            int i = textRunState.length;
            int i2;
            int delay;
            // The delay is the current frame's duration. It is 0 when there are no frames or the
            // index is negative, and -1 when the index is past the end. For example, index 2 with
            // a duration of 100 sets a target time 100 ms from now.
            if (i > 0 && (i2 = frameSequence.index) >= 0) {
                delay = (i2 >= 0 && i2 < i) ? ((FrameInfo) textRunState.spans.get(i2)).duration : -1;
            } else {
                delay = 0;
            }
            long uptimeMillis = SystemClock.uptimeMillis() + delay;
            // Advances the shared index and wraps it; with 5 frames, index 4 becomes 0.
            int nextIndex = frameSequence.index = (frameSequence.index + 1) % frameSequence.frames.length;
            this.currentFrame = new BitmapTarget(this.handler, nextIndex, uptimeMillis);
            u43au16b apply = this.requestManager.ǖई((u4e4au13a1) new u4e4au13a1().Љई(new ue18ue17(Math.random())));
            apply.π = animationBackend;
            apply.ท = true;
            apply.ดई(this.currentFrame, apply, u169ue17.Ꭴ);
        }
    }

    /**
     * Clears isLoadingFrame first, so the loadNextFrame call at the end can start the next
     * request.
     */
    public final void onFrameReady(BitmapTarget bitmapTarget) {
        this.isLoadingFrame = false;
        Handler handler = this.handler;
        // While a load is pending, the frame is not shown and goes straight to the handler as
        // message 2.
        if (this.isLoadPending) {
            handler.obtainMessage(2, bitmapTarget).sendToTarget();
            return;
        }
        if (this.isRunning) {
            // A result with no bitmap is dropped, but the next load still starts.
            if (bitmapTarget.bitmap != null) {
                Bitmap bitmap = this.firstFrame;
                // The initial bitmap goes to frameCache once the first real frame arrives, and is
                // cleared so this happens only once.
                if (bitmap != null) {
                    this.frameCache._乊_9(bitmap);
                    this.firstFrame = null;
                }
                BitmapTarget bitmapTarget3 = this.pendingFrame;
                this.pendingFrame = bitmapTarget;
                ArrayList arrayList = this.callbacks;
                // Walks the callbacks from the end, so removals during the loop would not skip
                // entries.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    FrameDrawable frameDrawable = (FrameDrawable) arrayList.get(size);
                    Drawable.Callback callback = frameDrawable.getCallback();
                    // Climbs nested drawable callbacks to the outermost one; a drawable with
                    // nothing attached at the top is stopped.
                    while (callback instanceof Drawable) {
                        callback = ((Drawable) callback).getCallback();
                    }
                    if (callback == null) {
                        frameDrawable.stop();
                        frameDrawable.invalidateSelf();
                    } else {
                        frameDrawable.invalidateSelf();
                        ImageFrameLoader imageFrameLoader = frameDrawable.state.frameLoader;
                        BitmapTarget bitmapTarget4 = imageFrameLoader.pendingFrame;
                        // A full loop is counted when the last frame of the sequence is shown.
                        if ((bitmapTarget4 != null ? bitmapTarget4.messageWhat : -1) == ((FrameSequence) imageFrameLoader.animationState).frames.length - 1) {
                            frameDrawable.loopCount++;
                        }
                        int i2 = frameDrawable.maxLoops;
                        // A maxLoops of -1 means no limit. Otherwise playback stops once loopCount
                        // reaches it; with maxLoops 3 it stops the third time the last frame
                        // shows.
                        if (i2 != -1 && frameDrawable.loopCount >= i2) {
                            frameDrawable.stop();
                        }
                    }
                }
                if (bitmapTarget3 != null) {
                    handler.obtainMessage(2, bitmapTarget3).sendToTarget();
                }
            }
            loadNextFrame();
            return;
        }
        // When not running, the frame is kept in nextFrame for loadNextFrame to deliver later.
        this.nextFrame = bitmapTarget;
    }

    /**
     * Both arguments must be non-null. It stores the bitmap as the first frame and adds the
     * evaluator as a transform to every later request. It also records the bitmap's width, its
     * height and the CollectionUtils2.sizeOf result in frameIndex.
     */
    public final void setFrameTransformation(Evaluator evaluator, Bitmap bitmap) {
        Preconditions2.checkNotNull(evaluator);
        Preconditions2.checkNotNull(bitmap);
        this.firstFrame = bitmap;
        this.requestManager = this.requestManager.ǖई(new u4e4au13a1().Йई(evaluator, true));
        this.frameIndex = CollectionUtils2.sizeOf(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
