package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout activity_registration, made by ViewBinderMapper for RegistrationActivity: the
 * kanji and kana name fields show the CustomerNameForm values and write their text back into them,
 * the country field shows the chosen country (submitStatus);
 * FormTextWatcher2 (kinds 0 to 5) checks the birth date, country and name fields as they change (kind 0
 * also stores the birth date).
 */
public final class ActivityRegistrationBinding extends ScreenBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /** The form RegistrationActivity sets (dirty bit 0x100). */
    public CustomerNameForm mViewModel;
    private final FormTextWatcher2[] watchers = new FormTextWatcher2[6];
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.btn_next, 1);
        viewIds.put(R.id.et_birth_date, 2);
        viewIds.put(R.id.et_country, 3);
        viewIds.put(R.id.et_family_name_kana, 4);
        viewIds.put(R.id.et_first_name_kana, 5);
        viewIds.put(R.id.et_family_name_kanji, 6);
        viewIds.put(R.id.et_first_name_kanji, 7);
        viewIds.put(R.id.registration_linear_birthday, 8);
        viewIds.put(R.id.progressbar_holder, 9);
        viewIds.put(R.id.registration_constraint_kana, 10);
        viewIds.put(R.id.ll_country, 11);
    }

    public ActivityRegistrationBinding(View view) {
        // 21 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 21, null, viewIds));
    }

    private ActivityRegistrationBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1], (ButtonBinding) bindings[2],
                (ChargeSectionLayout) bindings[3], (ButtonBinding) bindings[4], (ButtonBinding) bindings[5],
                (ButtonBinding) bindings[6], (ButtonBinding) bindings[7], (LinearLayout) bindings[8],
                (View) bindings[9], (AmountField) bindings[10], (LinearLayout) bindings[11],
                (ActionView) bindings[12], (ActionView) bindings[13], (ActionView) bindings[14],
                (ActionView) bindings[15], (ActionView) bindings[16], (ActionButton) bindings[17],
                (ItemBinding) bindings[18], (ItemBinding) bindings[19], (ItemBinding) bindings[20]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet != null && bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (middleItem != null && middleItem.hasPendingBindings()) {
            return true;
        }
        if (lastItem != null && lastItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        if (bottomSheet != null) {
            bottomSheet.invalidateAll();
        }
        if (middleItem != null) {
            middleItem.invalidateAll();
        }
        if (lastItem != null) {
            lastItem.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (bottomSheet != null) {
            bottomSheet.setLifecycleOwner(lifecycleOwner);
        }
        if (middleItem != null) {
            middleItem.setLifecycleOwner(lifecycleOwner);
        }
        if (lastItem != null) {
            lastItem.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local fields 0 to 4 are the form values the fields show.
        if (localFieldId >= 0 && localFieldId <= 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The text watcher of field index (FormTextWatcher2 kinds 0 to 5) bound to form, made once. */
    private FormTextWatcher2 watcher(int index, CustomerNameForm form) {
        if (form == null) {
            return null;
        }
        FormTextWatcher2 watcher = watchers[index];
        if (watcher == null) {
            watcher = new FormTextWatcher2(index);
            watchers[index] = watcher;
        }
        watcher.form = form;
        return watcher;
    }

    /** Writes a field's text into the form value it is bound to (the two-way half of the binding). */
    private static final class TextWriter implements TextChangeListener {
        private final LiveValue target;

        TextWriter(LiveValue target) {
            this.target = target;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            if (!text.equals(String.valueOf(target.getValue()))) {
                target.setValue(text);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CustomerNameForm form = mViewModel;
        // Bits 1 to 0x10 mark a changed value (local fields 0 to 4), 0x100 a new view model and 0x200
        // a full rebind.
        CharSequence seiKanjiText = null;
        CharSequence meiKanjiText = null;
        CharSequence meiKanaText = null;
        CharSequence seiKanaText = null;
        CharSequence countryText = null;
        if ((flags & 0x31FL) != 0 && form != null) {
            updateLiveDataRegistration(0, form.seiKanji);
            seiKanjiText = (CharSequence) form.seiKanji.getValue();
            updateLiveDataRegistration(1, form.meiKanji);
            meiKanjiText = (CharSequence) form.meiKanji.getValue();
            updateLiveDataRegistration(2, form.meiKana);
            meiKanaText = (CharSequence) form.meiKana.getValue();
            updateLiveDataRegistration(3, form.seiKana);
            seiKanaText = (CharSequence) form.seiKana.getValue();
            updateLiveDataRegistration(4, form.submitStatus);
            countryText = (CharSequence) form.submitStatus.getValue();
        }
        if ((flags & 0x301L) != 0) {
            BindingAdapters.setText(footerView, seiKanjiText);
        }
        if ((flags & 0x302L) != 0) {
            BindingAdapters.setText(statusView, meiKanjiText);
        }
        if ((flags & 0x304L) != 0) {
            BindingAdapters.setText(helpView, meiKanaText);
        }
        if ((flags & 0x308L) != 0) {
            BindingAdapters.setText(subtitleView, seiKanaText);
        }
        if ((flags & 0x310L) != 0) {
            BindingAdapters.setText(contentView, countryText);
        }
        if ((flags & 0x300L) != 0) {
            BindingAdapters.setTextWatcher(titleView, watcher(0, form), null, null);
            BindingAdapters.setTextWatcher(contentView, watcher(1, form), null, null);
            BindingAdapters.setTextWatcher(footerView, watcher(2, form),
                    form == null ? null : new TextWriter(form.seiKanji), null);
            BindingAdapters.setTextWatcher(statusView, watcher(3, form),
                    form == null ? null : new TextWriter(form.meiKanji), null);
            BindingAdapters.setTextWatcher(helpView, watcher(4, form),
                    form == null ? null : new TextWriter(form.meiKana), null);
            BindingAdapters.setTextWatcher(subtitleView, watcher(5, form),
                    form == null ? null : new TextWriter(form.seiKana), null);
            // The form's focus handler (FocusChangeHandler kind 3) on the birth date and name fields.
            FocusChangeHandler focusHandler = form == null ? null : new FocusChangeHandler(form, 3);
            titleView.setOnFocusChangeListener(focusHandler);
            footerView.setOnFocusChangeListener(focusHandler);
            statusView.setOnFocusChangeListener(focusHandler);
            helpView.setOnFocusChangeListener(focusHandler);
            subtitleView.setOnFocusChangeListener(focusHandler);
        }
        if (bottomSheet != null) {
            bottomSheet.executePendingBindings();
        }
        if (middleItem != null) {
            middleItem.executePendingBindings();
        }
        if (lastItem != null) {
            lastItem.executePendingBindings();
        }
    }
}
