package app.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's themed dialog (an AppCompatDialog), built with its theme first.
 */
public class InfoDialog extends AppCompatDialog {

    public InfoDialog(int theme, Context context) {
        super(context, theme);
    }
}
