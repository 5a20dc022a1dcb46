package app.ui;

/**
 * Swipe handling of the transaction statement dialog: while a horizontal swipe runs the list
 * stops taking touches, and a finished swipe moves one month (LEFT = next, RIGHT = previous) the
 * same way the month buttons do, only when that button is enabled.
 */
public final class SwipeListener {
    public final TransactionStatementDialog delegate;

    public SwipeListener(TransactionStatementDialog dialog) {
        this.delegate = dialog;
    }

    /** false while a swipe is in progress: the list's touch interceptor then swallows touches. */
    public final void setSwipeEnabled(boolean enabled) {
        this.delegate.layoutListener.intercepting = !enabled;
    }

    public final void onSwipe(String direction) {
        PhoneNumberInputBindingBase binding = this.delegate.binding;
        if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 계좌명 is the next-month button (btn_month_next), divider the previous-month button
        // (btn_month_prev).
        BackButtonView button = "LEFT".equals(direction) ? binding.계좌명 : binding.divider;
        if (button.isEnabled()) {
            button.performClick();
        }
    }
}
