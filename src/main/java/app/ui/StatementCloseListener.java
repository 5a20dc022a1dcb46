package app.ui;

import kotlin.Unit;

/**
 * Close callback of the transaction statement dialog opened from the home screen: it hands the
 * close back to the home fragment, whose list auto-scroll starts again.
 */
public final class StatementCloseListener implements SuspendFunction2 {
    public final HomeFragment fragment;
    public final int id;

    public StatementCloseListener(HomeFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final Object invoke(Object endDate) {
        this.fragment.onStatementDialogClosed();
        return Unit.INSTANCE;
    }
}
