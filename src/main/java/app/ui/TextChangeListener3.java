/*
 * Implements one TextWatcher whose kind picks the target type and the behavior in each of the
 * three callbacks. Kind 1 animates a clear icon, 2 posts work to a dropdown's text view, 3 syncs a
 * password toggle before a change, and 4 refreshes a layout's counter. Kind 5 restores address
 * text while keeping the selection, 6 cleans and formats a gift-code entry, and 7 turns a search
 * query into a transaction filter. Any other kind clears PIN slots. Android calls
 * beforeTextChanged, then onTextChanged, then afterTextChanged for each edit, so one object may
 * run code in more than one of them.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class TextChangeListener3 implements TextWatcher {
    /**
     * Selects the branch in every callback; 0 to 7 are handled by case, and any other value goes
     * to the PIN logic, which casts the target to PinEntryView.
     */
    public final int kind;
    /**
     * Cast to a type fixed by kind; a mismatched pair fails with a ClassCastException on the first
     * edit.
     */
    public final Object target;

    public TextChangeListener3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // Non-empty text shows the icon only if it is hidden, cancelling the hide animator
                // first so that the two never run together.
                boolean z = editable.length() > 0;
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                if (z) {
                    if (!clearTextEndIconDelegate.host.isEndIconVisible()) {
                        clearTextEndIconDelegate.hideAnimator.cancel();
                        clearTextEndIconDelegate.showAnimator.start();
                    }
                    return;
                }
                // Empty text always cancels the show animator and starts the hide animator.
                clearTextEndIconDelegate.showAnimator.cancel();
                clearTextEndIconDelegate.hideAnimator.start();
                return;
            case 2:
                DropdownBinding dropdownBinding = (DropdownBinding) obj;
                View autoCompleteTextView = DropdownBinding.getAutoCompleteTextView(dropdownBinding, dropdownBinding.host.getEditText());
                // Posting defers the work to the view's message queue, so it runs after the
                // current text change is done.
                autoCompleteTextView.post(new TaskRunnable2(9, this, autoCompleteTextView));
                return;
            case 3:
                return;
            case 4:
                ActionView actionView = (ActionView) obj;
                // The served layout updates its label when its drawable state is refreshed, and
                // its counter when the max length is set again; the counter only when enabled.
                actionView.refreshDrawableState();
                if (actionView.isCounterEnabled()) {
                    actionView.setCounterMaxLength(actionView.getCounterMaxLength());
                    return;
                }
                return;
            case 5:
                if (editable != null) {
                    EkycUserInfoInputFragment ekycUserInfoInputFragment = (EkycUserInfoInputFragment) obj;
                    PrepaidCardViewModel prepaidCardViewModel = ekycUserInfoInputFragment.viewModel;
                    if (prepaidCardViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The flag is cleared before setText because setText fires this watcher again;
                    // since the flag is then false, the second pass does nothing and cannot loop.
                    boolean z2 = prepaidCardViewModel.addressEdited;
                    if (z2) {
                        prepaidCardViewModel.addressEdited = false;
                        MyNumberBinding myNumberBinding = ekycUserInfoInputFragment.binding;
                        Intrinsics.checkNotNull(myNumberBinding);
                        // The selection is saved before setText and put back after it, since
                        // replacing the text moves the cursor.
                        int selectionStart = myNumberBinding.numberField.getSelectionStart();
                        MyNumberBinding myNumberBinding2 = ekycUserInfoInputFragment.binding;
                        Intrinsics.checkNotNull(myNumberBinding2);
                        int selectionEnd = myNumberBinding2.numberField.getSelectionEnd();
                        MyNumberBinding myNumberBinding3 = ekycUserInfoInputFragment.binding;
                        Intrinsics.checkNotNull(myNumberBinding3);
                        PrepaidCardViewModel prepaidCardViewModel2 = ekycUserInfoInputFragment.viewModel;
                        if (prepaidCardViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        CharSequence charSequence = (CharSequence) prepaidCardViewModel2.addressText.getValue();
                        myNumberBinding3.numberField.setText(charSequence);
                        MyNumberBinding myNumberBinding4 = ekycUserInfoInputFragment.binding;
                        Intrinsics.checkNotNull(myNumberBinding4);
                        myNumberBinding4.numberField.setSelection(selectionStart, selectionEnd);
                    }
                    return;
                }
                return;
            case 6:
                return;
            case 7:
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                // Runs before the change and sets the toggle to the opposite of isPasswordField.
                passwordToggleDelegate.callbacks.setChecked(!PasswordToggleDelegate.isPasswordField(passwordToggleDelegate));
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Object obj = this.target;
        int i4 = 0;
        int i5 = 1;
        Integer num = 8;
        switch (this.kind) {
            case 0:
                androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) obj;
                // The served SearchView stores the query itself and refreshes its voice and close
                // buttons and submit area from its own watcher; here the go button follows the
                // query: shown only with text, submit enabled and the view expanded.
                boolean z = !TextUtils.isEmpty(searchView.getQuery());
                View goButton = searchView.findViewById(androidx.appcompat.R.id.search_go_btn);
                // 0 is VISIBLE and 8 is GONE: the button is visible only with a query, submit
                // enabled and the view expanded.
                goButton.setVisibility(z && searchView.isSubmitButtonEnabled() && !searchView.isIconified() ? 0 : 8);
                charSequence.toString();
                searchView.getClass();
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                if (charSequence != null) {
                    ChargeCardViewModel chargeCardViewModel = ((GiftCodeInputFragment2) obj).viewModel;
                    if (chargeCardViewModel != null) {
                        // Spaces are removed before any check, so "1234 5678" becomes "12345678",
                        // and any remaining character marks the input as processing.
                        String stringBuilder = StringUtils.replace(charSequence.toString(), " ", "");
                        chargeCardViewModel.isProcessing.setValue(stringBuilder.length() > 0);
                        // IntRange(0, 20) is inclusive, so a longer string is cut to 21
                        // characters; 25 characters become 21.
                        if (stringBuilder.length() > 21) {
                            stringBuilder = StringsKt.slice(stringBuilder, new IntRange(0, 20));
                        }
                        // Emptiness is tested on the raw text, so "   " is not empty here even
                        // though the stripped string is; empty input clears the formatted value
                        // and posts 8 to the keypad visibility.
                        boolean z2 = charSequence.length() == 0;
                        LiveValue mutableLiveData = chargeCardViewModel.isPollingComplete;
                        LiveValue mutableLiveData2 = chargeCardViewModel.keypadVisibility;
                        if (z2) {
                            mutableLiveData.setValue("");
                            mutableLiveData2.postValue(num);
                            return;
                        }
                        // The hint gets the raw length, spaces included.
                        chargeCardViewModel.unitHint.setValue(charSequence.length());
                        // Here i is the start, i2 the replaced count and i3 the new count. A
                        // change from position 0 returns before formatting when, for example, 5
                        // characters become 6 (count above 3), 4 become 3 or 3 stay 3 (count above
                        // 2).
                        if (i == 0 && i2 + 1 == i3 && i3 > 3 || i == 0 && i2 - 1 == i3 && i3 > 2 || i == 0 && i2 == i3 && i3 > 2) {
                            return;
                        }
                        TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
                        // The formatted value comes from the stripped and capped string, not from
                        // the raw text.
                        mutableLiveData.setValue(AppUtilsKt.formatContractNumber(stringBuilder));
                        // Exactly 20 digits post 8; 19 digits, a letter, or 21 digits post 0.
                        if (stringBuilder.length() == 20 && TextUtils.isDigitsOnly(stringBuilder)) {
                            mutableLiveData2.postValue(num);
                            return;
                        }
                        mutableLiveData2.postValue(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            case 7:
                TransactionStatementDialog transactionStatementDialog = (TransactionStatementDialog) obj;
                boolean isEmpty = charSequence == null || charSequence.length() == 0;
                // Clearing the box after a search resets it once: field 1, empty keyword, filter
                // mode 3, then refilter. Empty text with no active search does nothing.
                if (transactionStatementDialog.searchActive && isEmpty) {
                    TransactionListViewModel transactionListViewModel = transactionStatementDialog.viewModel;
                    if (transactionListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    transactionListViewModel.searchField = 1;
                    transactionListViewModel.searchKeyword = "";
                    transactionStatementDialog.searchActive = false;
                    transactionListViewModel.filterMode = 3;
                    transactionListViewModel.filterTransactions();
                    return;
                }
                if (isEmpty) {
                    return;
                }
                transactionStatementDialog.searchActive = true;
                // NFKC folds full-width forms to their plain ones and root-locale uppercasing
                // avoids locale rules, so "ａｂ１" becomes "AB1".
                String normalize = Normalizer.normalize(charSequence, Normalizer.Form.NFKC);
                Intrinsics.checkNotNullExpressionValue(normalize, "normalize(s, Normalizer.Form.NFKC)");
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String upperCase = normalize.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                int length = upperCase.length() - 1;
                int i7 = 0;
                boolean z3 = false;
                // Trims characters up to and including the space from both ends.
                while (i7 <= length) {
                    boolean z4 = Intrinsics.compare(upperCase.charAt(!z3 ? i7 : length), ' ') <= 0;
                    if (!z3) {
                        if (z4) {
                            i7++;
                        } else {
                            z3 = true;
                        }
                    } else if (!z4) {
                        break;
                    } else {
                        length--;
                    }
                }
                // Text made only of spaces trims to empty and returns without refiltering, though
                // searchActive is already set.
                String obj2 = upperCase.subSequence(i7, length + 1).toString();
                if (obj2.length() == 0) {
                    return;
                }
                TransactionListViewModel transactionListViewModel2 = transactionStatementDialog.viewModel;
                if (transactionListViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Sorting is cleared before every keyword search.
                transactionListViewModel2.sortOrder = SortType.SORT_NONE;
                // Text that isNumeric accepts is parsed as a long and its absolute value is used,
                // under field 2; "0120" becomes "120".
                if (TransactionStatementDialog.isNumeric(obj2)) {
                    obj2 = String.valueOf(Math.abs(Long.parseLong(obj2)));
                    i4 = 2;
                } else {
                    // Here i5 becomes the comma flag. Dots alone with a numeric rest give field 3
                    // ("1.5" to "15"); commas alone give field 4 with the absolute value ("1,200"
                    // to "1200"). Anything else gives field 5, and the trimmed uppercase text is
                    // kept.
                    boolean hasDot = StringUtils.contains(obj2, ".");
                    String stringBuilder2 = hasDot ? StringUtils.replace(obj2, ".", "") : obj2;
                    if (StringUtils.contains(stringBuilder2, ",")) {
                        stringBuilder2 = StringUtils.replace(stringBuilder2, ",", "");
                    } else {
                        i5 = 0;
                    }
                    if (hasDot && i5 == 0 && TransactionStatementDialog.isNumeric(stringBuilder2)) {
                        obj2 = stringBuilder2;
                        i4 = 3;
                    } else if (!hasDot && i5 != 0 && TransactionStatementDialog.isNumeric(stringBuilder2)) {
                        obj2 = String.valueOf(Math.abs(Long.parseLong(stringBuilder2)));
                        i4 = 4;
                    } else {
                        i4 = 5;
                    }
                }
                TransactionListViewModel transactionListViewModel3 = transactionStatementDialog.viewModel;
                if (transactionListViewModel3 != null) {
                    Intrinsics.checkNotNullParameter(obj2, "<set-?>");
                    transactionListViewModel3.searchKeyword = obj2;
                    // The field is written through the instance read earlier, and the keyword and
                    // refilter through freshly read references to the view model.
                    transactionListViewModel2.searchField = i4;
                    TransactionListViewModel transactionListViewModel4 = transactionStatementDialog.viewModel;
                    if (transactionListViewModel4 != null) {
                        transactionListViewModel4.filterMode = 3;
                        transactionListViewModel4.filterTransactions();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // Here i2 == 1 means one character was replaced, as in a backspace, and it unmarks
                // the slot at the new length: "123" to "12" clears slot 2. If the text ends up
                // empty the branch clears slot 0.
                if (i2 == 1) {
                    if (charSequence.length() == 0) {
                        i5 = 0;
                    }
                    if (i5 != 0) {
                        ((PinEntryView) obj).filled[charSequence.length()] = false;
                        return;
                    } else {
                        ((PinEntryView) obj).filled[0] = false;
                        return;
                    }
                } else if (charSequence.length() == 0) {
                    Arrays.fill(((PinEntryView) obj).filled, false);
                    return;
                } else {
                    return;
                }
        }
    }
}
