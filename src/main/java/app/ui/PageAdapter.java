/*
 * Abstract source of pager pages. Subclasses supply the count, titles, page creation and removal,
 * view matching and state saving and restoring. The observable is the only concrete member and is
 * shared by all callers of an adapter.
 */
package app.ui;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base class for adapters that supply the pages of a pager.
 */
public abstract class PageAdapter {
    /**
     * Final, so listeners registered on it stay attached for the adapter's whole lifetime.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract void finishUpdate(ViewGroup container);

    public abstract CharSequence getPageTitle(int position);

    public abstract Fragment instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(int position, Object object);

    public abstract void updateItem(Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract void notifyDataSetChanged();

}
