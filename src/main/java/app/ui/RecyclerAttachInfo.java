package app.ui;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** The app's menu model: a MenuBuilder holding the items a menu popup shows. */
public class RecyclerAttachInfo extends MenuBuilder {
    public RecyclerAttachInfo(Context context) {
        super(context);
    }
}
