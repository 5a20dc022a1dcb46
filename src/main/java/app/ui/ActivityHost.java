package app.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;

/**
 * The app's activity base under ActivityCallback (an AppCompatActivity): shows alert dialogs built
 * by a block, sets a toolbar as the action bar and hands out the action bar's controller.
 */
public abstract class ActivityHost extends AppCompatActivity {

    /** Builds an alert dialog with block (which fills an AlertDialogBuilder) and shows it. */
    public void showAlert(Function1 block) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        block.invoke(builder);
        builder.create().show();
    }

    /** Makes toolbar this activity's action bar. */
    public void configureToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The controller of the action bar, or null when the activity has none. */
    public BaseHost actionBarController() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new BaseHost(actionBar);
    }

    public BaseHost getActionBarController() {
        return actionBarController();
    }
}
