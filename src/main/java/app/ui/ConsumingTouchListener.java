package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public final int action;

    public ConsumingTouchListener(int action) {
        this.action = action;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.action) {
            case 0: {
                int state = ChargeFragment.DEFAULT_INDEX;
                return true;
            }
            default: {
                int state = CampaignFragment.INITIAL_TAB;
                return true;
            }
        }
    }
}
