/*
 * View holder for one calendar month that looks up the month title and grid in the item layout.
 * The title gets the accessibility heading flag through the platform call on newer releases or a
 * tagged compat delegate on older ones, and is hidden entirely when showMonthTitle is false.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;

import com.tortazo.vpoint.R;

public final class CalendarMonthHolder extends ViewHolder2 {
    public final TextView monthTitle;
    public final MonthGridView monthGrid;

    public CalendarMonthHolder(LinearLayout itemView, boolean showMonthTitle) {
        super(itemView);
        this.monthTitle = (TextView) itemView.findViewById(R.id.month_title);
        // Marks the month title as an accessibility heading.
        ViewTagProperty headingProperty = new AccessibilityTagProperty(com.google.firebase.R.id.tag_accessibility_heading, 2);
        Boolean heading = Boolean.TRUE;
        // API 28 and later expose the heading flag on the view itself; older releases keep it in a
        // view tag read through headingProperty.
        if (Build.VERSION.SDK_INT >= 28) {
            this.monthTitle.setAccessibilityHeading(true);
        } else {
            Boolean current = (Boolean) headingProperty.readValue(this.monthTitle);
            // heading is non-null, so this is true only when the tag already holds TRUE, and in
            // that case nothing is redone.
            boolean unchanged = (current == null ? false : current.booleanValue()) == (heading != null);
            if (!unchanged) {
                // Ensures an AccessibilityDelegateCompat is installed before the tag is set: an
                // adapter's existing wrapper is reused, a plain platform delegate is wrapped, and
                // a new one is used when there is none.
                View.AccessibilityDelegate delegate = ViewAccessibility.getAccessibilityDelegate(this.monthTitle);
                AccessibilityDelegateCompat wrapper;
                if (delegate == null) {
                    wrapper = null;
                } else if (delegate instanceof PlatformDelegateAdapter) {
                    wrapper = ((PlatformDelegateAdapter) delegate).wrapper;
                } else {
                    wrapper = new AccessibilityDelegateCompat(delegate);
                }
                ViewAccessibility.setAccessibilityDelegate(this.monthTitle, wrapper == null ? new AccessibilityDelegateCompat() : wrapper);
                this.monthTitle.setTag(com.google.firebase.R.id.tag_accessibility_heading, heading);
                ViewAccessibility.notifyAccessibilityStateChanged(this.monthTitle, 0);
            }
        }
        this.monthGrid = (MonthGridView) itemView.findViewById(R.id.month_grid);
        if (!showMonthTitle) {
            // 8 is View.GONE, so the hidden title takes no layout space.
            this.monthTitle.setVisibility(8);
        }
    }
}
