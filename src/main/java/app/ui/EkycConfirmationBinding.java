/*
 * Binds four included user-info rows (kanji name, kana name, postal code, address) to LiveValue
 * fields of a PrepaidCardViewModel. Observed changes set bits in dirtyFlags through onFieldChange,
 * and invalidateAll sets bit 32. executeBindings snapshots and clears those bits, re-registers and
 * reads only the affected LiveValues, pushes the values into the rows and then flushes each row's
 * own pending bindings. Row labels come from string resources and are written only when bit 32 is
 * set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

public final class EkycConfirmationBinding extends EkycConfirmationBindingBase {
    /**
     * Ten view slots: 0 root container, 1 the LinearLayout holding the rows, 2 to 5 the included
     * row bindings, 6 to 9 the id-mapped views below.
     */
    public static final TypedHolder INCLUDES = new TypedHolder(10);
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Dirty bits: 1 address, 2 kanji name, 4 kana name, 8 postal code, 32 everything.
    public long dirtyFlags = -1L;
    public final RowUserInfoItemBinding kanji_name_item;
    public final RowUserInfoItemBinding kana_name_item;
    public final RowUserInfoItemBinding postal_code_item;
    public final RowUserInfoItemBinding address_item;

    static {
        String[] includedLayouts = {"row_user_info_item", "row_user_info_item", "row_user_info_item", "row_user_info_item"};
        // Slots 2 to 5 are registered as inclusions of row_user_info_item under slot 1, which is
        // why the constructor reads them as RowUserInfoItemBinding.
        INCLUDES.setArrays(1, new int[]{2, 3, 4, 5},
                new int[]{R.layout.row_user_info_item, R.layout.row_user_info_item, R.layout.row_user_info_item,
                R.layout.row_user_info_item}, includedLayouts);
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_ekyc_confirmation_description, 6);
        VIEWS_WITH_IDS.put(R.id.card_view, 7);
        VIEWS_WITH_IDS.put(R.id.btn_edit, 8);
        VIEWS_WITH_IDS.put(R.id.btn_submit, 9);
    }

    public EkycConfirmationBinding(View view) {
        this(view, BindingHolder.collectViews(view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private EkycConfirmationBinding(View view, Object[] bindings) {
        // Slots 8, 9 and 0 (edit button, submit button, root container) go to the base class; the
        // card and description views in slots 7 and 6 are cast but not kept.
        super(null, view, (Button) bindings[8], (Button) bindings[9], (RootContainer) bindings[0]);
        CardPanel cardView = (CardPanel) bindings[7];
        LinearLayout descriptionLayout = (LinearLayout) bindings[6];
        ((LinearLayout) bindings[1]).setTag(null);
        kanji_name_item = (RowUserInfoItemBinding) bindings[2];
        if (kanji_name_item != null) {
            kanji_name_item.parentBinding = this;
        }
        kana_name_item = (RowUserInfoItemBinding) bindings[3];
        if (kana_name_item != null) {
            kana_name_item.parentBinding = this;
        }
        postal_code_item = (RowUserInfoItemBinding) bindings[4];
        if (postal_code_item != null) {
            postal_code_item.parentBinding = this;
        }
        address_item = (RowUserInfoItemBinding) bindings[5];
        if (address_item != null) {
            address_item.parentBinding = this;
        }
        rootContainer.setTag(null);
        // Tagging the root view under R.id.dataBinding lets this binding be found from the view.
        view.setTag(R.id.dataBinding, this);
        // Must run last, because invalidateAll calls into all four row bindings, which have to be
        // assigned by now.
        invalidateAll();
    }

    /**
     * Used for registration slot 1. Only fieldId 0 sets bit 2 and returns true to request a
     * rebind; any other id leaves the flags alone and returns false.
     */
    public final boolean onChangeKanjiName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock; the rows are asked afterwards,
            // outside it, and the first row with pending work ends the check.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (kanji_name_item.hasPendingBindings()) {
            return true;
        }
        if (kana_name_item.hasPendingBindings()) {
            return true;
        }
        if (postal_code_item.hasPendingBindings()) {
            return true;
        }
        if (address_item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the updateRegistration slots below: 0 address (bit 1), 1 kanji (2), 2
        // kana (4), 3 postal code (8). Only fieldId 0 marks a field dirty.
        switch (localFieldId) {
            case 0: {
                LiveValue target = (LiveValue) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveValue target = (LiveValue) object;
                return onChangeKanjiName(fieldId);
            }
            case 2: {
                LiveValue target = (LiveValue) object;
                return onChangeKanaName(fieldId);
            }
            case 3: {
                LiveValue target = (LiveValue) object;
                return onChangePostalCode(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Same pattern for slot 2, setting bit 4.
     */
    public final boolean onChangeKanaName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while the views
            // are updated sets fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PrepaidCardViewModel viewModel = this.viewModel;
        String postalCode = null;
        String address = null;
        String kanjiName = null;
        String kanaName = null;
        // Each field mask combines that field's bit with 16 and 32, so a full invalidation
        // re-reads all four values. Example: flags 4 matches only 0x34, so the kana LiveValue is
        // re-registered and read, and the other rows and the labels are skipped.
        if ((flags & 0x3fL) != 0L) {
            if ((flags & 0x31L) != 0L) {
                LiveValue addressData = (viewModel != null) ? viewModel.addressData : null;
                // Registering before reading keeps slot 0 on whichever LiveValue the view model
                // currently exposes; with no view model, null is registered and the row gets a
                // null value.
                updateRegistration(0, addressData);
                if (addressData != null) {
                    address = (String) addressData.getValue();
                }
            }
            if ((flags & 0x32L) != 0L) {
                LiveValue kanjiNameData = (viewModel != null) ? viewModel.kanjiNameData : null;
                updateRegistration(1, kanjiNameData);
                if (kanjiNameData != null) {
                    kanjiName = (String) kanjiNameData.getValue();
                }
            }
            if ((flags & 0x34L) != 0L) {
                LiveValue kanaNameData = (viewModel != null) ? viewModel.kanaNameData : null;
                updateRegistration(2, kanaNameData);
                if (kanaNameData != null) {
                    kanaName = (String) kanaNameData.getValue();
                }
            }
            if ((flags & 0x38L) != 0L) {
                LiveValue postalCodeData = (viewModel != null) ? viewModel.postalCodeData : null;
                updateRegistration(3, postalCodeData);
                if (postalCodeData != null) {
                    postalCode = (String) postalCodeData.getValue();
                }
            }
        }
        // Labels depend on no observed data, so they are set only on bit 32.
        if ((flags & 0x20L) != 0L) {
            kanji_name_item.setLabel(root.getResources().getString(R.string.name_kanji_label));
            kana_name_item.setLabel(root.getResources().getString(R.string.name_kana_label));
            postal_code_item.setLabel(root.getResources().getString(R.string.ekyc_postal_code_label));
            address_item.setLabel(root.getResources().getString(R.string.ekyc_confirm_address_label));
        }
        if ((flags & 0x32L) != 0L) {
            kanji_name_item.setValue(kanjiName);
        }
        if ((flags & 0x34L) != 0L) {
            kana_name_item.setValue(kanaName);
        }
        if ((flags & 0x38L) != 0L) {
            postal_code_item.setValue(postalCode);
        }
        if ((flags & 0x31L) != 0L) {
            address_item.setValue(address);
        }
        // Rows are flushed on every pass, even when no field bit was set, so their own dirty state
        // is still applied.
        kanji_name_item.executePendingBindings();
        kana_name_item.executePendingBindings();
        postal_code_item.executePendingBindings();
        address_item.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 32 alone enables every step of
            // executeBindings.
            dirtyFlags = 32L;
        }
        kanji_name_item.invalidateAll();
        kana_name_item.invalidateAll();
        postal_code_item.invalidateAll();
        address_item.invalidateAll();
        scheduleRebind();
    }

    /**
     * Same pattern for slot 3, setting bit 8.
     */
    public final boolean onChangePostalCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
