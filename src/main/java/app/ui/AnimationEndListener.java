/*
 * When an animation finishes, stores the given int as the layout's selectedPosition and resets
 * positionOffset to 0, so the indicator rests exactly on that position.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter
{

    public AnimationEndListener(TabIndicatorLayout layout, int i)
    {
        super();
        target = layout;
        visibility = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        int i = visibility;
        TabIndicatorLayout layout = target;
        layout.selectedPosition = i;
        layout.positionOffset = 0.0F;
    }

    public final TabIndicatorLayout target;
    public final int visibility;
}
