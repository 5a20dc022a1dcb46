/*
 * Binds a ChargeCardViewModel's LiveValue fields to the enabled state, visibility and text colour
 * of this screen's buttons, containers and policy texts, and hands the model to four included
 * child bindings. An observed change reaches onFieldChange, which sets that slot's dirty bit;
 * executeBindings then snapshots and clears the flags, re-reads and re-registers only the dirty
 * values, and writes only the views they feed. invalidateAll, lifecycle owners and pending checks
 * are forwarded to the includes, which run their own bindings at the end of each pass. mCallback,
 * attached to mboundView14, is created with this binding as its callback, and onObservableChanged
 * answers by emitting a confirmation event on the model.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binds the charge and exchange screen to ChargeCardViewModel. Observable slot k owns dirty
 * bit 1<<k, whether it is set by updateRegistration(k) or by onFieldChange case k. Bit 131072
 * (1<<17) is set by invalidateAll and is part of every mask in executeBindings, so it forces every
 * view and the checkbox listener to rebind.
 */
public final class ChargeExchangeBinding extends ScreenBinding implements OnCheckedChangeCallback {
    /**
     * Starts as -1, all bits set, until the constructor's invalidateAll replaces it with the
     * full-refresh bit; every later read and write happens under the lock on this.
     */
    public long dirtyFlags = -1;
    /**
     * Built with this binding as callback and id 1; executeBindings attaches it to mboundView14
     * only when the full-refresh bit is set.
     */
    public final OnCheckedChangeListener mCallback;
    /**
     * Describes the 29 mapped slots and which of them are filled by inflating included layouts
     * rather than found by id.
     */
    public static final TypedHolder INCLUDES = new TypedHolder(29);
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        String[] strArr = new String[]{"layout_charge_maintenance", "layout_exchange_warning", "layout_promise"};
        // Slots 13, 14 and 16 are filled with the bindings of these three layouts, matched by
        // position across the three arrays.
        INCLUDES.setArrays(0, new int[]{13, 14, 16}, new int[]{R.layout.layout_charge_maintenance, R.layout.layout_exchange_warning, R.layout.layout_promise}, strArr);
        strArr = new String[]{"layout_input_charge_amount"};
        // The amount-input layout is listed under index 12, the slot holding the LinearLayout, and
        // fills slot 15.
        INCLUDES.setArrays(12, new int[]{15}, new int[]{R.layout.layout_input_charge_amount}, strArr);
        // Slots 17 to 28 are plain views found by id; the constructor casts them but keeps none in
        // a field.
        VIEW_INDICES.put(R.id.cl_charge_layout_unlinked_scroll, 17); //@id/cl_charge_layout_unlinked_scroll
        VIEW_INDICES.put(R.id.unlinked_buttons_container, 18);       //@id/unlinked_buttons_container
        VIEW_INDICES.put(R.id.tv_exchange_layout_unlinked_message, 19); //@id/tv_exchange_layout_unlinked_message
        VIEW_INDICES.put(R.id.layout_card_vpass, 20);                //@id/layout_card_vpass
        VIEW_INDICES.put(R.id.card_vpass_maintenance_warning_icon_vpass, 21); //@id/card_vpass_maintenance_warning_icon_vpass
        VIEW_INDICES.put(R.id.layout_bank_account, 22);              //@id/layout_bank_account
        VIEW_INDICES.put(R.id.iv_exchange_layout_link_tpoint, 23);   //@id/iv_exchange_layout_link_tpoint
        VIEW_INDICES.put(R.id.layout_tpoint_account, 24);            //@id/layout_tpoint_account
        VIEW_INDICES.put(R.id.tv_tpoint_account, 25);                //@id/tv_tpoint_account
        VIEW_INDICES.put(R.id.recommendation_card_vpass, 26);        //@id/recommendation_card_vpass
        VIEW_INDICES.put(R.id.asterisk, 27);                         //@id/asterisk
        VIEW_INDICES.put(R.id.txt_recommendation_card, 28);          //@id/txt_recommendation_card
    }

    public ChargeExchangeBinding(View root) {
        // Slot 0 is the root, 1 to 16 the bound views and includes, 17 to 28 the id-only views, so
        // 29 slots in total.
        this(root, BindingBase.mapBindings(root, 29, INCLUDES, VIEW_INDICES));
    }

    private ChargeExchangeBinding(View root, Object[] values) {
        // The superclass takes the kept views and include bindings in its parameter order, not
        // slot order; each cast must agree with the type at that slot in INCLUDES, VIEW_INDICES
        // and the layout, or construction throws ClassCastException.
        super(null, root, (ButtonView) values[8],
                (ButtonView) values[11], (ButtonView) values[4],
                (ContainerLayout) values[1], (BaseViewBinding2) values[13],
                (AbstractBinding) values[14], (AppImageView) values[10],
                (ContainerLayout) values[6], (ContainerLayout) values[2],
                (ContainerLayout) values[5], (PhoneUpdateBindingBase) values[16],
                (ScreenBindingBase) values[15], (ContainerLayout) values[9],
                (LinearLayout) values[12], (ImageViewBase) values[7], (ImageViewBase) values[3]);

        // Views mapped by id that are not kept as fields
        TextView asterisk = (TextView) values[27];
        AppImageView maintenanceWarningIcon = (AppImageView) values[21];
        ScrollContainer unlinkedScroll = (ScrollContainer) values[17];
        ContainerLayout linkTpointIcon = (ContainerLayout) values[23];
        ContainerLayout bankAccountLayout = (ContainerLayout) values[22];
        ContainerLayout cardVpassLayout = (ContainerLayout) values[20];
        ContainerLayout tpointAccountLayout = (ContainerLayout) values[24];
        ContainerLayout recommendationCardLayout = (ContainerLayout) values[26];
        AppTextView unlinkedMessage = (AppTextView) values[19];
        AppTextView tpointAccountText = (AppTextView) values[25];
        AppTextView recommendationCardText = (AppTextView) values[28];
        ContainerLayout unlinkedButtonsContainer = (ContainerLayout) values[18];

        this.mboundView13.setTag((Object) null);
        this.mboundView14.setTag((Object) null);
        this.giftButton.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        // Each included binding is linked to this one as its container, guarded against a null
        // include; the plain bound views only have their tags cleared.
        if (notesField != null) {
            notesField.containingBinding = this;
        }
        if (cardField != null) {
            cardField.containingBinding = this;
        }
        this.mboundView10.setTag((Object) null);
        this.mboundView11.setTag((Object) null);
        this.mboundView16.setTag((Object) null);
        this.vpassContainer.setTag((Object) null);
        if (toolbar != null) {
            toolbar.containingBinding = this;
        }
        if (headerLayout != null) {
            headerLayout.containingBinding = this;
        }
        this.checkBox.setTag((Object) null);
        this.bodyLayout.setTag((Object) null);
        ((ContainerLayout) values[0]).setTag((Object) null);
        this.fieldPrivacyPolicy.setTag((Object) null);
        this.fieldSchCharacteristics.setTag((Object) null);

        // The root carries this binding under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // mCallback is assigned before invalidateAll so the rebind it schedules has a listener to
        // attach to mboundView14.
        this.mCallback = new OnCheckedChangeListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each include in turn outside it; the first
        // pending one answers true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (notesField.hasPendingBindings()) {
            return true;
        }
        if (cardField.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        } else {
            return toolbar.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, drops any slot bits already set; the full-refresh bit covers
            // them because every mask in executeBindings includes it.
            dirtyFlags = 131072;
        }
        // Each include is invalidated as well, so its own flags are set and it rebinds when
        // executeBindings later calls executePendingBindings on it.
        notesField.invalidateAll();
        cardField.invalidateAll();
        headerLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include so their observers follow the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        notesField.setLifecycleOwner(lifecycleOwner);
        cardField.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldBit, Object obj) {
        // Only fieldBit 0 marks a slot dirty; any other fieldBit, or a localFieldId outside 0 to
        // 15, returns false and leaves the flags untouched. Case 0 sets bit 1 inline, the other
        // cases delegate to one helper per bit.
        boolean refreshRequired = false;
        switch (localFieldId) {
            case 0: {
                LiveValue field = (LiveValue) obj;
                if (fieldBit == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        refreshRequired = true;
                    }
                }
                return refreshRequired;
            }
            case 1: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit2(fieldBit);
            }
            case 2: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit4(fieldBit);
            }
            case 3: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit8(fieldBit);
            }
            case 4: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit10(fieldBit);
            }
            // Slots 5, 7, 9 and 15 receive include bindings rather than LiveValue but are handled
            // the same way, setting bits 32, 128, 512 and 32768.
            case 5: {
                LayoutPromiseBinding binding = (LayoutPromiseBinding) obj;
                return markDirtyBit20(fieldBit);
            }
            case 6: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit40(fieldBit);
            }
            case 7: {
                MaintenanceWarningBinding binding = (MaintenanceWarningBinding) obj;
                return markDirtyBit80(fieldBit);
            }
            case 8: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit100(fieldBit);
            }
            case 9: {
                ChargeSectionBinding2 binding = (ChargeSectionBinding2) obj;
                return markDirtyBit200(fieldBit);
            }
            case 10: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit400(fieldBit);
            }
            case 11: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit800(fieldBit);
            }
            case 12: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit1000(fieldBit);
            }
            case 13: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit2000(fieldBit);
            }
            case 14: {
                LiveValue field = (LiveValue) obj;
                return markDirtyBit4000(fieldBit);
            }
            case 15: {
                LayoutExchangeWarningBinding binding = (LayoutExchangeWarningBinding) obj;
                return markDirtyBit8000(fieldBit);
            }
        }
        return false;
    }

    /**
     * Helper names give the bit in hex: markDirtyBit2 sets 0x2, markDirtyBit10 sets 0x10 = 16 for
     * slot 4, markDirtyBit8000 sets 0x8000 = 32768 for slot 15. Each ignores any fieldBit other
     * than 0 and returns true once the bit is set, telling the caller a rebind is needed.
     */
    public final boolean markDirtyBit2(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean markDirtyBit4(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean markDirtyBit8(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean markDirtyBit10(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 16;
        }
        return true;
    }

    public final boolean markDirtyBit20(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 32;
        }
        return true;
    }

    public final boolean markDirtyBit40(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 64;
        }
        return true;
    }

    public final boolean markDirtyBit80(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 128;
        }
        return true;
    }

    public final boolean markDirtyBit100(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 256;
        }
        return true;
    }

    public final boolean markDirtyBit200(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 512;
        }
        return true;
    }

    public final boolean markDirtyBit400(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 1024;
        }
        return true;
    }

    public final boolean markDirtyBit800(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 2048;
        }
        return true;
    }

    public final boolean markDirtyBit1000(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 4096;
        }
        return true;
    }

    public final boolean markDirtyBit2000(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 8192;
        }
        return true;
    }

    public final boolean markDirtyBit4000(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 16384;
        }
        return true;
    }

    public final boolean markDirtyBit8000(int fieldBit) {
        if (fieldBit != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 32768;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Runs in three stages: snapshot the flags, re-read each dirty LiveValue into a local,
        // then push the locals into views and includes.
        long localDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next one instead of being wiped.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // vm may be null: each lookup below is guarded, so updateRegistration and the unbox
        // helpers then receive null.
        ChargeCardViewModel vm = model;

        boolean tpointVisible = false;
        boolean ginkoPayEnabled = false;
        int ginkoVisibility = 0;
        int giftVisibility = 0;
        int termsColor = 0;
        int limitNoticeVisibility = 0;
        int vpassVisibility = 0;
        int schCharacteristicsColor = 0;
        boolean giftEnabled = false;
        boolean ginkoEnabled = false;
        boolean cardVisible = false;
        int cardVisibility = 0;

        // 228703 is the twelve registered slot bits (0 to 4, 6, 8, 10 to 14) plus bits 16 and 17;
        // every inner mask is one slot bit plus 196608, which is bits 16 and 17, so a full refresh
        // re-reads every value.
        if ((localDirtyFlags & 228703) != 0L) {
            LiveValue eventFlow;
            if ((localDirtyFlags & 196609) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.tpointVisible;
                }
                Boolean value = null;
                updateRegistration(0, eventFlow);
                if (eventFlow != null) {
                    value = (Boolean) eventFlow.getValue();
                }
                // tpointVisible goes to mboundView11's enabled state, not to a visibility.
                tpointVisible = BindingBase.unboxBoolean(value);
            }
            if ((localDirtyFlags & 196610) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.ginkoPayEnabled;
                }
                Boolean value = null;
                updateRegistration(1, eventFlow);
                if (eventFlow != null) {
                    value = (Boolean) eventFlow.getValue();
                }
                ginkoPayEnabled = BindingBase.unboxBoolean(value);
            }
            // Visibility values are Integers passed straight to setVisibility, so the model must
            // hold View visibility constants in them.
            if ((localDirtyFlags & 196612) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.ginkoVisibility;
                }
                Integer value = null;
                updateRegistration(2, eventFlow);
                if (eventFlow != null) {
                    value = (Integer) eventFlow.getValue();
                }
                ginkoVisibility = BindingBase.unboxInt(value);
            }
            if ((localDirtyFlags & 196616) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.giftVisibility;
                }
                Integer value = null;
                updateRegistration(3, eventFlow);
                if (eventFlow != null) {
                    value = (Integer) eventFlow.getValue();
                }
                giftVisibility = BindingBase.unboxInt(value);
            }
            // Example: smbcEnabled turning true reaches case 4, which sets 16; 16 & 196624 is
            // nonzero, so this block re-reads it and picks colorPrimary, and the matching test
            // before setTextColor applies it to fieldPrivacyPolicy.
            if ((localDirtyFlags & 196624) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.smbcEnabled;
                }
                Boolean value = null;
                updateRegistration(4, eventFlow);
                if (eventFlow != null) {
                    value = (Boolean) eventFlow.getValue();
                }
                boolean enabled = BindingBase.unboxBoolean(value);
                if ((localDirtyFlags & 196624) != 0L) {
                    if (enabled) {
                        localDirtyFlags |= 2097152;
                    }else{
                        localDirtyFlags |= 1048576;
                    }
                }
                // Colours are looked up through fieldPrivacyPolicy: colorPrimary when enabled,
                // text_label_gray otherwise.
                if (enabled) {
                    termsColor = BindingBase.getColorFromResource(fieldPrivacyPolicy, R.color.colorPrimary);
                }else{
                    termsColor = BindingBase.getColorFromResource(fieldPrivacyPolicy, R.color.text_label_gray);
                }
            }
            // limitNoticeVisibility (slot 6) and vpassVisibility (slot 8) set the visibility of
            // mboundView10 and vpassContainer.
            if ((localDirtyFlags & 196672) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.limitNoticeVisibility;
                }
                Integer value = null;
                updateRegistration(6, eventFlow);
                if (eventFlow != null) {
                    value = (Integer) eventFlow.getValue();
                }
                limitNoticeVisibility = BindingBase.unboxInt(value);
            }
            if ((localDirtyFlags & 196864) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.vpassVisibility;
                }
                Integer value = null;
                updateRegistration(8, eventFlow);
                if (eventFlow != null) {
                    value = (Integer) eventFlow.getValue();
                }
                vpassVisibility = BindingBase.unboxInt(value);
            }
            // Same pattern as slot 4: vpassEnabled, bit 1024, picks colorPrimary or
            // text_label_gray for fieldSchCharacteristics.
            if ((localDirtyFlags & 197632) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.vpassEnabled;
                }
                Boolean value = null;
                updateRegistration(10, eventFlow);
                if (eventFlow != null) {
                    value = (Boolean) eventFlow.getValue();
                }
                boolean enabled2 = BindingBase.unboxBoolean(value);
                if ((localDirtyFlags & 197632) != 0L) {
                    if (enabled2) {
                        localDirtyFlags |= (long) 524288;
                    }else{
                        localDirtyFlags |= (long) 262144;
                    }
                }
                if (enabled2) {
                    schCharacteristicsColor = BindingBase.getColorFromResource(fieldSchCharacteristics, R.color.colorPrimary);
                }else{
                    schCharacteristicsColor = BindingBase.getColorFromResource(fieldSchCharacteristics, R.color.text_label_gray);
                }
            }
            // giftEnabled (slot 11) enables giftButton, while giftVisibility (slot 3) shows or
            // hides confirmButton.
            if ((localDirtyFlags & 198656) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.giftEnabled;
                }
                Boolean value = null;
                updateRegistration(11, eventFlow);
                if (eventFlow != null) {
                    value = (Boolean) eventFlow.getValue();
                }
                giftEnabled = BindingBase.unboxBoolean(value);
            }
            // ginkoEnabled, slot 12, enables mboundView16.
            if ((localDirtyFlags & 200704) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.ginkoEnabled;
                }
                Boolean value = null;
                updateRegistration(12, eventFlow);
                if (eventFlow != null) {
                    value = (Boolean) eventFlow.getValue();
                }
                ginkoEnabled = BindingBase.unboxBoolean(value);
            }
            // smbcVisible sets mboundView13's enabled state, while smbcVisibility, slot 14, sets
            // the checkBox visibility.
            if ((localDirtyFlags & 204800) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.smbcVisible;
                }
                Boolean value = null;
                updateRegistration(13, eventFlow);
                if (eventFlow != null) {
                    value = (Boolean) eventFlow.getValue();
                }
                cardVisible = BindingBase.unboxBoolean(value);
            }
            if ((localDirtyFlags & 212992) != 0L) {
                eventFlow = null;
                if (vm != null) {
                    eventFlow = vm.smbcVisibility;
                }
                Integer value = null;
                updateRegistration(14, eventFlow);
                if (eventFlow != null) {
                    value = (Integer) eventFlow.getValue();
                }
                cardVisibility = BindingBase.unboxInt(value);
            }
        }
        // Each view below is written only when its mask matches, so a local left at its default
        // above is never applied.
        if ((localDirtyFlags & 204800) != 0L) {
            mboundView13.setEnabled(cardVisible);
        }
        // Only the full-refresh bit attaches the listener, so it is reattached only when
        // invalidateAll or the initial all-ones value sets that bit.
        if ((localDirtyFlags & 131072) != 0L) {
            FieldListenerBindingUtils.bindListener(mboundView14, mCallback);
        }
        if ((localDirtyFlags & 198656) != 0L) {
            giftButton.setEnabled(giftEnabled);
        }
        if ((localDirtyFlags & 196616) != 0L) {
            confirmButton.setVisibility(giftVisibility);
        }
        // ginkoVisibility, slot 2, shows or hides the whole root view of the notesField include.
        if ((localDirtyFlags & 196612) != 0L) {
            ((DataBindingBase) notesField).root.setVisibility(ginkoVisibility);
        }

        // The includes get vm only when bit 16 or 17 is set, not on single slot changes.
        if ((localDirtyFlags & 196608) != 0L) {
            cardField.bindViewModel(vm);
            headerLayout.bindState(vm);
            notesField.bindState(vm);
        }

        if ((localDirtyFlags & 196672) != 0L) {
            mboundView10.setVisibility(limitNoticeVisibility);
        }
        if ((localDirtyFlags & 196609) != 0L) {
            mboundView11.setEnabled(tpointVisible);
        }
        if ((localDirtyFlags & 200704) != 0L) {
            mboundView16.setEnabled(ginkoEnabled);
        }
        if ((localDirtyFlags & 196864) != 0L) {
            vpassContainer.setVisibility(vpassVisibility);
        }
        if ((localDirtyFlags & 212992) != 0L) {
            checkBox.setVisibility(cardVisibility);
        }
        if ((localDirtyFlags & 196624) != 0L) {
            fieldPrivacyPolicy.setTextColor(termsColor);
        }
        if ((localDirtyFlags & 197632) != 0L) {
            fieldSchCharacteristics.setTextColor(schCharacteristicsColor);
        }
        // fieldSchCharacteristics is written under two masks: its colour follows slot 10 and its
        // enabled state follows ginkoPayEnabled in slot 1.
        if ((localDirtyFlags & 196610) != 0L) {
            fieldSchCharacteristics.setEnabled(ginkoPayEnabled);
        }
        // Includes run their pending bindings last, after any new vm was handed to them above;
        // this happens on every pass, whatever bits were set.
        notesField.executePendingBindings();
        cardField.executePendingBindings();
        headerLayout.executePendingBindings();
        toolbar.executePendingBindings();
    }

    @Override
    public final void onObservableChanged(int index) {
        // Ignores index; with a model set it emits the shared ActionEvent.instance on
        // confirmationEvent, and with none the change is dropped.
        ChargeCardViewModel model = this.model;
        if (model != null) {
            ActionEvent event = ActionEvent.instance;
            model.confirmationEvent.emit(event);
        }
    }
}
