/*
 * Provides several ActionMode.Callback behaviours from one class, chosen by the kind passed at
 * construction. Kinds 1 and 3 let the action mode start with cut, copy and share hidden from its
 * menu. Kinds 0, 2, 4, 5 and any other value return false from onCreateActionMode, which stops
 * Android from starting the mode. Kinds 1, 2 and 3 also empty the mode's menu on any item click.
 * No kind reports a click as handled or asks for a menu update during prepare.
 */
package app.ui;

import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

// Action mode callback whose behaviour is chosen by kind; kinds 1 and 3 take away the cut, copy and share items.
public final class ActionModeCallback implements ActionMode.Callback {
    /**
     * Fixed at construction; values outside 0 to 5 take the default branches, which behave the
     * same as kind 5.
     */
    public final int kind;

    public ActionModeCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Menu menu;
        // Returns false for every kind, so the standard handling of the clicked item continues;
        // clearing the menu only drops the items still in it.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                // The mode and its menu are both null-checked, so a missing menu is skipped
                // instead of failing.
                if (actionMode != null && (menu = actionMode.getMenu()) != null) {
                    menu.clear();
                }
                return false;
            case 2:
                if (actionMode != null && (menu = actionMode.getMenu()) != null) {
                    menu.clear();
                }
                return false;
            case 3:
                if (actionMode != null && (menu = actionMode.getMenu()) != null) {
                    menu.clear();
                }
                return false;
            case 4:
                return false;
            default:
                KotlinSupport.checkNotNullParameter(actionMode, "mode");
                KotlinSupport.checkNotNullParameter(menuItem, "item");
                return false;
            case 5:
                KotlinSupport.checkNotNullParameter(actionMode, "mode");
                KotlinSupport.checkNotNullParameter(menuItem, "item");
                return false;
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        MenuItem menu2;
        // Returning true keeps the action mode and false aborts it, so only kinds 1 and 3 ever let
        // the mode start.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                if (menu != null) {
                    menu.removeItem(android.R.id.cut);
                }
                if (menu != null) {
                    menu.removeItem(android.R.id.copy);
                }
                // The share item is removed only on API 23 and later; on older devices this call
                // is skipped.
                if (Build.VERSION.SDK_INT >= 23 && menu != null) {
                    menu.removeItem(android.R.id.shareText);
                }
                return true;
            case 2:
                return false;
            case 3:
                // Unlike kind 1, these items stay in the menu and are only hidden, so a later
                // setVisible(true) could show them again; each lookup may return null when the
                // item is absent, and a null is skipped.
                if (menu == null) {
                    menu2 = null;
                } else {
                    menu2 = menu.findItem(android.R.id.cut);
                }
                if (menu2 != null) {
                    menu2.setVisible(false);
                }
                MenuItem menuItem = null;
                MenuItem menu3 = menu == null ? null : menu.findItem(android.R.id.copy);
                if (menu3 != null) {
                    menu3.setVisible(false);
                }
                if (menu != null) {
                    menuItem = menu.findItem(android.R.id.shareText);
                }
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
                return true;
            case 4:
                return false;
            default:
                KotlinSupport.checkNotNullParameter(actionMode, "mode");
                KotlinSupport.checkNotNullParameter(menu, "menu");
                return false;
            case 5:
                KotlinSupport.checkNotNullParameter(actionMode, "mode");
                KotlinSupport.checkNotNullParameter(menu, "menu");
                return false;
        }
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        // Nothing is torn down for any kind; only the default and kind 5 branches check their
        // argument.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                KotlinSupport.checkNotNullParameter(actionMode, "mode");
                break;
            case 5:
                KotlinSupport.checkNotNullParameter(actionMode, "mode");
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // False for every kind tells Android that prepare changed nothing, so no menu update is
        // requested.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return false;
            default:
                KotlinSupport.checkNotNullParameter(actionMode, "mode");
                KotlinSupport.checkNotNullParameter(menu, "menu");
                return false;
            case 5:
                KotlinSupport.checkNotNullParameter(actionMode, "mode");
                KotlinSupport.checkNotNullParameter(menu, "menu");
                return false;
        }
    }
}
