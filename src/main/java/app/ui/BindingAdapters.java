package app.ui;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * The binding adapters the layout bindings call (the data binding runtime's TextView and
 * CompoundButton adapters): set text and checked state only when they change, and attach the
 * text and checked-change listeners that feed changes back into the bound values.
 */
public class BindingAdapters {

    private static final WeakHashMap<TextView, TextWatcher> textWatchers = new WeakHashMap<>();

    /** Sets text on view unless it already shows the same text. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** The text view shows, as a String. */
    public static String textOf(TextView view) {
        return view.getText().toString();
    }

    public static String getTextString(TextView view) {
        return textOf(view);
    }

    /**
     * Replaces the text watcher the bindings put on view: on each change it calls the listeners
     * among first and second that are TextChangeListeners, then textAttrChanged when it is a
     * ChangeHandler (which writes the new text back into the bound value).
     */
    public static void setTextWatcher(TextView view, Object first, Object second, Object textAttrChanged) {
        TextWatcher newWatcher = null;
        if (first != null || second != null || textAttrChanged != null) {
            newWatcher = new BoundTextWatcher(first, second, textAttrChanged);
        }
        TextWatcher oldWatcher = newWatcher == null ? textWatchers.remove(view) : textWatchers.put(view, newWatcher);
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
    }

    public static void bindTextWatcher(TextView view, Object first, Object second, Object textAttrChanged) {
        setTextWatcher(view, first, second, textAttrChanged);
    }

    public static void bindViewModel(TextView view, Object first, Object second, Object textAttrChanged) {
        setTextWatcher(view, first, second, textAttrChanged);
    }

    public static void bindClick(TextView view, Object first, Object second, Object textAttrChanged) {
        setTextWatcher(view, first, second, textAttrChanged);
    }

    /** Checks or unchecks view unless it already is. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets the checked-change listener of view: it calls listener, then checkedAttrChanged (which
     * writes the new state back into the bound value).
     */
    public static void bindCheckedChangeListener(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, ChangeHandler checkedAttrChanged) {
        if (checkedAttrChanged == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                checkedAttrChanged.dispatch();
            }
        });
    }

    public static void bindOnClick(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, ChangeHandler checkedAttrChanged) {
        bindCheckedChangeListener(view, listener, checkedAttrChanged);
    }

    public static void setClickCallback(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, ChangeHandler checkedAttrChanged) {
        bindCheckedChangeListener(view, listener, checkedAttrChanged);
    }

    /** Enables or disables view. */
    public static void setEnabledBinding(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Puts the cursor of a formatted input (phone number, date) at the position the view model
     * computed after inserting separators; null leaves the cursor where it is.
     */
    public static void setSelection(EditText view, Integer position) {
        if (position != null) {
            view.setSelection(Math.min(Math.max(position, 0), view.length()));
        }
    }

    /** Shows view when visible is true and removes it from the layout (GONE) otherwise. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Puts the binding's focus handler on view; null removes it. */
    public static void bindFocusChange(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /** The watcher setTextWatcher puts on a text view. */
    /**
     * Binary search over the first size entries of a sorted key array (the sparse-array search):
     * the index of value, or ~insertionPoint when it is absent.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    private static final class BoundTextWatcher implements TextWatcher {
        final Object first;
        final Object second;
        final Object textAttrChanged;

        BoundTextWatcher(Object first, Object second, Object textAttrChanged) {
            this.first = first;
            this.second = second;
            this.textAttrChanged = textAttrChanged;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (first instanceof TextChangeListener) {
                ((TextChangeListener) first).onTextChanged(s, start, before, count);
            }
            if (second instanceof TextChangeListener) {
                ((TextChangeListener) second).onTextChanged(s, start, before, count);
            }
            if (textAttrChanged instanceof ChangeHandler) {
                ((ChangeHandler) textAttrChanged).dispatch();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /** The empty key and value arrays of a sparse array made with capacity 0 (LongObjectSparseArray). */
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Binary search over the first size entries of a sorted long key array (the long sparse-array
     * search): the index of value, or ~insertionPoint when it is absent.
     */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** The encoded certificate a package signature carries. */
    public static byte[] certificateBytes(android.content.pm.Signature signature) {
        return signature.toByteArray();
    }

    /** The answer of a conditional node insertion whose condition no longer holds (AtomicResultSlot). */
    public static final Marker PREPARE_FAILED = new PlaceholderMarker();
}
