package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * The app's alert dialog, as AlertDialogBuilder creates it: its controller holds the title,
 * message, custom (or content) view and buttons, which onCreate lays out (that view, or the title and
 * message, above a row of the negative, neutral and positive buttons). A button click goes
 * through the controller's click listener, which calls the button's listener and dismisses.
 */
public class SessionManager extends InfoDialog {

    public final AlertDialogController controller;

    public SessionManager(int themeResId, Context context) {
        super(resolveDialogTheme(themeResId, context), context);
        controller = new AlertDialogController(getContext(), this, getWindow());
    }

    /** A theme resource id is kept; anything else (0 included) gives the context's alert dialog theme. */
    public static int resolveDialogTheme(int themeResId, Context context) {
        if (((themeResId >>> 24) & 0xff) >= 1) {
            return themeResId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialogController c = controller;
        Context context = getContext();
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        View custom = c.customView != null ? c.customView : c.contentView;
        if (custom != null) {
            root.addView(custom);
        } else {
            if (c.titleText != null) {
                TextView title = new TextView(context);
                title.setText(c.titleText);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                c.titleView = title;
                root.addView(title);
            }
            if (c.messageText != null) {
                TextView message = new TextView(context);
                message.setText(c.messageText);
                message.setPadding(0, padding / 2, 0, 0);
                c.messageView = message;
                root.addView(message);
            }
        }
        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setGravity(android.view.Gravity.END);
        c.negativeButton = addButton(buttonBar, c.negativeButtonText);
        c.neutralButton = addButton(buttonBar, c.neutralButtonText);
        c.positiveButton = addButton(buttonBar, c.positiveButtonText);
        if (buttonBar.getChildCount() > 0) {
            root.addView(buttonBar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    private Button addButton(LinearLayout bar, CharSequence text) {
        if (text == null) {
            return null;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(controller.handler);
        bar.addView(button);
        return button;
    }
}
