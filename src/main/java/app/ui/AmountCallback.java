package app.ui;

import androidx.fragment.app.Fragment;

/**
 * What AmountInputDialog hands its confirmed amount to: the auto-charge fragment that opened it
 * and the mode confirm() switches on (0 the below-balance rows, 1 the specify-date amount).
 */
public final class AmountCallback {
    public final Fragment fragment;
    public final int mode;

    public AmountCallback(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }
}
