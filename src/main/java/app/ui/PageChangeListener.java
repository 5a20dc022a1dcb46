/*
 * Reacts to HomeActivity's pager: an instance with kind 0 handles page selection and one with kind
 * 1 handles scrolling, while every other callback and kind does nothing. On selection it saves the
 * old page index, stores the new one and runs per-page work. pendingFragmentIndex, isSwipeLocked
 * and needsReload carry state between selections and scroll events. Leaving page 1 or 2 for page 0
 * locks swiping, and the kind 1 scroll listener unlocks it once page 0 has fully settled.
 */
package app.ui;

import kotlin.Unit;

public final class PageChangeListener extends PageChangeListener2 {
    public final int kind;
    public final HomeActivity fragment;

    public PageChangeListener(HomeActivity fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0: {
                HomeActivity activity = this.fragment;
                PointLinkageViewModel viewModel = activity.viewModel;
                // viewModel is late-initialized; if it is still unset, this check ends in an
                // exception rather than returning.
                if (viewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.tokenLive.setValue(Boolean.FALSE);
                SharedViewModel sharedModel = activity.viewModel;
                if (sharedModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer currentPage = (Integer) sharedModel.pageIndex.getValue();
                // Example: pageIndex held 1 and page 2 is selected, so pendingAction becomes 1 and
                // pageIndex becomes 2; a null value counts as 0.
                activity.pendingAction = currentPage == null ? 0 : currentPage.intValue();
                SharedViewModel pageModel = activity.viewModel;
                if (pageModel == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                pageModel.pageIndex.setValue(position);
                if (position != 0) {
                    Unit unit = Unit.INSTANCE;
                    if (position != 1) {
                        if (position == 2) {
                            // With canGoBack false, the pager is sent back to page 0 and the
                            // method returns, so pendingFragmentIndex is not updated to 2.
                            if (!activity.canGoBack) {
                                ActivityHomeBinding binding = activity.binding;
                                if (binding == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.resourceBinding.setCurrentItem(0, true);
                                return;
                            }
                            SharedViewModel eventModel = activity.viewModel;
                            if (eventModel == null) {
                                Checks.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // setValue delivers the Unit at once on the calling thread, while
                            // postValue queues the same Unit for the main thread.
                            eventModel.pendingEvent.setValue(unit);
                            eventModel.pendingEventQueue.postValue(unit);
                            ActivityHomeBinding binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // User swiping stays disabled after reaching page 2; nothing in this
                            // class turns it back on.
                            binding.resourceBinding.setUserInputEnabled(false);
                        }
                    } else {
                        SharedViewModel eventModel = activity.viewModel;
                        if (eventModel == null) {
                            Checks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        eventModel.dialogEvent.setValue(unit);
                    }
                } else {
                    activity.getWindow().setSoftInputMode(32);
                    int previousIndex = activity.pendingFragmentIndex;
                    // Example: moving from page 2 to page 0 sets isSwipeLocked and needsReload;
                    // arriving from any other index only changes the soft-input mode.
                    if (previousIndex == 1 || previousIndex == 2) {
                        activity.isSwipeLocked = true;
                        SharedViewModel linkageModel = activity.viewModel;
                        if (linkageModel == null) {
                            Checks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        linkageModel.needsReload = true;
                    }
                }

                // Remembered as the previous page for the next selection's check on page 0.
                activity.pendingFragmentIndex = position;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 1:
                if (position == 0) {
                    HomeActivity activity = this.fragment;
                    // An offset of exactly 0 means page 0 has settled, not merely been scrolled
                    // past; only then is the lock set in onPageSelected released and a reload
                    // flagged.
                    if (activity.isSwipeLocked && positionOffset == 0.0F) {
                        activity.isSwipeLocked = false;
                        SharedViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Checks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel.needsReload = true;
                    }
                }
                return;
            default:
                return;
        }
    }
}
