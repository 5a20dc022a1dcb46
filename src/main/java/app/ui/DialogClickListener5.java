/*
 * Dialog button handler that runs one of three fixed actions on its owning activity, chosen by the
 * integer mode given at construction. Mode 0 calls startSmsAuth with "refresh", mode 1 opens the
 * system settings screen, and any other mode dismisses the dialog, finishes the activity and ends
 * the process.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {

    public DialogClickListener5(final BaseActivity activity, final int type) {
        this.actionType = type;
        this.owner = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int buttonIndex) {
        // The mode never changes after construction, so one instance does the same thing whichever
        // button is pressed; buttonIndex is passed along to each handler.
        switch (actionType) {
           case 0 -> {
              onRefreshClick(owner,
                  dialogInterface, buttonIndex
              );
           }
           case 1 -> {
              onSettingsClick(owner,
                  dialogInterface, buttonIndex
              );
           }
           default -> {
              onExitClick(owner,
                  dialogInterface, buttonIndex
              );
           }
        }
    }

    private static void onRefreshClick(
        final BaseActivity this_, DialogInterface dialogInterface, int i
    ) {
        this_.startSmsAuth("refresh");
    }

    private static void onSettingsClick(
        final BaseActivity this_, DialogInterface dialogInterface, int i
    ) {
        final var intent = new Intent();
        intent.setAction("android.settings.SETTINGS");
        this_.startActivity(intent);
    }

    private static void onExitClick(
        final BaseActivity this_, DialogInterface dialogInterface, int i
    ) {
        dialogInterface.dismiss();
        this_.finish();
        System.exit(0);
        // Reached only if System.exit returns, which it does not do when it halts the process.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    /**
     * 0 and 1 select refresh and settings; every other value selects exit.
     */
    public final int actionType; // behavior mode
    public final BaseActivity owner;
}
