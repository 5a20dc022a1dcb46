/*
 * Builds pager fragments from one of two sources, chosen by the constructor: a tutorial dialog's
 * page list or a list of PagerItem. The constructor stores the source and sets kind, and getItem
 * and getCount both switch on kind to cast source the same way, so the two always read the same
 * collection.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import android.os.Bundle;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public final class PagerItemAdapter extends BaseFragmentStateAdapter
{
    // 0: pages of a HomeTutorialDialog, 1: a list of PagerItem
    public final int kind;
    /**
     * Holds either the HomeTutorialDialog or the List of PagerItem, matching kind.
     */
    public final Object source;

    public PagerItemAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<PagerItem> items) {
        super(fragmentManager, lifecycle);
        this.kind = 1;
        this.source = items;
    }

    public PagerItemAdapter(HomeTutorialDialog tutorialDialog) {
        super(tutorialDialog);
        this.kind = 0;
        this.source = tutorialDialog;
    }

    @Override
    public final Fragment getItem(int pos) {
        switch (this.kind) {
            // Any kind other than 1 takes this branch, which covers the dialog constructor's 0.
            default: {
                final DelegateHolder delegateHolder = (DelegateHolder) ((HomeTutorialDialog)this.source).tutorialPages.get(pos);
                return delegateHolder.getDelegate();
            }
            case 1: {
                final List<PagerItem> list = (List<PagerItem>)this.source;
                final int ID = PagerItemFragment.ID;
                final PagerItem pagerItem = list.get(pos);
                final String paramName = "pagerItem";
                AppUtils.checkNotNullParameter(pagerItem, paramName);
                // Each call creates a fresh fragment whose arguments carry the item's texts.
                final PagerItemFragment fragment = new PagerItemFragment();
                final Bundle arguments = new Bundle();
                arguments.putString("mainMessage", pagerItem.mainText);
                arguments.putString("subMessage", pagerItem.subText);
                final Number image = pagerItem.image;
                // imageArea is left out of the bundle when the item has no image.
                if (image != null) {
                    arguments.putInt("imageArea", image.intValue());
                }
                fragment.setArguments(arguments);
                return fragment;
            }
        }
    }
    
    @Override
    public final int getCount() {
        // The count comes from the same source getItem reads, so positions 0 to count-1 stay
        // valid.
        switch (this.kind) {
            default: {
                return ((HomeTutorialDialog)this.source).tutorialPages.size();
            }
            case 1: {
                return ((List)this.source).size();
            }
        }
    }

}
