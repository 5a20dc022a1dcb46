/*
 * Connects a form layout to a PrepaidCardViewModel held in mPresenter. The constructor locates 28
 * views. Six LiveValue fields on the presenter supply text for five input views and a selection
 * for one. Eight lazily created listeners, seven text watchers and one focus handler, are attached
 * to seven input views. Pending work is tracked in the dirtyFlags bit mask: onFieldChange and its
 * helpers set one bit per observed LiveValue, and invalidateAll sets 128. executeBindings takes a
 * snapshot of the mask, clears it, and refreshes only the views whose bits are set. The slot
 * numbers 0 to 5 given to updateRegistration match the localFieldId cases in onFieldChange, so a
 * slot and its bit must be changed together.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class AddressFormBindingImpl extends MyNumberBinding {
    /**
     * Maps each layout id to its slot in the 28-entry array built by mapBindings; the entries here
     * cover slots 8 to 27, and slots 0 to 7 have no id entry in this table.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Four setters numbered 0 to 3 that executeBindings passes as the fourth argument of
     * bindTextWatcher for pinField, dateField, nameField and codeField; they are final, so the
     * same instances are handed over on every pass.
     */
    public final AddressFieldTextSetter prefectureClick = new AddressFieldTextSetter(this, 0);
    public final AddressFieldTextSetter postalCodeClick = new AddressFieldTextSetter(this, 1);
    public final AddressFieldTextSetter nextClick = new AddressFieldTextSetter(this, 2);
    public final AddressFieldTextSetter guideClick = new AddressFieldTextSetter(this, 3);
    /**
     * Listener caches that stay null until executeBindings first runs with a non-null presenter;
     * after that they are reused and only their presenter reference is replaced.
     */
    public InputTextWatcher numberListener;
    public InputTextWatcher dateListener;
    public FocusChangeHandler focusHandler;
    public InputTextWatcher addressListener;
    public InputTextWatcher guideListener;
    public InputTextWatcher kanjiListener;
    public InputTextWatcher nameKanaListener;
    public InputTextWatcher nameKanjiListener;

    /**
     * Bits 1 to 32 mark the six observed LiveValue fields (registration slots 0 to 5), and
     * invalidateAll sets 128; bit 64 appears with 128 in every mask. The initial -1 is replaced
     * with 128 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.ll_address, 8);
        idToIndex.put(R.id.tv_address_label, 9);
        idToIndex.put(R.id.ti_address, 10);
        idToIndex.put(R.id.ll_prefecture, 11);
        idToIndex.put(R.id.tv_prefecture_label, 12);
        idToIndex.put(R.id.ti_prefecture, 13);
        idToIndex.put(R.id.ll_postal_code, 14);
        idToIndex.put(R.id.tv_postal_code_label, 15);
        idToIndex.put(R.id.ti_postal_code, 16);
        idToIndex.put(R.id.progressbar_zipcode, 17);
        idToIndex.put(R.id.cl_name_kana, 18);
        idToIndex.put(R.id.tv_name_kana, 19);
        idToIndex.put(R.id.til_family_name_kana, 20);
        idToIndex.put(R.id.til_first_name_kana, 21);
        idToIndex.put(R.id.tv_name_kanji, 22);
        idToIndex.put(R.id.til_family_name_kanji, 23);
        idToIndex.put(R.id.til_first_name_kanji, 24);
        idToIndex.put(R.id.btn_next, 25);
        idToIndex.put(R.id.tv_ekyc_input_guide, 26);
        idToIndex.put(R.id.gl_bottom_margin, 27);
    }

    public AddressFormBindingImpl(View view) {
        // Builds the 28-slot view array once and hands it to the private constructor.
        this(view, DataBindingBase.mapBindings(view, 28, null, idToIndex));
    }

    private AddressFormBindingImpl(View view, Object[] bindings) {
        // The order of casts decides which slot becomes which superclass field, so it must follow
        // the slot numbers in idToIndex.
        super(null, view, (Button) bindings[25], (AmountField) bindings[18], (ChargeSectionLayout) bindings[1], (ChargeSectionLayout) bindings[4], (ChargeSectionLayout) bindings[6], (ChargeSectionLayout) bindings[5], (ChargeSectionLayout) bindings[7], (ChargeSectionLayout) bindings[3], (ChargeSectionLayout) bindings[2], (LinearLayout) bindings[8], (AmountField) bindings[14], (LinearLayout) bindings[11], (ProgressBar) bindings[17], (AmountField) bindings[0], (ActionView) bindings[10], (ActionView) bindings[16], (ActionView) bindings[13], (ActionView) bindings[20], (ActionView) bindings[23], (ActionView) bindings[21], (ActionView) bindings[24], (TextView) bindings[9], (TextView) bindings[26], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[15], (TextView) bindings[12]);
        final GuidelineView bottomMarginGuide = (GuidelineView) bindings[27];
        // Clears the tags on eight bound views, then tags the root view with this binding under
        // R.id.dataBinding so the binding can be found from the view.
        this.numberField.setTag((Object) null);
        this.pinField.setTag((Object) null);
        this.dateField.setTag((Object) null);
        this.nameField.setTag((Object) null);
        this.codeField.setTag((Object) null);
        this.expiryField.setTag((Object) null);
        this.cvvField.setTag((Object) null);
        this.bottomView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 128 so the first executeBindings pass reads every value and wires every
        // listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long oldMask;
        // The mask is read and cleared under the lock, so a change signalled while this pass runs
        // sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized (this) {
            oldMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once so the whole pass uses the same presenter; when it is null every LiveValue
        // below stays null and the fields receive null text, null selection and null listeners.
        PrepaidCardViewModel presenter = this.mPresenter;
        Integer observeResult1 = null;
        String observeData2 = null;
        String observeData3 = null;
        String observeData4 = null;
        String observeData5 = null;
        String observeData1 = null;
        FocusChangeHandler focusRef = null;
        InputTextWatcher kanjiRef = null;
        InputTextWatcher addressRef = null;
        InputTextWatcher dateRef = null;
        InputTextWatcher nameKanaRef = null;
        InputTextWatcher guideRef = null;
        InputTextWatcher numberRef = null;
        InputTextWatcher nameKanjiRef = null;

        // 255 covers all eight bits. Example: after only countLive changes the mask is 2; 2 & 193
        // is 0 and 2 & 194 is 2, so only countLive is read and only expiryField's selection is set
        // later.
        if ((oldMask & 255L) != 0L) {
            // 193 is the codeLive bit 1 plus 64 and 128; each LiveValue below uses the same
            // pattern of its own bit plus 192.
            if ((oldMask & 193L) != 0L) {
                LiveValue liveData1 = null;
                if (presenter != null) {
                    liveData1 = presenter.codeLive;
                }

                // Slot 0 pairs with case 0 of onFieldChange, which marks bit 1 when this value
                // changes.
                this.updateRegistration(0, liveData1);
                if (liveData1 != null) {
                    observeData5 = (String) liveData1.getValue();
                }
            }

            // Listeners depend only on the presenter, so they are refreshed only when bit 64 or
            // 128 is set, not on a single value change.
            if ((oldMask & 192L) != 0L) {
                if (presenter != null) {
                    // 各入力欄のリスナーは一度だけ生成し、ビューモデルを差し替えて使い回す
                    kanjiRef = this.kanjiListener;
                    if (kanjiRef == null) {
                        kanjiRef = new InputTextWatcher(6);
                        this.kanjiListener = kanjiRef;
                    }
                    kanjiRef.viewModel = presenter;

                    focusRef = this.focusHandler;
                    if (focusRef == null) {
                        focusRef = new FocusChangeHandler(4);
                        this.focusHandler = focusRef;
                    }
                    focusRef.target = presenter;

                    addressRef = this.addressListener;
                    if (addressRef == null) {
                        addressRef = new InputTextWatcher(0);
                        this.addressListener = addressRef;
                    }
                    addressRef.viewModel = presenter;

                    dateRef = this.dateListener;
                    if (dateRef == null) {
                        dateRef = new InputTextWatcher(1);
                        this.dateListener = dateRef;
                    }
                    dateRef.viewModel = presenter;

                    nameKanaRef = this.nameKanaListener;
                    if (nameKanaRef == null) {
                        nameKanaRef = new InputTextWatcher(2);
                        this.nameKanaListener = nameKanaRef;
                    }
                    nameKanaRef.viewModel = presenter;

                    guideRef = this.guideListener;
                    if (guideRef == null) {
                        guideRef = new InputTextWatcher(3);
                        this.guideListener = guideRef;
                    }
                    guideRef.viewModel = presenter;

                    numberRef = this.numberListener;
                    if (numberRef == null) {
                        numberRef = new InputTextWatcher(4);
                        this.numberListener = numberRef;
                    }
                    numberRef.viewModel = presenter;

                    nameKanjiRef = this.nameKanjiListener;
                    if (nameKanjiRef == null) {
                        nameKanjiRef = new InputTextWatcher(5);
                        this.nameKanjiListener = nameKanjiRef;
                    }
                    nameKanjiRef.viewModel = presenter;
                }
            }

            if ((oldMask & 194L) != 0L) {
                LiveValue liveData2 = null;
                if (presenter != null) {
                    liveData2 = presenter.countLive;
                }

                // Slot 1 pairs with case 1, whose onChangePostalCode sets bit 2.
                this.updateRegistration(1, liveData2);
                if (liveData2 != null) {
                    observeResult1 = (Integer) liveData2.getValue();
                }
            }

            if ((oldMask & 196L) != 0L) {
                LiveValue liveData3 = null;
                if (presenter != null) {
                    liveData3 = presenter.expiryLive;
                }

                // Slot 2 pairs with case 2, whose onChangeNameKanji sets bit 4.
                this.updateRegistration(2, liveData3);
                if (liveData3 != null) {
                    observeData2 = (String) liveData3.getValue();
                }
            }

            if ((oldMask & 200L) != 0L) {
                LiveValue liveData4 = null;
                if (presenter != null) {
                    liveData4 = presenter.pinLive;
                }

                // Slot 3 pairs with case 3, whose onChangePrefecture sets bit 8.
                this.updateRegistration(3, liveData4);
                if (liveData4 != null) {
                    observeData3 = (String) liveData4.getValue();
                }
            }

            if ((oldMask & 208L) != 0L) {
                LiveValue liveData5 = null;
                if (presenter != null) {
                    liveData5 = presenter.dateLive;
                }

                // Slot 4 pairs with case 4, whose onChangeGuide sets bit 16.
                this.updateRegistration(4, liveData5);
                if (liveData5 != null) {
                    observeData4 = (String) liveData5.getValue();
                }
            }

            if ((oldMask & 224L) != 0L) {
                LiveValue liveData6 = null;
                if (presenter != null) {
                    liveData6 = presenter.nameLive;
                }

                // Slot 5 pairs with case 5, whose onChangeNameKana sets bit 32.
                this.updateRegistration(5, liveData6);
                if (liveData6 != null) {
                    observeData1 = (String) liveData6.getValue();
                }
            }
        }

        // Each of the seven input fields gets the shared focus handler and its own watcher. The
        // pairing goes by position: for example, numberField uses dateRef, which is watcher 1, and
        // only four fields also get a click setter.
        if ((oldMask & 192L) != 0L) {
            BindingAdapters.bindFocusChange(this.numberField, focusRef);
            BindingAdapters.bindTextWatcher(this.numberField, dateRef, null, null);
            BindingAdapters.bindFocusChange(this.pinField, focusRef);
            BindingAdapters.bindTextWatcher(this.pinField, kanjiRef, null, this.prefectureClick);
            BindingAdapters.bindFocusChange(this.dateField, focusRef);
            BindingAdapters.bindTextWatcher(this.dateField, addressRef, null, this.postalCodeClick);
            BindingAdapters.bindFocusChange(this.nameField, focusRef);
            BindingAdapters.bindTextWatcher(this.nameField, nameKanjiRef, null, this.nextClick);
            BindingAdapters.bindFocusChange(this.codeField, focusRef);
            BindingAdapters.bindTextWatcher(this.codeField, guideRef, null, this.guideClick);
            BindingAdapters.bindFocusChange(this.expiryField, focusRef);
            BindingAdapters.bindTextWatcher(this.expiryField, numberRef, null, null);
            BindingAdapters.bindFocusChange(this.cvvField, focusRef);
            BindingAdapters.bindTextWatcher(this.cvvField, nameKanaRef, null, null);
        }

        // View updates run after all values are read, and each one uses the same mask as the read
        // that produced its value; a null local is passed when the presenter or LiveValue is
        // absent or the value itself is null.
        if ((oldMask & 200L) != 0L) {
            BindingAdapters.setText(this.pinField, observeData3);
        }

        if ((oldMask & 208L) != 0L) {
            BindingAdapters.setText(this.dateField, observeData4);
        }

        if ((oldMask & 224L) != 0L) {
            BindingAdapters.setText(this.nameField, observeData1);
        }

        if ((oldMask & 193L) != 0L) {
            BindingAdapters.setText(this.codeField, observeData5);
        }

        if ((oldMask & 196L) != 0L) {
            BindingAdapters.setText(this.expiryField, observeData2);
        }

        if ((oldMask & 194L) != 0L) {
            // The Integer from countLive is passed as it is, null included.
            BindingAdapters.setSelection(this.expiryField, observeResult1);
        }
    }

    /**
     * True while any bit is set, including a 128 from invalidateAll that has not yet been
     * processed.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, since 128 alone already selects every block in
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 128L;
        }

        // Called after the mask is set, so the requested pass sees bit 128.
        this.scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // localFieldId is the slot number given to updateRegistration; only fieldId 0 marks a bit,
        // and true is returned only then. Example: a countLive change arrives as localFieldId 1
        // and sets bit 2.
        switch (localFieldId) {
            case 0: {
                LiveValue liveValue = (LiveValue) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveValue liveValue = (LiveValue) observable;
                return this.onChangePostalCode(fieldId);
            }
            case 2: {
                LiveValue liveValue = (LiveValue) observable;
                return this.onChangeNameKanji(fieldId);
            }
            case 3: {
                LiveValue liveValue = (LiveValue) observable;
                return this.onChangePrefecture(fieldId);
            }
            case 4: {
                LiveValue liveValue = (LiveValue) observable;
                return this.onChangeGuide(fieldId);
            }
            case 5: {
                LiveValue liveValue = (LiveValue) observable;
                return this.onChangeNameKana(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Marks bit 2, the countLive bit tested by mask 194.
     */
    public final boolean onChangePostalCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 8, the pinLive bit tested by mask 200.
     */
    public final boolean onChangePrefecture(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 16, the dateLive bit tested by mask 208.
     */
    public final boolean onChangeGuide(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 32, the nameLive bit tested by mask 224.
     */
    public final boolean onChangeNameKana(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 4, the expiryLive bit tested by mask 196.
     */
    public final boolean onChangeNameKanji(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

}
