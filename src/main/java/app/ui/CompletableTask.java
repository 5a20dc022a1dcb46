/*
 * One class plays three roles chosen by kind. As an affix provider, it fixes four strings in the
 * constructor and lets getString pick one by flag bits, and every affix query scans those same
 * strings. As a task, it reads its completion flag, value and exception under a shared lock, and
 * notifyListeners passes the task to its pending requests only once complete is set. As a cache,
 * it loads period-format data for the default locale once and wraps it in CalendarDelegate
 * snapshots.
 */
package app.ui;

import com.google.android.play.core.tasks.RuntimeExecutionException;
import com.ibm.icu.impl.duration.impl.PeriodFormatterData;
import com.ibm.icu.impl.duration.impl.PeriodFormatterDataService;
import com.ibm.icu.impl.number.AffixPatternProvider;
import com.ibm.icu.impl.number.AffixUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * Each constructor sets kind, and kind decides what the fields hold. Kind 0 (no arguments) holds a
 * lock object, an exception in result, the value, and a request queue. Kind 1 takes a PeriodFormatterDataService.
 * Kind 2 takes NumberFormatSettings and holds four strings. Methods cast fields to one kind's
 * types, so calling them on another kind throws ClassCastException.
 */
public final class CompletableTask implements AffixPatternProvider {

    public final Object lock;

    public boolean complete;

    public Object value;

    public Serializable result;

    public Object extra;

    public final int kind;

    /**
     * Each affix takes the first non-null of an escaped setting, a pattern string, then a
     * fallback. Example: with only positivePrefix "x" set, lock is "x", extra is "-x", and value
     * and result are "".
     */
    public CompletableTask(NumberFormatSettings settings) {
        this.kind = 2;
        String str0 = AffixUtils.escape(settings.padString);
        String str1 = AffixUtils.escape(settings.exponentSymbol);
        String str2 = AffixUtils.escape(settings.symbol);
        String str3 = AffixUtils.escape(settings.negativePrefix);
        String str4 = settings.positivePrefix;
        String str5 = settings.negativeSuffix;
        String str6 = settings.positiveSuffix;
        String str7 = settings.prefixName;
        if (str0 != null) {
            this.lock = str0;
        } else if (str4 != null) {
            this.lock = str4;
        } else {
            this.lock = "";
        }
        if (str1 != null) {
            this.value = str1;
        } else if (str5 != null) {
            this.value = str5;
        } else {
            this.value = "";
        }
        if (str2 != null) {
            this.extra = str2;
        } else if (str6 != null) {
            this.extra = str6;
        } else if (str4 != null) {
            this.extra = "-".concat(str4);
        } else {
            this.extra = "-";
        }
        if (str3 != null) {
            this.result = str3;
        } else if (str7 != null) {
            this.result = str7;
        } else if (str5 != null) {
            this.result = str5;
        } else {
            this.result = "";
        }
        // For this kind, complete records whether any of the four unescaped pattern strings holds
        // currency symbols; the escaped strings are not checked.
        this.complete = AffixUtils.hasCurrencySymbols(str4) || AffixUtils.hasCurrencySymbols(str5) || AffixUtils.hasCurrencySymbols(str6) || AffixUtils.hasCurrencySymbols(str7);
    }

    @Override
    public final String getString(int vpiData) {
        String str;
        // Bits 0x100 and 0x200 pick the string: both set gives extra, 0x100 alone lock, 0x200
        // alone result, and neither gives value; other bits are ignored.
        int dataType = (vpiData & 0x100) != 0 ? 1 : 0;
        boolean siVpi = (vpiData & 512) != 0;
        if (dataType != 0 && siVpi) {
            str = (String) this.extra;
        } else if (dataType != 0) {
            str = (String) this.lock;
        } else if (siVpi) {
            str = (String) this.result;
        } else {
            str = (String) this.value;
        }
        return str;
    }

    @Override
    public final String toString() {
        // Only kind 2 holds four strings, and other kinds would fail the casts below, so they
        // print the plain Object form.
        if (this.kind != 2) {
            return super.toString();
        }
        return AddressFormatter.wrap(new StringBuilder().append(super.toString()).append(" {").append((String) this.lock).append("#").append((String) this.value).append(";").append((String) this.extra).append("#"), (String) this.result, "}");
    }

