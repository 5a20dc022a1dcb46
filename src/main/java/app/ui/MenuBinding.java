/*
 * Binds the menu screen: the static tables give each view and included row layout a slot in a
 * 48-entry array, the constructor casts those slots into superclass fields and links each included
 * row back to this binding, and the other methods pass each call on to the toolbar and every menu
 * row. State lives in mDirtyFlags, a bit set guarded by synchronized(this): change callbacks and
 * invalidateAll set bits, and executeBindings reads and clears them. A full bind fills every row's
 * icon and texts from resources, and it happens only when bit 27 is set; the constructor ends with
 * invalidateAll, so the first pass always does one.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.tortazo.vpoint.R;

/**
 * Extends AmountInputDialogBinding, whose constructor receives the row bindings and views by
 * position. The toolbar and menu row fields used throughout, such as toolbarLayout and menuUser,
 * are declared in the superclass, not here.
 */
public final class MenuBinding extends AmountInputDialogBinding {

    /**
     * For each container slot, gives the slots that hold included layouts, the layout that fills
     * each one and its name. The three arrays in each call are parallel and must be the same
     * length. The 48 is the total slot count and must equal the size passed to mapBindings in the
     * constructor.
     */
    public static final TypedHolder INCLUDES = new TypedHolder(48);
    /**
     * Maps view ids that are not includes to their slots (8 and 35–47), so plain views under the
     * root can be placed in the bindings array by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Holds one dirty bit per source: bits 0 to 25 come from onFieldChange and the onChangeRow
     * methods, and bit 27 from invalidateAll. It starts with every bit set (-1), but the
     * constructor's invalidateAll replaces that with bit 27 alone. Every read and write happens
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Container slot 1 gets the toolbar at slot 9, which the constructor casts to
        // ToolbarBinding and passes to the super constructor.
        INCLUDES.setArrays(1, new int[]{9}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        // Container slot 2 gets slots 10–14. Slot 14 uses the switch variant and is cast to
        // PaymentDetailBinding in the constructor; the others are cast to ItemViewBinding.
        // Changing a layout here means changing the matching cast too.
        INCLUDES.setArrays(2, new int[]{10, 11, 12, 13, 14}, new int[]{R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item_with_switch}, new String[]{"row_menu_item", "row_menu_item", "row_menu_item", "row_menu_item", "row_menu_item_with_switch"});
        INCLUDES.setArrays(3, new int[]{15, 16}, new int[]{R.layout.row_menu_item, R.layout.row_menu_item}, new String[]{"row_menu_item", "row_menu_item"});
        INCLUDES.setArrays(4, new int[]{17, 18, 19, 20}, new int[]{R.layout.row_menu_item_no_subtitle, R.layout.row_menu_item_no_subtitle, R.layout.row_menu_item_no_subtitle, R.layout.row_menu_item_no_subtitle}, new String[]{"row_menu_item_no_subtitle", "row_menu_item_no_subtitle", "row_menu_item_no_subtitle", "row_menu_item_no_subtitle"});
        // Slot 24 is not in this list: container slot 5 holds 21, 22, 23 and 25, and slot 24 is
        // registered under container slot 6 on the next line. Every slot in this group and the one
        // before uses the no-subtitle row and is cast to ImageTextBinding.
        INCLUDES.setArrays(5, new int[]{21, 22, 23, 25}, new int[]{R.layout.row_menu_item_no_subtitle, R.layout.row_menu_item_no_subtitle, R.layout.row_menu_item_no_subtitle, R.layout.row_menu_item_no_subtitle}, new String[]{"row_menu_item_no_subtitle", "row_menu_item_no_subtitle", "row_menu_item_no_subtitle", "row_menu_item_no_subtitle"});
        INCLUDES.setArrays(6, new int[]{24}, new int[]{R.layout.row_menu_item_no_subtitle}, new String[]{"row_menu_item_no_subtitle"});
        // Container slot 7 holds the largest group, slots 26–34, all plain rows cast to
        // ItemViewBinding.
        INCLUDES.setArrays(7, new int[]{26, 27, 28, 29, 30, 31, 32, 33, 34}, new int[]{R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item}, new String[]{"row_menu_item", "row_menu_item", "row_menu_item", "row_menu_item", "row_menu_item", "row_menu_item", "row_menu_item", "row_menu_item", "row_menu_item"});
        // Slot 8 sits between the container slots and the included rows; the constructor passes it
        // to the super constructor as a plain View.
        VIEW_IDS.put(R.id.progressbar_holder, 8);
        VIEW_IDS.put(R.id.layout_prepaid_card_info, 35);
        VIEW_IDS.put(R.id.layout_body, 36);
        VIEW_IDS.put(R.id.ic_prepaid_card_info, 37);
        VIEW_IDS.put(R.id.text_category, 38);
        VIEW_IDS.put(R.id.guide_card_info, 39);
        // This id comes from a library's R class rather than the app's, so the view in the layout
        // must carry that same id for slot 40 to be filled.
        VIEW_IDS.put(com.google.firebase.R.id.title, 40);
        VIEW_IDS.put(R.id.ic_arrow, 41);
        VIEW_IDS.put(R.id.card_view, 42);
        VIEW_IDS.put(R.id.hcv_support, 43);
        VIEW_IDS.put(R.id.hcv_about, 44);
        VIEW_IDS.put(R.id.hcv_apps, 45);
        VIEW_IDS.put(R.id.hcv_debug, 46);
        VIEW_IDS.put(R.id.version, 47);
    }

    /**
     * Builds the binding from an already-inflated root: collects its views into a 48-slot array
     * and hands that array to the private constructor.
     */
    public MenuBinding(View root) {
        // The slot count passed here must match the size of INCLUDES and be greater than the
        // highest slot index used, which is 47.
        this(root, DataBindingBase.mapBindings(root, 48, INCLUDES, VIEW_IDS));
    }

