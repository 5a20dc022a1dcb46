package app.ui;

import android.view.View;

/**
 * ViewHolderWrapper (the app lists' view holder) under the name some holders extend.
 */
public class ViewHolder2 extends ViewHolderWrapper {

    public ViewHolder2(View itemView) {
        super(itemView);
    }
}