    @Override
    public final boolean positiveHasPlusSign() {
        // Checks the two strings picked when bit 0x200 is clear. negativeHasMinusSign checks the other
        // two.
        return AffixUtils.containsType((String) this.lock, -2) || AffixUtils.containsType((String) this.value, -2);
    }

    @Override
    public final char charAt(int vpiData, int index) {
        return getString(vpiData).charAt(index);
    }

    @Override
    public final boolean containsSymbolType(int byteMask) {
        return AffixUtils.containsType((String) this.lock, byteMask) || AffixUtils.containsType((String) this.value, byteMask) || AffixUtils.containsType((String) this.extra, byteMask) || AffixUtils.containsType((String) this.result, byteMask);
    }

    // Reference comparison: both fields hold the same instance when no separate value was given.
    @Override
    public final boolean hasNegativeSubpattern() {
        // Returns false only when the negative strings are the ones derived from the positive
        // ones: result is the same instance as value, and extra is "-" followed by lock. Example:
        // lock "x", extra "-x", and value and result both the literal "" (one interned instance)
        // give false.
        return !(((String) this.result == (String) this.value) && ((String) this.extra).length() == ((String) this.lock).length() + 1 && ((String) this.extra).regionMatches(1, (String) this.lock, 0, ((String) this.lock).length()) && ((String) this.extra).charAt(0) == '-');
    }

    @Override
    public final boolean hasCurrencySign() {
        return this.complete;
    }

    @Override
    public final boolean hasBody() {
        return true;
    }

    // The settings of this version have no currency-as-decimal option, so a currency sign is
    // never used as the decimal separator.
    @Override
    public final boolean currencyAsDecimal() {
        return false;
    }

    /**
     * Both fields are read under the lock so they stay consistent; true means the task finished
     * without an exception.
     */
    public final boolean hasResult() {
        synchronized (this.lock) {
            return (this.complete && ((Exception) this.result) == null);
        }
    }

    /**
     * Throws IllegalStateException before completion and rethrows a stored exception wrapped in
     * RuntimeExecutionException; otherwise returns value, which may be null.
     */
    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (((Exception) this.result) != null) {
                throw new RuntimeExecutionException((Exception) this.result);
            }
            obj = this.value;
        }
        return obj;
    }

    /**
     * Kind 1 only: result holds the locale string and lock holds the data service. Each call
     * returns a new CalendarDelegate, but all of them share this task and its one ResultHolder.
     */
    public final CalendarDelegate createSnapshot() {
        this.complete = true;
        Serializable serializable = this.result;
        String str = (String) serializable;
        // The created format is cached in value for later calls.
        if ((PeriodFormatterData) this.value == null) {
            this.value = ((PeriodFormatterDataService) this.lock).get((String) serializable);
        }
        PeriodFormatterData durationFormat = (PeriodFormatterData) this.value;
        return new CalendarDelegate(this, str, durationFormat, (ResultHolder) this.extra);
    }

    @Override
    public final int length(int vpiData) {
        return getString(vpiData).length();
    }

    @Override
    public final boolean negativeHasMinusSign() {
        return AffixUtils.containsType((String) this.extra, -1) || AffixUtils.containsType((String) this.result, -1);
    }

    public CompletableTask() {
        this.kind = 0;
        this.lock = new Object();
        this.extra = new PendingRequests(1);
    }

    public final void notifyListeners() {
        // Only the flag check holds the lock; the pending requests run after it is released, so
        // their callbacks do not hold it.
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        ((PendingRequests) this.extra).runPendingRequests(this);
    }

    public final Exception getException() {
        Exception exc;
        synchronized (this.lock) {
            // Null both after success and before completion.
            exc = (Exception) this.result;
        }
        return exc;
    }

    public CompletableTask(PeriodFormatterDataService byteArrays) {
        this.kind = 1;
        this.lock = byteArrays;
        this.extra = new ResultHolder();
        // The default locale is read once here, so a later change of the default does not reach
        // snapshots from this task.
        this.result = Locale.getDefault().toString();
    }
}
