/*
 * Manages the caption row beneath a text input. It lazily builds a horizontal indicator strip that
 * holds an error frame, a flexible spacer and any other indicator views, and it switches the shown
 * caption among none (0), error (1) and helper (2). captionState holds the wanted caption and
 * displayedState the one on screen. updateCaptionState moves from one to the other either at once
 * or through a fade-and-slide AnimatorSet built by createCaptionAnimators, and keeps the running
 * set in currentAnimator so cancelCaptionAnimator can stop it. After every transition the owning
 * input layout refreshes its views and drawable state.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.tortazo.vpoint.R;

import java.util.ArrayList;

public final class CaptionHelper
{
    public final Context context;
    public final ActionView inputLayout;
    /**
     * Pixel distance an incoming caption starts above its resting place before it slides down to
     * zero.
     */
    public final float captionTranslationY;
    /**
     * Created on the first addIndicator call and null until then, which makes
     * updateIndicatorPadding and removeIndicator do nothing.
     */
    public LinearLayout indicatorArea;
    /**
     * Number of views added through addIndicator and not yet removed; when it drops to zero the
     * whole strip is hidden.
     */
    public int indicatorCount;
    public Animator currentAnimator;
    public FrameLayout errorFrame;
    /**
     * Number of views currently inside errorFrame; the frame is hidden when this reaches zero.
     */
    public int errorFrameCount;
    public boolean errorEnabled;
    public CharSequence errorText;
    public ImageViewBase errorView;
    public ColorStateList errorTextColor;
    /**
     * Caption that should be shown (0 none, 1 error, 2 helper); it is compared with displayedState
     * to decide whether a transition is needed.
     */
    public int captionState;
    public boolean helperEnabled;
    public CharSequence helperText;
    public ImageViewBase helperView;
    public ColorStateList helperTextColor;
    public Typeface captionTypeface;
    public int displayedState;
    
    public int captionCount;
    
    public int pendingState;

    public CaptionHelper(final ActionView textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }
    
    /**
     * Drops the error text. If the error is what is on screen, the target becomes the helper
     * caption when helper text is enabled and non-empty, otherwise no caption. Any running
     * animation is cancelled first so the new transition starts from displayedState. Passing null
     * as the new text means the change animates when the states differ or the error view still
     * holds non-null text, provided the layout is laid out and enabled.
     */
    public final void hideError() {
        this.errorText = null;
        this.cancelCaptionAnimator();
        if (this.displayedState == 1) {
            if (this.helperEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.captionState = 2;
            }
            else {
                this.captionState = 0;
            }
        }
        this.updateCaptionState(this.displayedState, this.captionState, this.shouldAnimateCaptionChange(this.errorView, null));
    }
    
    public final int getErrorViewTextColor() {
        // Gives View.NO_ID (-1) as the colour when no error view exists.
        return (this.errorView != null) ? this.errorView.getCurrentTextColor() : View.NO_ID;
    }
    
    public final boolean shouldShowErrorText() {
        // Error text counts as shown only when error is the wanted caption, the view exists and
        // the text is non-empty.
        return this.captionState == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
    }

    public final boolean shouldAnimateCaptionChange(final TextView textView, final CharSequence charSequence) {
        // Animation is skipped before the first layout and while the input layout is disabled.
        // Otherwise it runs when the caption changes or when the view's text differs from the new
        // text.
        return this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.captionState != this.displayedState || textView == null || !TextUtils.equals(textView.getText(), charSequence));
    }

    /**
     * Adds animators for one caption view of type n to a transition from n2 to n3. Views that are
     * disabled, missing or not part of the transition get none. The incoming view fades to alpha 1
     * over 167 ms and also slides from -captionTranslationY to 0 over 217 ms, while the outgoing
     * view only fades to 0. For example, going from error (1) to helper (2) gives the helper view
     * a fade-in plus a slide and the error view a fade-out.
     */
    public final void createCaptionAnimators(final ArrayList<Animator> list, final boolean b, final TextView textView, final int n, final int n2, final int n3) {
        if (textView != null && b) {
            if (n == n3 || n == n2) {
                boolean b2;
                if (n3 == n) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                float ALPHA;
                if (b2) {
                    ALPHA = 1.0f;
                }
                else {
                    ALPHA = 0.0f;
                }

                final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, new float[] { ALPHA });
                ofFloat.setDuration(167L);
                ofFloat.setInterpolator(AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
                list.add(ofFloat);
                if (n3 == n) {
                    final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, new float[] { -this.captionTranslationY, 0.0f });
                    ofFloat2.setDuration(217L);
                    ofFloat2.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
                    list.add(ofFloat2);
                }
            }
        }
    }

    /**
     * Maps a caption state to its view: 1 gives errorView, 2 gives helperView, and anything else,
     * including 0, gives null.
     */
    public final TextView getCaptionView(final int n) {
        Label_0043: {
            switch (n) {
                default: {
                    return null;
                }
                case 1: {
                    return this.errorView;
                }
                case 2: {
                    break Label_0043;
                }
            }
        }
        return this.helperView;
    }
    
    public final void updateIndicatorPadding() {
        final LinearLayout indicatorArea = this.indicatorArea;
        final boolean b = indicatorArea != null && this.inputLayout.getEditText() != null;
        if (b) {
            // Copies the edit text's start and end padding so indicators line up with the typed
            // text; top and bottom padding are set to zero.
            indicatorArea.setPaddingRelative(this.inputLayout.getEditText().getPaddingStart(), 0, this.inputLayout.getEditText().getPaddingEnd(), 0);
        }
    }
    
    /**
     * Moves the caption display from state n to state n2, with animation when b is true.
     */
    public final void updateCaptionState(final int n, final int n2, final boolean b) {
        if (b) {
            // The set is stored before it starts so that cancelCaptionAnimator can stop it if
            // another change arrives mid-animation.
            final AnimatorSet currentAnimator = new AnimatorSet();
            this.currentAnimator = currentAnimator;
            final ArrayList<Animator> list = new ArrayList<Animator>();
            this.createCaptionAnimators(list, this.helperEnabled, this.helperView, 2, n, n2);
            this.createCaptionAnimators(list, this.errorEnabled, this.errorView, 1, n, n2);
            AnimatorSetCompat.playTogether(currentAnimator, list);
            final TextView captionView = this.getCaptionView(n);
            final TextView captionView2 = this.getCaptionView(n2);
            currentAnimator.addListener(new FadeAnimatorListener(this, n2, captionView, n, captionView2));
            currentAnimator.start();
        }
        else if (n != n2) {
            if (n2 != 0) {
                final View captionView3 = this.getCaptionView(n2);
                if (captionView3 != null) {
                    captionView3.setVisibility(0);
                    captionView3.setAlpha(1.0f);
                }
            }
            if (n != 0) {
                final View captionView3 = this.getCaptionView(n);
                if (captionView3 != null) {
                    captionView3.setVisibility(4);
                    // Only the error view has its text cleared when hidden; the helper view keeps
                    // its text for the next time it is shown.
                    if (n == 1) {
                        ((TextView) captionView3).setText((CharSequence)null);
                    }
                }
            }
            this.displayedState = n2;
        }
        // These refreshes run on both paths, and the animate flag is passed on to
        // adjustStateAndVisibility.
        this.inputLayout.updateViewHelper();
        this.inputLayout.adjustStateAndVisibility(b ? true : false, false);
        this.inputLayout.updateDrawableState();
    }

    public final void cancelCaptionAnimator() {
        if (this.currentAnimator != null) {
            this.currentAnimator.cancel();
        }
    }
    

    /**
     * Detaches an indicator. Indices 0 and 1 live in errorFrame, which is hidden once its count
     * reaches zero, and other indices live directly in the strip. indicatorCount is decremented in
     * either case, and the strip is hidden at zero. Each call must match an earlier addIndicator
     * call with the same index so the counters stay in step.
     */
    public final void removeIndicator(final TextView textView, final int n) {
        if (this.indicatorArea == null) {
            return;
        }
        if ((n == 0 || n == 1) && this.errorFrame != null) {
            if (--this.errorFrameCount == 0) {
                this.errorFrame.setVisibility(View.GONE);
            }
            this.errorFrame.removeView((View)textView);
        }
        else {
            this.indicatorArea.removeView((View)textView);
        }
        if (--this.indicatorCount == 0) {
            this.indicatorArea.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the strip on first use, then adds the view. Indices 0 and 1 go into errorFrame. Other
     * indices are inserted at that position in the strip, whose first two children are errorFrame
     * and the weighted Space, so index 2 places a view after the spacer on the end side.
     */
    public final void addIndicator(final TextView textView, int n) {
        if (this.indicatorArea == null && this.errorFrame == null) {
            this.indicatorArea = new LinearLayout(this.context);
            this.indicatorArea.setOrientation(LinearLayout.HORIZONTAL);

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            this.inputLayout.addView((View)this.indicatorArea, -1, -2);
            this.errorFrame = new FrameLayout(this.context);
            this.indicatorArea.addView((View)this.errorFrame, -1, new FrameLayout.LayoutParams(-2, -2));
            final Space space = new Space(this.context);
            // Zero size with weight 1 lets the spacer take all leftover width, which pushes later
            // indicators to the end.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0, 1.0f);
            this.indicatorArea.addView((View)space, (ViewGroup.LayoutParams)layoutParams);
            // Padding can only be matched once an edit text is attached; until then it is left as
            // is.
            if (this.inputLayout.getEditText() != null) {
                this.updateIndicatorPadding();
            }
        }
        if (n == 0 || n == 1) {
            this.errorFrame.setVisibility(View.VISIBLE);
            this.errorFrame.addView((View)textView);
            ++this.errorFrameCount;
        }
        else {
            this.indicatorArea.addView((View)textView, n);
        }
        this.indicatorArea.setVisibility(View.VISIBLE);
        ++this.indicatorCount;
    }
}
