/*
 * ListView that takes its background and divider from styled attributes and turns item clicks into
 * callbacks. onItemClick fetches the adapter item at the clicked position and hands it to
 * handleItemClick, which forwards it to the registered Callbacks.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class DividedListView extends ListView implements
        CallbackAware, RecyclerLayoutHook, AdapterView.OnItemClickListener {

        public Callbacks callback;

        public static final int[] STYLE_ATTRS = {android.R.attr.background, android.R.attr.divider};

        @Override
        public void onDetachedFromWindow() {
                super.onDetachedFromWindow();

                setChildrenDrawingCacheEnabled(false);
        }

        @Override
        public void setCallback(Callbacks callback) {
                this.callback = callback;
        }

        @Override
        public boolean handleItemClick(MenuItemData item) {

                // setCallback must be called first, since a null callback throws
                // NullPointerException here. The extra arguments passed on are always null and 0.
                return callback.dispatchItemClick(item, null,  0);
        }

        @Override
        public void onItemClick(AdapterView parent, View view, int position,
                long id) {

                // Adapter items must be MenuItemData, or the cast throws ClassCastException.
                handleItemClick((MenuItemData) getAdapter().getItem(position));
        }

        public DividedListView(Context context, AttributeSet attrs) {
                super(context, attrs);

                setOnItemClickListener(this);

                {

                        // Indexes follow STYLE_ATTRS order, so 0 is the background and 1 is the
                        // divider, with listViewStyle as the default style. Each attribute is
                        // applied only if present, and the attributes are recycled afterwards.
                        TypedHolder typedHolder = new TypedHolder(context, context.obtainStyledAttributes(attrs,
                        STYLE_ATTRS, android.R.attr.listViewStyle, 0));

                        if (typedHolder.hasAttribute(0)) {

                                setBackgroundDrawable(typedHolder.
                                        getDrawableOrResource(0));
                        }

                        if (typedHolder.hasAttribute(1)) {

                                setDivider(typedHolder.
                                        getDrawableOrResource(1));
                        }

                        typedHolder.recycleAttributes();
                }
        }

        public int getHeaderCount() {
                return 0;
        }
}
