package app.ui;

import android.animation.Animator;

/** A header view's running show/hide animation, cancelled when the header is moved by hand. */
public class AnimatorControl {
    public Animator animator;
}
