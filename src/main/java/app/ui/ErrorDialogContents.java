/*
 * Value holder for an error dialog's title, message, positive button label and click listener, all
 * kept in final fields. equals, hashCode and toString all cover the same four fields, so two
 * instances built from equal strings compare equal and hash alike.
 */
package app.ui;

import android.content.DialogInterface;

public final class ErrorDialogContents {
    public final String message;
    public final String positiveButtonLabel;
    public final DialogInterface.OnClickListener positiveButtonClickListener;
    public final String title;

    /**
     * Arguments arrive as title, message, label, not in field declaration order; the listener is
     * always null when built here.
     */
    public ErrorDialogContents(String str, String str2, String str3) {
        this.title = str;
        this.message = str2;
        this.positiveButtonLabel = str3;
        this.positiveButtonClickListener = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorDialogContents)) {
            return false;
        }
        ErrorDialogContents errorDialogContents = (ErrorDialogContents) obj;
        if (!Intrinsics.areEqual(this.title, errorDialogContents.title) || !Intrinsics.areEqual(this.message, errorDialogContents.message) || !Intrinsics.areEqual(this.positiveButtonLabel, errorDialogContents.positiveButtonLabel) || !Intrinsics.areEqual(this.positiveButtonClickListener, errorDialogContents.positiveButtonClickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        String title = this.title;
        // Each field is folded into the hash with a factor of 31, and a null field adds 0: with
        // all four fields null every step gives (0 + 0) * 31, so the result is 0.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String str = this.message;
        int messageHash = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.positiveButtonLabel;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int i2 = (messageHash + i) * 31;
        DialogInterface.OnClickListener onClickListener = this.positiveButtonClickListener;
        return i2 + (onClickListener != null ? onClickListener.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ErrorDialogContents(title=" + this.title + ", message=" + this.message + ", positiveButtonLabel=" + this.positiveButtonLabel + ", positiveButtonClickListener=" + this.positiveButtonClickListener + ")";
    }
}
