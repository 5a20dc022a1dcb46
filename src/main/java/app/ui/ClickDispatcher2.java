/*
 * Routes a click to one of several actions on a ConditionDialog, chosen by the index fixed at
 * construction. Index 0 only cancels the dialog; every other index cancels it and then passes the
 * dialog's owner to a.q. Each branch first checks that the dialog reference is not null.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.a;

public final class ClickDispatcher2 implements View.OnClickListener
{       
    public final int index;
    public final ConditionDialog owner;

    @Override
    public final void onClick(View view) {
        ConditionDialog owner = this.owner;
        switch(this.index) {
        case 0:
            AppUtils.checkNotNullParameter(owner, "this$0");
            owner.cancel();
            return;
        case 1:
            AppUtils.checkNotNullParameter(owner, "this$0");
            owner.cancel();
            a.q(owner.owner);
            throw null;
        case 2:
            AppUtils.checkNotNullParameter(owner, "this$0");
            owner.cancel();
            a.q(owner.owner);
            throw null;
        default:
            AppUtils.checkNotNullParameter(owner, "this$0");
            owner.cancel();
            a.q(owner.owner);
            throw null;
        }
    }

    public ClickDispatcher2(ConditionDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
