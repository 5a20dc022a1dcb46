/*
 * Data binding for a personal-details form: it pushes a PersonalInfoForm view model's live values
 * (birth date, kana names, phone number, submit flag) into the form's fields and wires text and
 * focus listeners back to that model. Live-value changes arrive through onFieldChange, which sets
 * one dirty bit per registered source, and invalidateAll sets bit 512 and requests a rebind.
 * executeBindings takes and clears the flags under the object lock, re-reads only the sources
 * whose bit (or bit 256 or 512) is set, updates the matching views, then runs the included toolbar
 * binding. Every read and write of dirtyFlags happens under that same lock.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

public final class BirthdayFormBinding extends LoginBinding {
    /**
     * Registers the toolbar layout as an include tagged "toolbar", placed in slot 8 of the
     * 20-entry bindings array that the constructor unpacks and passes up as the toolbar binding.
     */
    public static final TypedHolder INCLUDES;
    /**
     * Maps view ids to slots in the same bindings array; slots 7 and 9 to 19 are the views the
     * constructor casts and hands to the superclass, e.g. R.id.ti_birth_date goes to slot 11 and
     * is passed as an ActionView.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        TypedHolder typedHolder = new TypedHolder(20);
        INCLUDES = typedHolder;
        String[] strArr = new String[]{"toolbar"};
        int[] iArr = new int[]{8};
        int[] iArr2 = new int[]{R.layout.toolbar};
        String[] strArr2 = strArr;
        typedHolder.setArrays(1, iArr, iArr2, strArr2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SparseIntArray sparseIntArray2 = sparseIntArray;
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray2.put(R.id.progressbar_holder, 7);
        VIEW_ID_MAP.put(R.id.constraint_birthday, 9);
        VIEW_ID_MAP.put(R.id.tv_birth_date_label, 10);
        VIEW_ID_MAP.put(R.id.ti_birth_date, 11);
        VIEW_ID_MAP.put(R.id.constraint_kana, 12);
        VIEW_ID_MAP.put(R.id.tv_name_kana_label, 13);
        VIEW_ID_MAP.put(R.id.ti_kana_family, 14);
        VIEW_ID_MAP.put(R.id.ti_kana_first, 15);
        VIEW_ID_MAP.put(R.id.constraint_registered_number, 16);
        VIEW_ID_MAP.put(R.id.tv_phone_number_label, 17);
        VIEW_ID_MAP.put(R.id.phone_change_link, 18);
        VIEW_ID_MAP.put(R.id.ti_phone_number, 19);
    }

    /**
     * These listener fields are created on the first rebind that has a view model and are then
     * reused; later rebinds only replace their owner or target.
     */
    public FormTextWatcher birthDateListener;
    public final TextSetter kanaFamilyHandler;
    public FormTextWatcher kanaFamilyListener;
    public final TextSetter kanaFirstHandler;
    public FormTextWatcher kanaFirstListener;
    /**
     * Bits: 1 birthDateSelection, 2 toolbar, 4 birthDateInput, 8 lastNameKana, 16
     * phoneNumberInput, 32 submitEnabled, 64 firstNameKana, 128 phoneNumberSelection, and 512 for
     * a full rebind; zero means nothing is pending.
     */
    public long dirtyFlags;
    public FormTextWatcher phoneNumberListener;
    public FocusChangeHandler sharedDateListener;

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, with
        // 1 standing for the toolbar include; only fieldId 0 counts as a change, and any other id
        // returns false without touching the flags.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                break;
            case 1:
                changed = onChangeToolbar(fieldId);
                break;
            case 2:
                changed = onChangeEmailText(fieldId);
                break;
            case 3:
                changed = onChangePasswordText(fieldId);
                break;
            case 4:
                changed = onChangePinText(fieldId);
                break;
            case 5:
                changed = onChangeSubmitEnabled(fieldId);
                break;
            case 6:
                changed = onChangeCardText(fieldId);
                break;
            case 7:
                changed = onChangePinState(fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    /**
     * Every onChange handler follows one pattern: fieldId 0 sets its own bit under the lock and
     * reports a change; e.g. submitEnabled sets 32, which executeBindings tests with mask 800 (512
     * + 256 + 32).
     */
    public final boolean onChangeSubmitEnabled(int i) {
        if (i != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 32;
            return true;
        }
    }

    public final boolean onChangeEmailText(int i) {
        if (i != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }

    public final boolean onChangePinText(int i) {
        if (i != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 16;
            return true;
        }
    }

    public final boolean onChangeToolbar(int i) {
        if (i != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }
    public final boolean onChangePasswordText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
            return true;
        }
    }

    public final boolean onChangePinState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
            return true;
        }
    }
    public final boolean onChangeCardText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
            return true;
        }
    }
    public BirthdayFormBinding(View view) {
        // Walks the inflated tree with INCLUDES and VIEW_ID_MAP to fill a 20-slot array of views
        // and the include, then hands that array to the private constructor.
        this(view, DataBindingBase.mapBindings(view, 20, INCLUDES, VIEW_ID_MAP));
    }

    private BirthdayFormBinding(View view, Object[] bindings) {
        // The slot numbers here must agree with INCLUDES and VIEW_ID_MAP; slots 0 and 1, the root
        // FrameLayout and inner LinearLayout, are not passed up but are used below.
        super(null, view, (Button) bindings[6], (AmountField) bindings[9], (AmountField) bindings[12], (AmountField) bindings[16], (ButtonBinding) bindings[2], (ButtonBinding) bindings[3], (ButtonBinding) bindings[4], (ButtonBinding) bindings[5], (ActionButton) bindings[18], (View) bindings[7], (ActionView) bindings[11], (ActionView) bindings[14], (ActionView) bindings[15], (ActionView) bindings[19], (BindingBase2) bindings[8], (ActionButton) bindings[10], (ActionButton) bindings[13], (ActionButton) bindings[17]);
        // The two TextSetters are later paired with the family-name and first-name kana fields
        // respectively in setTextWatcher.
        this.kanaFamilyHandler = new TextSetter(this, 0);
        this.kanaFirstHandler = new TextSetter(this, 1);
        // -1 marks every bit dirty until invalidateAll narrows the flags to 512 at the end of the
        // constructor.
        this.dirtyFlags = -1;
        this.loginButton.setTag(null);
        this.etBirthDate.setTag(null);
        this.etFamilyNameKana.setTag(null);
        this.etFirstNameKana.setTag(null);
        this.etPhoneNumber.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        DataBindingBase includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            // Records this binding as the toolbar binding's container; skipped when slot 8 held no
            // binding.
            includedToolbar.containingBinding = this;
        }
        // Stores this binding on the root view under R.id.dataBinding; invalidateAll then queues
        // the first full rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any of this binding's own bits is set; otherwise the answer comes from
            // the toolbar binding.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same lifecycle owner to the toolbar binding so both observe with one owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags with 512, a bit every view mask in
            // executeBindings contains, so the next pass refreshes every view.
            this.dirtyFlags = 512;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        Integer emailState;
        String emailText;
        String passwordText;
        FormTextWatcher birthDateWatcher;
        FormTextWatcher kanaFirstWatcher;
        FormTextWatcher kanaFamilyWatcher;
        FocusChangeHandler focusChangeHandler;
        FormTextWatcher phoneNumberWatcher;
        String pinText;
        boolean submitEnabled;
        String cardText;
        Integer pinState;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // a fresh bit for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalInfoForm personalInfoForm = this.mViewModel;
        // 1021 is every bit below 1024 except 2; a toolbar-only change skips the view model
        // entirely and only the toolbar bindings run at the end.
        if ((dirty & 1021) != 0) {
            // Each source is re-read when its own bit or bit 256 or 512 is set, e.g. 769 = 512 +
            // 256 + 1 for birthDateSelection; the index given to updateLiveDataRegistration is the
            // localFieldId that onFieldChange receives for that source.
            if ((dirty & 769) != 0) {
                LiveValue emailStateData = personalInfoForm != null ? personalInfoForm.birthDateSelection : null;
                updateLiveDataRegistration(0, emailStateData);
                emailState = emailStateData != null ? (Integer) emailStateData.getValue() : null;
            } else {
                emailState = null;
            }
            if ((dirty & 772) != 0) {
                LiveValue emailTextData = personalInfoForm != null ? personalInfoForm.birthDateInput : null;
                updateLiveDataRegistration(2, emailTextData);
                if (emailTextData != null) {
                    emailText = (String) emailTextData.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            if ((dirty & 776) != 0) {
                LiveValue passwordTextData = personalInfoForm != null ? personalInfoForm.lastNameKana : null;
                updateLiveDataRegistration(3, passwordTextData);
                passwordText = passwordTextData != null ? (String) passwordTextData.getValue() : null;
            } else {
                passwordText = null;
            }
            // Listeners are bound only when bit 256 or 512 is set; without a view model all five
            // stay null, so the adapters below receive null listeners.
            if ((dirty & 768) == 0 || personalInfoForm == null) {
                birthDateWatcher = null;
                kanaFirstWatcher = null;
                kanaFamilyWatcher = null;
                focusChangeHandler = null;
                phoneNumberWatcher = null;
            } else {
                birthDateWatcher = this.birthDateListener;
                if (birthDateWatcher == null) {
                    birthDateWatcher = new FormTextWatcher(3);
                    this.birthDateListener = birthDateWatcher;
                }
                // An existing watcher keeps its identity on the views while its owner is switched
                // to the current view model.
                birthDateWatcher.owner = personalInfoForm;
                kanaFirstWatcher = this.kanaFirstListener;
                if (kanaFirstWatcher == null) {
                    kanaFirstWatcher = new FormTextWatcher(0);
                    this.kanaFirstListener = kanaFirstWatcher;
                }
                kanaFirstWatcher.owner = personalInfoForm;
                kanaFamilyWatcher = this.kanaFamilyListener;
                if (kanaFamilyWatcher == null) {
                    kanaFamilyWatcher = new FormTextWatcher(1);
                    this.kanaFamilyListener = kanaFamilyWatcher;
                }
                kanaFamilyWatcher.owner = personalInfoForm;
                focusChangeHandler = this.sharedDateListener;
                if (focusChangeHandler == null) {
                    // One focus handler instance is shared by all four text fields.
                    focusChangeHandler = new FocusChangeHandler(2);
                    this.sharedDateListener = focusChangeHandler;
                }
                focusChangeHandler.target = personalInfoForm;
                phoneNumberWatcher = this.phoneNumberListener;
                if (phoneNumberWatcher == null) {
                    phoneNumberWatcher = new FormTextWatcher(2);
                    this.phoneNumberListener = phoneNumberWatcher;
                }
                phoneNumberWatcher.owner = personalInfoForm;
            }
            if ((dirty & 784) != 0) {
                LiveValue pinTextData = personalInfoForm != null ? personalInfoForm.phoneNumberInput : null;
                updateLiveDataRegistration(4, pinTextData);
                pinText = pinTextData != null ? (String) pinTextData.getValue() : null;
            } else {
                pinText = null;
            }
            if ((dirty & 800) != 0) {
                LiveValue submitEnabledData = personalInfoForm != null ? personalInfoForm.submitEnabled : null;
                updateLiveDataRegistration(5, submitEnabledData);
                // A missing view model, source or value unboxes to false, which leaves the login
                // button disabled.
                submitEnabled = DataBindingBase.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirty & 832) != 0) {
                LiveValue cardTextData = personalInfoForm != null ? personalInfoForm.firstNameKana : null;
                updateLiveDataRegistration(6, cardTextData);
                if (cardTextData != null) {
                    cardText = (String) cardTextData.getValue();
                } else {
                    cardText = null;
                }
            } else {
                cardText = null;
            }
            if ((dirty & 896) != 0) {
                LiveValue pinStateData = personalInfoForm != null ? personalInfoForm.phoneNumberSelection : null;
                updateLiveDataRegistration(7, pinStateData);
                if (pinStateData != null) {
                    pinState = (Integer) pinStateData.getValue();
                } else {
                    pinState = null;
                }
            } else {
                pinState = null;
            }
        } else {
            // Only the toolbar bit can be set here, so none of these values is applied below.
            pinState = null;
            phoneNumberWatcher = null;
            pinText = null;
            emailState = null;
            cardText = null;
            submitEnabled = false;
            focusChangeHandler = null;
            emailText = null;
            kanaFirstWatcher = null;
            passwordText = null;
            birthDateWatcher = null;
            kanaFamilyWatcher = null;
        }
        // Each view is written only when its source's mask matches, so fields whose source did not
        // change keep their current contents.
        if ((dirty & 800) != 0) {
            this.loginButton.setEnabled(submitEnabled);
        }
        if ((dirty & 772) != 0) {
            BindingAdapters.setText(this.etBirthDate, emailText);
        }
        if ((dirty & 769) != 0) {
            // Applied after setText on the same field so the birthDateSelection position is set on
            // the updated text.
            BindingAdapters.setSelection(this.etBirthDate, emailState);
        }
        if ((dirty & 768) != 0) {
            BindingAdapters.bindFocusChange(this.etBirthDate, focusChangeHandler);
            BindingAdapters.setTextWatcher(this.etBirthDate, birthDateWatcher, null, null);
            BindingAdapters.bindFocusChange(this.etFamilyNameKana, focusChangeHandler);
            // The watcher built with 0 goes on the family-name kana field and the one built with 1
            // on the first-name kana field, each paired with its own TextSetter.
            BindingAdapters.setTextWatcher(this.etFamilyNameKana, kanaFirstWatcher, null, this.kanaFamilyHandler);
            BindingAdapters.bindFocusChange(this.etFirstNameKana, focusChangeHandler);
            BindingAdapters.setTextWatcher(this.etFirstNameKana, kanaFamilyWatcher, null, this.kanaFirstHandler);
            BindingAdapters.bindFocusChange(this.etPhoneNumber, focusChangeHandler);
            BindingAdapters.setTextWatcher(this.etPhoneNumber, phoneNumberWatcher, null, null);
        }
        if ((dirty & 776) != 0) {
            BindingAdapters.setText(this.etFamilyNameKana, passwordText);
        }
        if ((dirty & 832) != 0) {
            BindingAdapters.setText(this.etFirstNameKana, cardText);
        }
        if ((dirty & 784) != 0) {
            BindingAdapters.setText(this.etPhoneNumber, pinText);
        }
        if ((dirty & 896) != 0) {
            // As with the birth-date field, the phone selection from phoneNumberSelection is set
            // after that field's text.
            BindingAdapters.setSelection(this.etPhoneNumber, pinState);
        }
        // The included toolbar is flushed on every pass, whether or not any of this binding's bits
        // were dirty.
        this.toolbar.executePendingBindings();
    }
}
