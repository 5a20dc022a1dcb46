package app.ui;

/**
 * BaseDialogFragment (the app's dialog fragment base) under the name some dialogs extend.
 */
public abstract class DialogFragmentBase extends BaseDialogFragment {
}
