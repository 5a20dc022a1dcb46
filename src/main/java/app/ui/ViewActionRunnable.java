/*
 * Runs one deferred action on an ActionView, chosen by action. Id 0 clicks the text field's end
 * icon, then jumps its drawables to their final state so no pressed or ripple animation is left
 * playing. Any other id requests a new layout pass for the edit text.
 */
package app.ui;

public final class ViewActionRunnable implements Runnable {
    public final ActionView target;
    public final int action;

    public ViewActionRunnable(ActionView actionView, int i) {
        this.action = i;
        this.target = actionView;
    }

    @Override
    public final void run() {
        int i = this.action;
        ActionView actionView = this.target;
        switch (i) {
            case 0:
                actionView.findViewById(com.tortazo.vpoint.R.id.text_input_end_icon).performClick();
                actionView.findViewById(com.tortazo.vpoint.R.id.text_input_end_icon).jumpDrawablesToCurrentState();
                return;
            default:
                actionView.getEditText().requestLayout();
                return;
        }
    }
}
