/*
 * Adds nothing to View.OnClickListener and only names that type here.
 */
package app.ui;

public interface ClickableListener extends android.view.View.OnClickListener {
}