    /**
     * Only the public constructor calls this one, so the array it receives always comes from
     * mapBindings with the tables above.
     */
    private MenuBinding(View root, Object[] bindings) {
        // The bindings array is indexed by slot. Every cast below must match the view or binding
        // type that INCLUDES and VIEW_IDS place in that slot, otherwise a ClassCastException is
        // thrown while the screen is built.
        // The arguments are positional and must follow the super constructor's parameter order
        // exactly; a swapped pair of the same type would compile and wire the wrong row. Slot 9
        // (the toolbar) and slot 47 are passed straight from the array. After this call returns,
        // the tags on the container views are cleared.
        super(null, root, (CardView) bindings[35], (ItemViewBinding) bindings[15], (ImageTextBinding) bindings[23], (ImageTextBinding) bindings[22], (ImageTextBinding) bindings[24], (LinearLayout) bindings[6], (ImageTextBinding) bindings[25], (ImageTextBinding) bindings[21], (ItemViewBinding) bindings[11], (ItemViewBinding) bindings[29], (ItemViewBinding) bindings[26], (ItemViewBinding) bindings[16], (ItemViewBinding) bindings[32], (ImageTextBinding) bindings[20], (ImageTextBinding) bindings[19], (PaymentDetailBinding) bindings[14], (ImageTextBinding) bindings[18], (ItemViewBinding) bindings[34], (ItemViewBinding) bindings[13], (ItemViewBinding) bindings[33], (ImageTextBinding) bindings[17], (ItemViewBinding) bindings[30], (ItemViewBinding) bindings[31], (ItemViewBinding) bindings[27], (ItemViewBinding) bindings[28], (ItemViewBinding) bindings[10], (ItemViewBinding) bindings[12], (View) bindings[8], (ToolbarBinding) bindings[9], (TextView) bindings[47]);
        // Each cast below throws ClassCastException if its slot holds another type. This covers
        // slots 36–46, which the super call receives none of; for example, slot 36 must be an
        // AmountField and slots 42–46 HeaderedCardViews.
        HeaderedCardView heeaderedCardView = (HeaderedCardView) bindings[42];
        GuideView guideView = (GuideView) bindings[39];
        HeaderedCardView headeredCardView = (HeaderedCardView) bindings[44];
        HeaderedCardView headeredCardView2 = (HeaderedCardView) bindings[45];
        HeaderedCardView headeredCardView3 = (HeaderedCardView) bindings[46];
        HeaderedCardView headeredCardView4 = (HeaderedCardView) bindings[43];
        IconView iconView = (IconView) bindings[41];
        IconView iconView2 = (IconView) bindings[37];
        AmountField amountField = (AmountField) bindings[36];
        CardView cardView = (CardView) bindings[35];
        ItemViewBinding itemViewBinding = (ItemViewBinding) bindings[15];
        ImageTextBinding imageTextBinding = (ImageTextBinding) bindings[23];
        ImageTextBinding imageTextBinding2 = (ImageTextBinding) bindings[22];
        ImageTextBinding imageTextBinding3 = (ImageTextBinding) bindings[24];
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        ImageTextBinding imageTextBinding4 = (ImageTextBinding) bindings[25];
        ImageTextBinding imageTextBinding5 = (ImageTextBinding) bindings[21];
        ItemViewBinding itemViewBinding2 = (ItemViewBinding) bindings[11];
        ItemViewBinding itemViewBinding3 = (ItemViewBinding) bindings[29];
        ItemViewBinding itemViewBinding4 = (ItemViewBinding) bindings[26];
        ItemViewBinding itemViewBinding5 = (ItemViewBinding) bindings[16];
        ItemViewBinding itemViewBinding6 = (ItemViewBinding) bindings[32];
        ImageTextBinding imageTextBinding6 = (ImageTextBinding) bindings[20];
        ImageTextBinding imageTextBinding7 = (ImageTextBinding) bindings[19];
        PaymentDetailBinding paymentDetailBinding = (PaymentDetailBinding) bindings[14];
        ImageTextBinding imageTextBinding8 = (ImageTextBinding) bindings[18];
        ItemViewBinding itemViewBinding7 = (ItemViewBinding) bindings[34];
        ItemViewBinding itemViewBinding8 = (ItemViewBinding) bindings[13];
        ItemViewBinding itemViewBinding9 = (ItemViewBinding) bindings[33];
        ImageTextBinding imageTextBinding9 = (ImageTextBinding) bindings[17];
        ItemViewBinding itemViewBinding10 = (ItemViewBinding) bindings[30];
        ItemViewBinding itemViewBinding11 = (ItemViewBinding) bindings[31];
        ItemViewBinding itemViewBinding12 = (ItemViewBinding) bindings[27];
        ItemViewBinding itemViewBinding13 = (ItemViewBinding) bindings[28];
        ItemViewBinding itemViewBinding14 = (ItemViewBinding) bindings[10];
        ItemViewBinding itemViewBinding15 = (ItemViewBinding) bindings[12];
        View view = (View) bindings[8];
        TextView textView = (TextView) bindings[38];
        // Slot 40 is the view found by the library title id and must be an ActionButton.
        ActionButton actionButton = (ActionButton) bindings[40];
        ((FrameLayout) bindings[0]).setTag(null);
        ((AmountField) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        // Each included row binding points back to this binding as its container.
        if (this.menuAbout != null) {
            this.menuAbout.containingBinding = this;
        }
        if (this.menuAppPromise != null) {
            this.menuAppPromise.containingBinding = this;
        }
        if (this.menuAppAcme != null) {
            this.menuAppAcme.containingBinding = this;
        }
        if (this.menuAppAcmeInvest != null) {
            this.menuAppAcmeInvest.containingBinding = this;
        }
        // acmeInvestMenu is read through super, so the super constructor must already have set it;
        // its tag is cleared here like the container tags above.
        super.acmeInvestMenu.setTag(null);
        if (this.menuAppTpoint != null) {
            this.menuAppTpoint.containingBinding = this;
        }
        if (this.menuAppVpass != null) {
            this.menuAppVpass.containingBinding = this;
        }
        if (this.menuChargeMethod != null) {
            this.menuChargeMethod.containingBinding = this;
        }
        if (this.menuDeviceId != null) {
            this.menuDeviceId.containingBinding = this;
        }
        if (this.menuDebug != null) {
            this.menuDebug.containingBinding = this;
        }
        if (this.menuFaq != null) {
            this.menuFaq.containingBinding = this;
        }
        if (this.menuHomeWidgetSettingClear != null) {
            this.menuHomeWidgetSettingClear.containingBinding = this;
        }
        if (this.menuLegal != null) {
            this.menuLegal.containingBinding = this;
        }
        if (this.menuLicense != null) {
            this.menuLicense.containingBinding = this;
        }
        if (this.menuNotification != null) {
            this.menuNotification.containingBinding = this;
        }
        if (this.menuPrivacyPolicy != null) {
            this.menuPrivacyPolicy.containingBinding = this;
        }
        if (this.menuFcmToken != null) {
            this.menuFcmToken.containingBinding = this;
        }
        if (this.menuSecurity != null) {
            this.menuSecurity.containingBinding = this;
        }
        if (this.menuSecuritySettingShownFlagClear != null) {
            this.menuSecuritySettingShownFlagClear.containingBinding = this;
        }
        if (this.menuTerms != null) {
            this.menuTerms.containingBinding = this;
        }
        if (this.menuTutorialFlagClear != null) {
            this.menuTutorialFlagClear.containingBinding = this;
        }
        if (this.menuTutorialIndexClear != null) {
            this.menuTutorialIndexClear.containingBinding = this;
        }
        if (this.menuUnsetChargeMethod != null) {
            this.menuUnsetChargeMethod.containingBinding = this;
        }
        if (this.menuUnsetChargeTime != null) {
            this.menuUnsetChargeTime.containingBinding = this;
        }
        if (this.menuUser != null) {
            this.menuUser.containingBinding = this;
        }
        if (this.menuVpointLinkage != null) {
            this.menuVpointLinkage.containingBinding = this;
        }
        if (this.toolbarLayout != null) {
            this.toolbarLayout.containingBinding = this;
        }
        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // root view find the binding. This happens after every field and back-reference is in
        // place.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 in mDirtyFlags with bit 27, invalidates each included binding
        // and asks for a rebind, so the first executeBindings pass fills every row's icon and
        // text.
        invalidateAll();
    }

    /**
     * Returns true if this binding or any included binding still has work. The own flags are read
     * under the lock, but each child is asked outside it, so the answer can be out of date as soon
     * as it returns. Checks stop at the first child that answers true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.menuUser.hasPendingBindings()) {
            return true;
        }
        if (this.menuChargeMethod.hasPendingBindings()) {
            return true;
        }
        if (this.menuVpointLinkage.hasPendingBindings()) {
            return true;
        }
        if (this.menuSecurity.hasPendingBindings()) {
            return true;
        }
        if (this.menuNotification.hasPendingBindings()) {
            return true;
        }
        if (this.menuAbout.hasPendingBindings()) {
            return true;
        }
        if (this.menuFaq.hasPendingBindings()) {
            return true;
        }
        if (this.menuTerms.hasPendingBindings()) {
            return true;
        }
        if (this.menuPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (this.menuLicense.hasPendingBindings()) {
            return true;
        }
        if (this.menuLegal.hasPendingBindings()) {
            return true;
        }
        if (this.menuAppVpass.hasPendingBindings()) {
            return true;
        }
        if (this.menuAppAcme.hasPendingBindings()) {
            return true;
        }
        if (this.menuAppPromise.hasPendingBindings()) {
            return true;
        }
        if (this.menuAppAcmeInvest.hasPendingBindings()) {
            return true;
        }
        if (this.menuAppTpoint.hasPendingBindings()) {
            return true;
        }
        if (this.menuDebug.hasPendingBindings()) {
            return true;
        }
        if (this.menuUnsetChargeMethod.hasPendingBindings()) {
            return true;
        }
        if (this.menuUnsetChargeTime.hasPendingBindings()) {
            return true;
        }
        if (this.menuDeviceId.hasPendingBindings()) {
            return true;
        }
        if (this.menuTutorialFlagClear.hasPendingBindings()) {
            return true;
        }
        if (this.menuTutorialIndexClear.hasPendingBindings()) {
            return true;
        }
        if (this.menuHomeWidgetSettingClear.hasPendingBindings()) {
            return true;
        }
        if (this.menuSecuritySettingShownFlagClear.hasPendingBindings()) {
            return true;
        }
        // The last row's answer becomes the result, so false here means every earlier check also
        // came back false.
        return this.menuFcmToken.hasPendingBindings();
    }

    /**
     * Marks everything for rebinding. The assignment overwrites any row bits already set rather
     * than adding to them. Nothing is lost, because executeBindings tests only bit 27 and
     * otherwise runs every child regardless of which row bit was set.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 27 marks the static texts and icons as needing a full bind.
            this.mDirtyFlags = 134217728;
        }
        // Each child is invalidated before requestRebind, so the pass it triggers finds every row
        // dirty too.
        this.toolbarLayout.invalidateAll();
        this.menuUser.invalidateAll();
        this.menuChargeMethod.invalidateAll();
        this.menuVpointLinkage.invalidateAll();
        this.menuSecurity.invalidateAll();
        this.menuNotification.invalidateAll();
        this.menuAbout.invalidateAll();
        this.menuFaq.invalidateAll();
        this.menuTerms.invalidateAll();
        this.menuPrivacyPolicy.invalidateAll();
        this.menuLicense.invalidateAll();
        this.menuLegal.invalidateAll();
        this.menuAppVpass.invalidateAll();
        this.menuAppAcme.invalidateAll();
        this.menuAppPromise.invalidateAll();
        this.menuAppAcmeInvest.invalidateAll();
        this.menuAppTpoint.invalidateAll();
        this.menuDebug.invalidateAll();
        this.menuUnsetChargeMethod.invalidateAll();
        this.menuUnsetChargeTime.invalidateAll();
        this.menuDeviceId.invalidateAll();
        this.menuTutorialFlagClear.invalidateAll();
        this.menuTutorialIndexClear.invalidateAll();
        this.menuHomeWidgetSettingClear.invalidateAll();
        this.menuSecuritySettingShownFlagClear.invalidateAll();
        this.menuFcmToken.invalidateAll();
        // Called last, after this binding's flags and every child's are set, so the scheduled pass
        // sees all of them.
        requestRebind();
    }

    /**
     * Passes the owner to the superclass first, then to the toolbar and to every row, so each
     * included binding observes with the same owner. A null owner is passed on the same way, and
     * its effect is up to the receivers.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarLayout.setLifecycleOwner(owner);
        this.menuUser.setLifecycleOwner(owner);
        this.menuChargeMethod.setLifecycleOwner(owner);
        this.menuVpointLinkage.setLifecycleOwner(owner);
        this.menuSecurity.setLifecycleOwner(owner);
        this.menuNotification.setLifecycleOwner(owner);
        this.menuAbout.setLifecycleOwner(owner);
        this.menuFaq.setLifecycleOwner(owner);
        this.menuTerms.setLifecycleOwner(owner);
        this.menuPrivacyPolicy.setLifecycleOwner(owner);
        this.menuLicense.setLifecycleOwner(owner);
        this.menuLegal.setLifecycleOwner(owner);
        this.menuAppVpass.setLifecycleOwner(owner);
        this.menuAppAcme.setLifecycleOwner(owner);
        this.menuAppPromise.setLifecycleOwner(owner);
        this.menuAppAcmeInvest.setLifecycleOwner(owner);
        this.menuAppTpoint.setLifecycleOwner(owner);
        this.menuDebug.setLifecycleOwner(owner);
        this.menuUnsetChargeMethod.setLifecycleOwner(owner);
        this.menuUnsetChargeTime.setLifecycleOwner(owner);
        this.menuDeviceId.setLifecycleOwner(owner);
        this.menuTutorialFlagClear.setLifecycleOwner(owner);
        this.menuTutorialIndexClear.setLifecycleOwner(owner);
        this.menuHomeWidgetSettingClear.setLifecycleOwner(owner);
        this.menuSecuritySettingShownFlagClear.setLifecycleOwner(owner);
        this.menuFcmToken.setLifecycleOwner(owner);
    }

    /**
     * Turns a change reported for a local field into that field's bit. When branch is 0, field n
     * sets bit n (value 2^n) and returns true. Any other branch, or an id outside 0–25, returns
     * false and leaves the flags alone. For example, field 11 with branch 0 goes to onChangeRow11
     * and ORs in 2048. Each case's cast throws ClassCastException if the object is not the
     * expected binding type, before any flag is touched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int branch, Object object) {
        ItemViewBinding itemViewBinding;
        ImageTextBinding imageTextBinding;
        ToolbarBinding toolbarBinding;
        PaymentDetailBinding paymentDetailBinding;
        switch (localFieldId) {
            // Field 0 is handled inline rather than by a helper; it sets bit 0 (value 1) under the
            // same branch rule as the others.
            case 0:
                itemViewBinding = (ItemViewBinding) object;
                if (branch == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow1(branch);
            case 2:
                imageTextBinding = (ImageTextBinding) object;
                return onChangeRow2(branch);
            case 3:
                imageTextBinding = (ImageTextBinding) object;
                return onChangeRow3(branch);
            case 4:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow4(branch);
            case 5:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow5(branch);
            case 6:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow6(branch);
            case 7:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow7(branch);
            case 8:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow8(branch);
            case 9:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow9(branch);
            case 10:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow10(branch);
            case 11:
                imageTextBinding = (ImageTextBinding) object;
                return onChangeRow11(branch);
            case 12:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow12(branch);
            case 13:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow13(branch);
            case 14:
                imageTextBinding = (ImageTextBinding) object;
                return onChangeRow14(branch);
            case 15:
                imageTextBinding = (ImageTextBinding) object;
                return onChangeRow15(branch);
            case 16:
                imageTextBinding = (ImageTextBinding) object;
                return onChangeRow16(branch);
            case 17:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow17(branch);
            case 18:
                // Field 18 is the only one that expects a ToolbarBinding, and field 19 the only
                // one that expects a PaymentDetailBinding.
                toolbarBinding = (ToolbarBinding) object;
                return onChangeRow18(branch);
            case 19:
                paymentDetailBinding = (PaymentDetailBinding) object;
                return onChangeRow19(branch);
            case 20:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow20(branch);
            case 21:
                imageTextBinding = (ImageTextBinding) object;
                return onChangeRow21(branch);
            case 22:
                imageTextBinding = (ImageTextBinding) object;
                return onChangeRow22(branch);
            case 23:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow23(branch);
            case 24:
                itemViewBinding = (ItemViewBinding) object;
                return onChangeRow24(branch);
            case 25:
                imageTextBinding = (ImageTextBinding) object;
                return onChangeRow25(branch);
            // Unknown field ids are reported as not handled, so nothing is marked dirty.
            default:
                return false;
        }
    }

    /**
     * Each onChangeRowN method follows this pattern: branch 0 ORs bit N into mDirtyFlags under the
     * lock and returns true; any other branch returns false. Here N is 1, so the value ORed in is
     * 2.
     */
    public final boolean onChangeRow1(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow2(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * N is 3 here, so the value ORed in is 2^3 = 8.
     */
    public final boolean onChangeRow3(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow4(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow5(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow6(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow7(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * N is 8 here, so the value ORed in is 2^8 = 256.
     */
    public final boolean onChangeRow8(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow9(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow10(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow11(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow12(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow13(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow14(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow15(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow16(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow17(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 (262144); it is reached only from field 18, the toolbar binding.
     */
    public final boolean onChangeRow18(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 (524288); it is reached only from field 19, the PaymentDetailBinding.
     */
    public final boolean onChangeRow19(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow20(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow21(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow22(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow23(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRow24(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 (33554432) is the highest bit any change callback sets. It stays below bit 27, so a
     * row change never triggers the resource reload in executeBindings.
     */
    public final boolean onChangeRow25(int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. The flags are copied and zeroed inside the lock, and the rest of
     * the method works on the copy. A change reported during the pass therefore sets a bit for the
     * next pass rather than being wiped.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 27 loads the static icons and texts. After invalidateAll the flags are
        // 134217728, so this test is nonzero and every row is filled. With only a row bit set, say
        // 8 from onChangeRow3, 8 & 134217728 is 0 and this block is skipped; the children still
        // rebind themselves below.
        if ((dirtyFlags & 134217728) != 0) {
            // Rows use three setter families: setIconDrawable/setTitleText/setSubtitleText,
            // setIcon/setTitle, and setIcon/setDescription/setSubtitle for the notification row.
            // The setters called on a row must exist on the type of its field. Each drawable and
            // string is looked up through root on every full bind.
            this.menuAbout.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_about, root.getContext()));
            this.menuAbout.setTitleText(root.getResources().getString(R.string.menu_support_about_subtitle));
            this.menuAbout.setSubtitleText(root.getResources().getString(R.string.menu_support_about_title));
            // The app rows take only an icon and a title.
            this.menuAppPromise.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_app_promise, root.getContext()));
            this.menuAppPromise.setTitle(root.getResources().getString(R.string.menu_app_promise_title));
            this.menuAppAcme.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_app_smbc, root.getContext()));
            this.menuAppAcme.setTitle(root.getResources().getString(R.string.menu_app_smbc_title));
            this.menuAppAcmeInvest.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_app_smbc_nikko, root.getContext()));
            this.menuAppAcmeInvest.setTitle(root.getResources().getString(R.string.menu_app_smbc_nikko_title));
            this.menuAppTpoint.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_app_vpoint, root.getContext()));
            this.menuAppTpoint.setTitle(root.getResources().getString(R.string.menu_app_vpoint_title));
            this.menuAppVpass.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_app_vpass, root.getContext()));
            this.menuAppVpass.setTitle(root.getResources().getString(R.string.menu_app_vpass_title));
            this.menuChargeMethod.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_charge_method, root.getContext()));
            this.menuChargeMethod.setTitleText(root.getResources().getString(R.string.menu_charge_settings_subtitle));
            this.menuChargeMethod.setSubtitleText(root.getResources().getString(R.string.menu_charge_settings_title));
            // Some rows get an icon and a subtitle but no title: this one and the home widget,
            // push token and security guide flag rows.
            this.menuDeviceId.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuDeviceId.setSubtitleText(root.getResources().getString(R.string.menu_contract_number_title));
            this.menuDebug.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuDebug.setTitleText(root.getResources().getString(R.string.menu_debug_subtitle));
            this.menuDebug.setSubtitleText(root.getResources().getString(R.string.menu_debug_title));
            this.menuFaq.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_faq, root.getContext()));
            this.menuFaq.setTitleText(root.getResources().getString(R.string.menu_support_faq_subtitle));
            this.menuFaq.setSubtitleText(root.getResources().getString(R.string.menu_support_faq_title));
            this.menuHomeWidgetSettingClear.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuHomeWidgetSettingClear.setSubtitleText(root.getResources().getString(R.string.menu_clear_home_widget_display_setting_title));
            this.menuLegal.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuLegal.setTitle(root.getResources().getString(R.string.menu_about_legal_title));
            this.menuLicense.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuLicense.setTitle(root.getResources().getString(R.string.menu_about_license_title));
            // The notification row is the only one that uses setDescription; it pairs that with
            // setSubtitle instead of a title setter.
            this.menuNotification.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_notification, root.getContext()));
            this.menuNotification.setDescription(root.getResources().getString(R.string.menu_notification_subtitle));
            this.menuNotification.setSubtitle(root.getResources().getString(R.string.menu_notification_title));
            this.menuPrivacyPolicy.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuPrivacyPolicy.setTitle(root.getResources().getString(R.string.menu_about_privacy_policy_title));
            this.menuFcmToken.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuFcmToken.setSubtitleText(root.getResources().getString(R.string.menu_push_token_title));
            this.menuSecurity.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_security, root.getContext()));
            this.menuSecurity.setTitleText(root.getResources().getString(R.string.menu_security_subtitle));
            this.menuSecurity.setSubtitleText(root.getResources().getString(R.string.menu_security_title));
            this.menuSecuritySettingShownFlagClear.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuSecuritySettingShownFlagClear.setSubtitleText(root.getResources().getString(R.string.menu_clear_security_setting_guide_flag));
            this.menuTerms.setIcon(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuTerms.setTitle(root.getResources().getString(R.string.menu_about_terms_title));
            this.menuTutorialFlagClear.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuTutorialFlagClear.setSubtitleText(root.getResources().getString(R.string.menu_clear_tutorial_shown_flag_title));
            this.menuTutorialFlagClear.setTitleText(root.getResources().getString(R.string.menu_clear_tutorial_shown_flag_subtitle));
            this.menuTutorialIndexClear.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuTutorialIndexClear.setSubtitleText(root.getResources().getString(R.string.menu_clear_tutorial_shown_index_title));
            this.menuTutorialIndexClear.setTitleText(root.getResources().getString(R.string.menu_clear_tutorial_shown_index_subtitle));
            this.menuUnsetChargeMethod.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuUnsetChargeMethod.setTitleText(root.getResources().getString(R.string.menu_unset_charge_method_subtitle));
            this.menuUnsetChargeMethod.setSubtitleText(root.getResources().getString(R.string.menu_unset_charge_method_title));
            this.menuUnsetChargeTime.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_docs, root.getContext()));
            this.menuUnsetChargeTime.setTitleText(root.getResources().getString(R.string.menu_unset_charge_time_subtitle));
            this.menuUnsetChargeTime.setSubtitleText(root.getResources().getString(R.string.menu_unset_charge_time_title));
            this.menuUser.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_user_information, root.getContext()));
            this.menuUser.setTitleText(root.getResources().getString(R.string.menu_user_info_subtitle));
            this.menuUser.setSubtitleText(root.getResources().getString(R.string.menu_user_info_title));
            this.menuVpointLinkage.setIconDrawable(DrawableUtils.getDrawable(R.drawable.ic_menu_vpoint_linkage, root.getContext()));
            this.menuVpointLinkage.setTitleText(root.getResources().getString(R.string.menu_vpoint_link_subtitle));
            this.menuVpointLinkage.setSubtitleText(root.getResources().getString(R.string.menu_vpoint_link_title));
        }
        // Each child runs its own pending bindings after the setters above, so values just set are
        // applied in this same pass. This runs whether or not bit 27 was set.
        this.toolbarLayout.executePendingBindings();
        this.menuUser.executePendingBindings();
        this.menuChargeMethod.executePendingBindings();
        this.menuVpointLinkage.executePendingBindings();
        this.menuSecurity.executePendingBindings();
        this.menuNotification.executePendingBindings();
        this.menuAbout.executePendingBindings();
        this.menuFaq.executePendingBindings();
        this.menuTerms.executePendingBindings();
        this.menuPrivacyPolicy.executePendingBindings();
        this.menuLicense.executePendingBindings();
        this.menuLegal.executePendingBindings();
        this.menuAppVpass.executePendingBindings();
        this.menuAppAcme.executePendingBindings();
        this.menuAppPromise.executePendingBindings();
        this.menuAppAcmeInvest.executePendingBindings();
        this.menuAppTpoint.executePendingBindings();
        this.menuDebug.executePendingBindings();
        this.menuUnsetChargeMethod.executePendingBindings();
        this.menuUnsetChargeTime.executePendingBindings();
        this.menuDeviceId.executePendingBindings();
        this.menuTutorialFlagClear.executePendingBindings();
        this.menuTutorialIndexClear.executePendingBindings();
        this.menuHomeWidgetSettingClear.executePendingBindings();
        this.menuSecuritySettingShownFlagClear.executePendingBindings();
        this.menuFcmToken.executePendingBindings();
    }

}
