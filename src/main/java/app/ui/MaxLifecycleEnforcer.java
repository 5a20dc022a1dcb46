/*
 * Keeps the fragments of a paged adapter in step with the pager's current page. updateMaxLifecycle
 * builds one transaction that caps each added fragment except the current page's at STARTED and
 * raises the current page's fragment to RESUMED. It sets each added fragment's menu visibility to
 * match, commits at once, then dispatches the collected registry lists in reverse order.
 * lastItemId is the state shared between calls, and viewPager must be assigned before
 * updateMaxLifecycle runs because it is read without a null check.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.Fragment;

import android.view.ViewParent;

import com.google.android.gms.internal.measurement.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MaxLifecycleEnforcer {
    public AdapterObserver adapter;
    public ViewPager2 viewPager;
    public ResultCallback5 dataObserver;
    public CompositePageChangeListener lifecycleObserver;
    public final FragmentPageAdapter host;
    /**
     * Key of the page last made primary; it stays -1 until a page is promoted.
     */
    public long lastItemId;

    public MaxLifecycleEnforcer(FragmentPageAdapter fragmentPageAdapter) {
        this.host = fragmentPageAdapter;
        this.lastItemId = -1;
    }

    /**
     * Resolves the pager from the adapter view's direct parent, so the adapter must already sit
     * right under a ViewPager2.
     */
    public static ViewPager2 getViewPager(GridAdapter gridAdapter) {
        ViewParent parent = gridAdapter.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        // Any parent other than a ViewPager2, including null, throws IllegalStateException.
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * Resumes the fragment of the current page and caps every other added fragment at STARTED.
     */
    public final void updateMaxLifecycle(boolean z) {
        // Passing z as true forces the rebuild even when the current page equals lastItemId.
        Fragment fragment;
        FragmentPageAdapter host2 = this.host;
        // Once the manager has saved its state the method does nothing and lastItemId is left
        // unchanged.
        if (!host2.fragmentManager.isStateSaved()) {
            // Proceeds only when scrollTracker.kind is 0, the fragment map holds at least one
            // entry and the adapter has items; the inner ternary gives 0 exactly when the map is
            // non-empty.
            if (this.viewPager.scrollTracker.kind == 0 && (
                    host2.fragments.size() == 0 ? 1 : 0) == 0 && host2.getItemCount() != 0) {
                ViewPager2 viewPager = this.viewPager;
                // Stops when the current index is past the end, for example currentItem 5 with 3
                // items.
                if (viewPager.currentItem < host2.getItemCount()) {
                    long j = (long) viewPager.currentItem;
                    // Example: with lastItemId 2, current page 2 and z false, nothing happens. The
                    // current page's fragment must also be stored and added.
                    if ((j != this.lastItemId || z)
                            && (fragment = (Fragment) host2.fragments.getOrDefault(j, null)) != null
                            && fragment.isAdded()) {
                        // Set before the loop so that the loop's key comparisons pick out this
                        // page as primary.
                        this.lastItemId = j;
                        FragmentStore fragmentManager = host2.fragmentManager;
                        PendingTransaction transaction = AddressFormatter.newTransaction(fragmentManager, fragmentManager);
                        ArrayList arrayList = new ArrayList();
                        Fragment primaryFragment = null;
                        int i = 0;
                        while (true) {
                            // Walks the stored fragments by index; fragments that are not added
                            // get neither a lifecycle cap nor a menu visibility change.
                            if (i >= host2.fragments.size()) {
                                break;
                            }
                            long keyAt = host2.fragments.keyAt(i);
                            Fragment pageFragment = (Fragment) host2.fragments.valueAt(i);
                            if (pageFragment.isAdded()) {
                                if (keyAt != this.lastItemId) {
                                    transaction.setMaxLifecycle(pageFragment, LifecycleState.STARTED);
                                    EntryRegistry2 registry = host2.registry;
                                    registry.getClass();
                                    ArrayList arrayList2 = new ArrayList();
                                    Iterator it = registry.entries.iterator();
                                    if (it.hasNext()) {
                                        a.q(it.next());
                                        throw null;
                                    }
                                    arrayList.add(arrayList2);
                                } else {
                                    primaryFragment = pageFragment;
                                }
                                // Only the primary page's fragment keeps its menu visible.
                                pageFragment.setMenuVisibility(keyAt == this.lastItemId);
                            }
                            i++;
                        }
                        // The RESUMED op is queued after every STARTED cap, so it is the last op
                        // in the transaction.
                        if (primaryFragment != null) {
                            transaction.setMaxLifecycle(primaryFragment, LifecycleState.RESUMED);
                            EntryRegistry2 registry2 = host2.registry;
                            registry2.getClass();
                            ArrayList arrayList3 = new ArrayList();
                            Iterator it2 = registry2.entries.iterator();
                            if (it2.hasNext()) {
                                a.q(it2.next());
                                throw null;
                            }
                            arrayList.add(arrayList3);
                        }
                        // An empty transaction is neither committed nor followed by any dispatch.
                        if (!transaction.ops.isEmpty()) {
                            transaction.commitNow();
                            // Lists are dispatched in the reverse of their collection order, so
                            // the primary fragment's list, which was added last, goes first.
                            Collections.reverse(arrayList);
                            Iterator it3 = arrayList.iterator();
                            while (it3.hasNext()) {
                                List list = (List) it3.next();
                                EntryRegistry2 registry3 = host2.registry;
                                registry3.getClass();
                                EntryRegistry2.dispatch(list);
                            }
                        }
                    }
                }
            }
        }
    }
}
