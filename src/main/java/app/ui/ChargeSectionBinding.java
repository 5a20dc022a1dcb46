/*
 * Data binding for the charge section's four quick-charge buttons: their click listeners route
 * through handleClick to the ChargeCardViewModel, and executeBindings applies button state from
 * chargeEnabled and showAllButton. A long bit mask of dirty flags, guarded by synchronizing on
 * this binding, records what changed. setViewModel and invalidateAll mark bits and request a
 * rebind, and executeBindings takes and clears the mask before touching any view. Bit 8 stands for
 * a full refresh because every mask checked in executeBindings includes it.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

import java.util.Arrays;

public final class ChargeSectionBinding extends ChargeSectionAddButtonsBinding implements BindingOwner {
    /**
     * Maps layout view ids to binding slots 5 and 6, so mapBindings can place those views that
     * have no binding tag.
     */
    public static final SparseIntArray sparseIntArray;
    public final IndexedClickListener callbackFour;
    public final IndexedClickListener callbackOne;
    public final IndexedClickListener callbackThree;
    public final IndexedClickListener callbackTwo;
    /**
     * Bit 1 marks a new view model and bit 8 a full refresh. Any bit set means hasPendingBindings
     * reports true until executeBindings clears the mask.
     */
    public long dirtyFlags;

    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.shadow, 5);
        sparseIntArray.put(R.id.ll_charge_section_add_buttons, 6);
    }

    public ChargeSectionBinding(View view) {
        // Collects 7 binding slots: slot 0 is the root LinearLayout, slots 1 to 4 are the buttons
        // passed to the base class, and slots 5 and 6 come from the id table.
        this(view, BindingHolder.mapBindings(view, 7, null, sparseIntArray));
    }

    private ChargeSectionBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        LinearLayout buttonsLayout = (LinearLayout) bindings[6];
        View shadow = (View) bindings[5];
        this.buttonTwo.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found from the view.
        view.setTag(R.id.dataBinding, this);
        // Each listener carries the index that handleClick switches on. Index 1 belongs to
        // buttonOne, 2 to buttonTwo, 3 to buttonThree and 4 to buttonFour.
        this.callbackFour = new IndexedClickListener(this, 4);
        this.callbackTwo = new IndexedClickListener(this, 2);
        this.callbackThree = new IndexedClickListener(this, 3);
        this.callbackOne = new IndexedClickListener(this, 1);
        // Replaces the -1 set above with just bit 8, so the first executeBindings runs every
        // block.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone is enough, since each mask in executeBindings
            // includes 8.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int i) {
        // Indexes 1 to 3 add a fixed 500, 1000 or 5000 to the amount. If no view model is set, the
        // click does nothing.
        if (i == 1) {
            ChargeCardViewModel chargeCardViewModel = this.viewModel;
            if (chargeCardViewModel != null) {
                chargeCardViewModel.addToChargeAmount(500);
            }
        } else if (i == 2) {
            ChargeCardViewModel chargeCardViewModel2 = this.viewModel;
            if (chargeCardViewModel2 != null) {
                chargeCardViewModel2.addToChargeAmount(1000);
            }
        } else if (i == 3) {
            ChargeCardViewModel chargeCardViewModel3 = this.viewModel;
            if (chargeCardViewModel3 != null) {
                chargeCardViewModel3.addToChargeAmount(5000);
            }
        } else if (i == 4) {
            ChargeCardViewModel chargeCardViewModel4 = this.viewModel;
            if (chargeCardViewModel4 != null) {
                chargeCardViewModel4.getClass();
                UserPreferences userPreferences = UserPreferences.INSTANCE;
                // Index 4 fills the field with the whole point balance. A null balance leaves the
                // input unchanged.
                Number pointBalance = UserPreferences.getVpointBalance();
                if (pointBalance != null) {
                    // A balance of 12345 gives "12,345", which is then joined with a space and
                    // unitText before the unit span is applied.
                    String format = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(pointBalance.longValue())}, 1));
                    String str = chargeCardViewModel4.unitText;
                    if (str != null) {
                        SpannableStringBuilder builder = ChargeCardViewModel.applySmallUnitSpan(format + " " + str);
                        chargeCardViewModel4.amountInput.setValue(builder);
                        // The cursor is repositioned after the new text is set, and the amount is
                        // then checked with false passed to validateChargeAmount.
                        chargeCardViewModel4.updateAmountCursor();
                        chargeCardViewModel4.validateChargeAmount(false);
                        return;
                    }
                    AppUtils.throwUninitialized("unitText");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void setViewModel(ChargeCardViewModel chargeCardViewModel) {
        this.viewModel = chargeCardViewModel;
        synchronized (this) {
            // ORs in bit 1 so that other pending changes are kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reads and clears the mask under the same lock as the setters, so a change that
            // arrives during binding sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.chargeEnabled;
        boolean showAll = this.showAllButton;
        int buttonThreeVisibility = 0;
        // Bit 2 or the full-refresh bit 8 selects the enabled-dependent styling of buttonFour.
        long enabledFlags = flags & 10;
        int textColor;
        Drawable drawable;
        if (enabledFlags != 0) {
            if (enabledFlags != 0) {
                flags = enabled ? flags | 32 | 128 : flags | 16 | 64;
            }
            // Enabled uses colorPrimary with the green outline background. Disabled uses
            // colorPrimaryDisabled with the disabled outline background.
            textColor = BindingHolder.getColor(this.buttonFour, enabled ? R.color.colorPrimary : R.color.colorPrimaryDisabled);
            drawable = DrawableUtils.getDrawable(enabled ? R.drawable.bg_primary_green_rounded_outline4
                    : R.drawable.bg_primary_disabled_rounded_outline4, this.buttonFour.getContext());
        } else {
            drawable = null;
            textColor = 0;
        }
        // Bit 4 or bit 8 selects the visibility update, which swaps buttonThree and buttonFour.
        long visibilityFlags = flags & 12;
        int buttonFourVisibility;
        if (visibilityFlags != 0) {
            if (visibilityFlags != 0) {
                flags = showAll ? flags | 512 | 2048 : flags | 256 | 1024;
            }
            // When showAll is true, buttonFour is VISIBLE (0) and buttonThree GONE (8). When it is
            // false, buttonFour is GONE and buttonThree keeps the 0 set above.
            buttonFourVisibility = showAll ? 0 : 8;
            if (showAll) {
                buttonThreeVisibility = 8;
            }
        } else {
            buttonFourVisibility = 0;
        }
        // Listeners are attached only on a full refresh, since they never change after
        // construction.
        if ((flags & 8) != 0) {
            FieldListenerBindingUtils.bindListener(this.buttonTwo, this.callbackTwo);
            FieldListenerBindingUtils.bindListener(this.buttonOne, this.callbackOne);
            FieldListenerBindingUtils.bindListener(this.buttonThree, this.callbackThree);
            FieldListenerBindingUtils.bindListener(this.buttonFour, this.callbackFour);
        }
        if ((flags & 12) != 0) {
            this.buttonThree.setVisibility(buttonThreeVisibility);
            this.buttonFour.setVisibility(buttonFourVisibility);
        }
        if ((flags & 10) != 0) {
            this.buttonFour.setBackground(drawable);
            this.buttonFour.setEnabled(enabled);
            this.buttonFour.setTextColor(textColor);
        }
    }
}
