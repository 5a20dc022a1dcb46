package app.ui;

/**
 * The receiver of the notification list's row taps, which NotificationViewHolder holds: the list
 * fragment, whose view model a row's tap (ErrorDialogAction 16) hands the item to.
 */
public interface NotificationCallback {
}
