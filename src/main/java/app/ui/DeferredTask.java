/*
 * Runnable whose mode picks one of three actions on target. Mode 0 clears a ViewHolder's flags,
 * mode 1 shows the holder's popup and fades its anchor view in, and any other mode rebuilds a
 * toolbar menu. target is cast differently for each mode, so the object passed in must match the
 * mode, or run throws ClassCastException.
 */
package app.ui;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.WeakHashMap;

public final class DeferredTask
        implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredTask(Object obj, int type) {
        mode = type;
        target = obj;
    }

    @Override
    public final void run() {
        int i = mode;
        switch (i) {
            case 0:
                // Bits 0x1 and 0x1000 each start their own updateFlag call before flags is zeroed,
                // so both calls can happen in one run.
                if ((1 & ((ViewHolder) target).flags) != 0) {
                    ((ViewHolder) target).updateFlag(0);
                }
                if ((((ViewHolder) target).flags & 0x1000) != 0) {
                    ((ViewHolder) target).updateFlag(108);
                }
                ((ViewHolder) target).isAnimating = false;
                ((ViewHolder) target).flags = 0;
                return;
            case 1:
                ((ViewHolder) target).popupWindow.showAtLocation(((ViewHolder) target).anchorView, 55, 0, 0);
                // Cancels any animation left from an earlier run so two fades never act on the
                // anchor at the same time.
                if (((ViewHolder) target).positionController != null) {
                    ((ViewHolder) target).positionController.cancelAnimation();
                }
                // Fades only when shouldAnimate is set and the content view exists and has been
                // laid out; otherwise the anchor is shown at full alpha at once.
                boolean shouldAnimate = false;
                if (((ViewHolder) target).shouldAnimate) {
                    View contentView = ((ViewHolder) target).contentView;
                    boolean hasContentView = contentView != null;
                    if (hasContentView) {
                        WeakHashMap weakHashMap = ViewRegistry.viewMap;
                        boolean isLaidOut = contentView.isLaidOut();
                        if (isLaidOut) {
                            shouldAnimate = true;
                        }
                    }
                }
                if (shouldAnimate) {
                    ((ViewHolder) target).anchorView.setAlpha(0.0f);
                    WeakViewAnimator animate = new WeakViewAnimator(((ViewHolder) target).anchorView);
                    animate.setAlpha(1.0f);
                    ((ViewHolder) target).positionController = animate;
                    animate.setListener(new ViewTask(this, 0));
                    return;
                } else {
                    ((ViewHolder) target).anchorView.setAlpha(1.0f);
                    ((ViewHolder) target).anchorView.setVisibility(0);
                    return;
                }
            default:
                ToolbarActionBar toolbarMenuHost = (ToolbarActionBar) target;
                Menu orCreateMenu = toolbarMenuHost.getOrCreateMenu();
                // Only a MenuBuilder can pause item-change dispatch; any other Menu is refilled
                // without batching.
                MenuBuilder batchingMenu = orCreateMenu instanceof MenuBuilder ? (MenuBuilder) orCreateMenu : null;
                if (batchingMenu != null) {
                    batchingMenu.stopDispatchingItemsChanged();
                }
                try {
                    orCreateMenu.clear();
                    MenuPanelCallback3 menuPanelCallback3 = toolbarMenuHost.windowCallback;
                    // onPreparePanel runs only if onCreatePanelMenu returned true; if either
                    // returns false, the menu is cleared and stays empty.
                    if (!menuPanelCallback3.onCreatePanelMenu(0, orCreateMenu) || !menuPanelCallback3.onPreparePanel(0, null, orCreateMenu)) {
                        orCreateMenu.clear();
                    }
                } finally {
                    // Runs in finally so dispatch resumes even when a callback throws, and the
                    // menu is never left paused.
                    if (batchingMenu != null) {
                        batchingMenu.startDispatchingItemsChanged();
                    }
                }
        }
    }
}
