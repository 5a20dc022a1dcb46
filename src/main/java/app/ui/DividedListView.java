/*
 * ListView that presents a MenuBuilder's items as rows. A row click takes the adapter item at that
 * position, casts it to MenuItemImpl and hands it to the builder set by initialize. The
 * constructor applies background and divider drawables from the list view style, when the style
 * supplies them.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.widget.TintTypedArray;

public final class DividedListView extends ListView implements
        MenuBuilder.ItemInvoker, MenuView, AdapterView.OnItemClickListener {

        /**
         * Null until initialize is called; invokeItem depends on it.
         */
        public MenuBuilder callback;

        /**
         * The order fixes the typed-array indices: 0 is the background and 1 is the divider.
         */
        public static final int[] STYLE_ATTRS = {android.R.attr.background, android.R.attr.divider};

        @Override
        public void onDetachedFromWindow() {
                super.onDetachedFromWindow();

                // Turns off the children's drawing cache once the view leaves its window.
                setChildrenDrawingCacheEnabled(false);
        }

        @Override
        public void initialize(MenuBuilder callback) {
                this.callback = callback;
        }

        @Override
        public boolean invokeItem(MenuItemImpl item) {

                // Throws NullPointerException if a click arrives before initialize.
                return callback.performItemAction(item, null,  0);
        }

        @Override
        public void onItemClick(AdapterView parent, View view, int position,
                long id) {

                // Every adapter item must be a MenuItemImpl, or the cast throws
                // ClassCastException.
                invokeItem((MenuItemImpl) getAdapter().getItem(position));
        }

        public DividedListView(Context context, AttributeSet attrs) {
                super(context, attrs);

                // The view listens to its own row clicks, so clicks reach invokeItem without
                // outside wiring.
                setOnItemClickListener(this);

                {

                        // Values come from the attributes and the listViewStyle theme attribute;
                        // no fallback style resource is given.
                        TintTypedArray typedHolder = TintTypedArray.obtainStyledAttributes(context, attrs,
                        STYLE_ATTRS, android.R.attr.listViewStyle, 0);

                        if (typedHolder.hasValue(0)) {

                                setBackgroundDrawable(typedHolder.
                                        getDrawable(0));
                        }

                        if (typedHolder.hasValue(1)) {

                                setDivider(typedHolder.
                                        getDrawable(1));
                        }

                        // Recycled only after both reads; the typed array must not be used after
                        // this.
                        typedHolder.recycle();
                }
        }

        /**
         * Returns 0 on every call.
         */
        public int getWindowAnimations() {
                return 0;
        }
}
