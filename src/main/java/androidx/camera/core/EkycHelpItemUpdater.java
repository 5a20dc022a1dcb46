package androidx.camera.core;

import android.view.Menu;
import android.view.MenuItem;

import com.tortazo.vpoint.R;

import app.ui.EkycActivity;
import app.ui.ToolbarView;

/**
 * Posted by EkycActivity.postRefresh when an eKYC step resumes, once the toolbar is laid out: the
 * address-guide help item shows only on the step that asks for it (the user info input passes
 * true; the tutorial and the confirmation pass false).
 */
public final class EkycHelpItemUpdater implements Runnable {
    public final EkycActivity activity;
    public final boolean showHelp;

    public EkycHelpItemUpdater(EkycActivity activity, boolean showHelp) {
        this.activity = activity;
        this.showHelp = showHelp;
    }

    @Override
    public final void run() {
        ToolbarView toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        Menu menu = toolbar.getMenu();
        MenuItem help = menu.findItem(R.id.action_show_help);
        if (help != null) {
            help.setVisible(showHelp);
        }
    }
}
