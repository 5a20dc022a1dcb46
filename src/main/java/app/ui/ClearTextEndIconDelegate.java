/*
 * Sets up a clear-text end icon on the host ActionView. updateState installs the cancel drawable,
 * its content description and its click listener. It binds the text-field listener to the current
 * edit text and to any edit text attached later. It then builds the animators used to show and
 * hide the icon, keeping them in showAnimator and hideAnimator for other code to start.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.google.android.material.animation.AnimationUtils;
import com.tortazo.vpoint.R;

import java.util.AbstractCollection;

public final class ClearTextEndIconDelegate extends MenuPresenterBase {
    public ValueAnimator hideAnimator;
    public final TextFieldBinder clearTextListener = new TextFieldBinder(this, 0);
    public final TextChangeListener3 startIconListener = new TextChangeListener3(this, 1);
    public AnimatorSet showAnimator;

    public ClearTextEndIconDelegate(ActionView appFragmentInflater) {
        super(appFragmentInflater);
    }

    @Override // app.ui.MenuPresenterBase
    public final void updateState() {
        // Runs the whole setup each time it is called, creating new listeners and new animators on
        // every call.
        Drawable drawable = DrawableUtils.getDrawable(R.drawable.mtrl_ic_cancel, this.context);
        ActionView actionView = this.host;
        actionView.setEndIconDrawable(drawable);
        actionView.setEndIconContentDescription(actionView.getResources().getText(R.string.clear_text_end_icon_content_description));
        actionView.setEndIconOnClickListener(new ClearTextOnClickListener(this));
        TextFieldBinder binder = this.clearTextListener;
        // Rebinds whenever an edit text is attached to the host later, which covers hosts that
        // have no edit text yet.
        actionView.addOnEditTextAttachedListener(layout -> binder.bind(actionView));
        // Binds at once only if an edit text already exists. Without it, a field attached before
        // this call would never be bound.
        if (actionView.getEditText() != null) {
            binder.bind(actionView);
        }
        // First part of the show animation: the value goes from 0.8 to 1.0 over 150 ms and
        // decelerates.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        ofFloat.setDuration(150L);
        ofFloat.addUpdateListener(new AnimationUpdateListener(this, 1));
        // Second part of the show animation: the value goes from 0 to 1 linearly over 100 ms,
        // through update listener kind 0.
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator linearInterpolator = AnimationUtils.LINEAR_INTERPOLATOR;
        ofFloat2.setInterpolator(linearInterpolator);
        ofFloat2.setDuration(100L);
        ofFloat2.addUpdateListener(new AnimationUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimator = animatorSet;
        // Both parts start together, so the show animation lasts as long as the longer one, 150
        // ms.
        animatorSet.playTogether(ofFloat, ofFloat2);
        this.showAnimator.addListener(new EndIconAnimationListener(this, 0));
        // The hide animation runs the same kind-0 update listener from 1 back to 0 over 100 ms,
        // reversing the show's linear part.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(linearInterpolator);
        ofFloat3.setDuration(100L);
        ofFloat3.addUpdateListener(new AnimationUpdateListener(this, 0));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new EndIconAnimationListener(this, 1));
    }
}
