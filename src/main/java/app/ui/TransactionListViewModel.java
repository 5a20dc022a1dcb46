/*
 * Holds a transaction statement and publishes its rows to observers after optional sorting or
 * keyword filtering, and turns load errors into user-facing messages. loadTransactions starts a
 * background load; sortTransactions and filterTransactions each build a list and hand it to
 * publishTransactions. Called from outside those two, publishTransactions may reroute through one
 * of them according to filterMode, and the isFiltering flag makes the second call publish instead
 * of rerouting again. Sorting and filtering read transactionResponse, so they publish nothing
 * until a statement has been stored there.
 */
package app.ui;

import android.content.Context;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.exception.InvalidUserAccountException;
import com.tortazo.vpoint.service.data.remote.app.exception.NoAccessTokenException;
import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException;
import com.tortazo.vpoint.service.data.remote.app.exception.TokenRefreshFailureException;
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException;
import com.tortazo.vpoint.service.data.remote.app.response.TransactionItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.TransactionResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class TransactionListViewModel extends AuthViewModel {
    public static final int INITIAL_INDEX = 0;
    public boolean isFiltering;
    public String startDate = "";
    public String endDate = "";
    /**
     * 1-based selector for the field that filterTransactions searches.
     */
    public int searchField = 1;
    public String searchKeyword = "";
    public final LiveValue errorMessage2 = new LiveValue();
    public final LiveValue filteredTransactions = new LiveValue();
    public final BooleanLiveData loadingState = new BooleanLiveData();
    public SortType sortOrder = SortType.SORT_NONE;
    /**
     * When publishTransactions is called outside a sort or filter pass, 2 reroutes it through
     * sortTransactions and 3 through filterTransactions; any other value publishes the given list
     * as it is.
     */
    public int filterMode = 1;
    public TransactionResponse transactionResponse;

    @Override
    public final void handleError(String str, Throwable th) {
        boolean z = true;
        // Missing or unrefreshable tokens, an invalid account and server maintenance all go to
        // handleAuthError instead of producing a message here.
        if (!(th instanceof NoAccessTokenException) && !(th instanceof TokenRefreshFailureException)) {
            z = th instanceof InvalidUserAccountException ? true : th instanceof ServerMaintenanceException;
        }
        if (z) {
            handleAuthError(str, th);
        } else if (th instanceof ConnectException) {
            LiveValue mutableLiveData = this.errorMessage2;
            Context application = this.application;
            mutableLiveData.setValue(application.getString(R.string.network_common_error_dialog_no_network));
        } else if (th instanceof IOException) {
            LiveValue mutableLiveData2 = this.errorMessage2;
            Context application2 = this.application;
            mutableLiveData2.setValue(application2.getString(R.string.network_common_error_dialog_timeout));
        } else if (th instanceof UnexpectedResponseException) {
            if (th.getMessage() == null) {
            }
            TimeZone timeZone = AppUtilsKt.TIME_ZONE;
            // Unexpected responses, like any other unmatched failure, are recorded together with
            // str and shown the generic error message.
            AppUtilsKt.recordException(str, th);
            this.errorMessage2.setValue(this.application.getString(R.string.network_common_error_dialog_other));
        } else {
            if (th.getMessage() == null) {
                th.getClass().getSimpleName().concat(": no error message");
            }
            TimeZone timeZone = AppUtilsKt.TIME_ZONE;
            AppUtilsKt.recordException(str, th);
            this.errorMessage2.setValue(this.application.getString(R.string.network_common_error_dialog_other));
        }
    }

    public final void loadTransactions(boolean z) {
        // The flag is published as the loading state before the background load is launched in the
        // application's scope.
        this.loadingState.setValue(z);
        KotlinSupport.launch(this.application.getScope(), null, new TransactionHistoryLoader(this, null), 3);
    }

    public final void sortTransactions() {
        // Set first so that the publishTransactions call at the end publishes the result instead
        // of rerouting.
        this.isFiltering = true;
        TransactionResponse transactionResponse2 = this.transactionResponse;
        if (transactionResponse2 == null) {
            return;
        }
        Iterable<TransactionItemResponse> transactionList = transactionResponse2.getTransactionList();
        ArrayList arrayList = new ArrayList();
        List list = arrayList;
        // Only rows whose date, description and amount are all non-blank after trimming take part
        // in sorting.
        for (TransactionItemResponse transactionItemResponse : transactionList) {
            boolean z = true;
            if (StringUtils.trim(transactionItemResponse.getTran_date()).length() <= 0) {
                z = false;
            }
            if (z && StringUtils.trim(transactionItemResponse.getTran_desc()).length() > 0 && StringUtils.trim(transactionItemResponse.getTran_amt()).length() > 0) {
                arrayList.add(transactionItemResponse);
            }
        }
        // Ordinals 1 to 4 each pick a comparator; any other ordinal publishes the statement's full
        // list, blank rows included.
        int i = this.sortOrder.ordinal();
        if (i == 1) {
            list = ListUtil.sortedWith(list, new SortingComparator(15));
        } else if (i == 2) {
            List reversed;
            if (arrayList.size() <= 1) {
                reversed = ListUtil.singleList(list);
            } else {
                reversed = ListUtil.copyList(list);
                // The rows are reversed before comparator 13 sorts them.
                Collections.reverse(reversed);
            }
            list = ListUtil.sortedWith((Iterable) reversed, new SortingComparator(13));
        } else if (i == 3) {
            try {
                list = ListUtil.sortedWith(list, new SortingComparator(16));
            } catch (NumberFormatException unused) {
                // an unparsable amount leaves the list unsorted
            }
        } else if (i != 4) {
            TransactionResponse transactionResponse5 = this.transactionResponse;
            KotlinSupport.checkNotNull(transactionResponse5);
            list = transactionResponse5.getTransactionList();
        } else {
            try {
                list = ListUtil.sortedWith(list, new SortingComparator(14));
            } catch (NumberFormatException unused2) {
                // an unparsable amount leaves the list unsorted
            }
        }
        publishTransactions(list);
    }

    public final void publishTransactions(List<TransactionItemResponse> list) {
        boolean z = this.isFiltering;
        boolean z2 = true;
        // Example: with filterMode 3 and isFiltering false, filterTransactions runs, sets the
        // flag, builds its list and calls back here, where the flag makes it publish; the list
        // first passed in is not used.
        if (!z && this.filterMode == 3) {
            filterTransactions();
        } else if (z || this.filterMode != 2) {
            z2 = false;
        } else {
            sortTransactions();
        }
        if (!z2) {
            // Cleared before publishing, so the next outside call can reroute again.
            this.isFiltering = false;
            this.filteredTransactions.setValue(list);
        }
    }

    public final void filterTransactions() {
        // Makes the publishTransactions call at the end publish the filtered list directly.
        this.isFiltering = true;
        if (this.transactionResponse == null) {
            return;
        }
        int i2 = this.searchField;
        if (i2 == 0) {
            throw null;
        }
        // Example: searchField 2 gives i = 1, the date-or-amount search, and searchField 3 gives i
        // = 2, the date search with dots removed. Searches on the date, amount or description use
        // searchField 2 to 5; any other value keeps every row.
        int i = i2 - 1;
        List filtered;
        if (i == 1) {
            TransactionResponse transactionResponse9 = this.transactionResponse;
            KotlinSupport.checkNotNull(transactionResponse9);
            Iterable<TransactionItemResponse> transactionList6 = transactionResponse9.getTransactionList();
            ArrayList arrayList6 = new ArrayList();
            for (TransactionItemResponse transactionItemResponse : transactionList6) {
                if (StringUtils.contains(transactionItemResponse.getTran_date(), this.searchKeyword) || StringUtils.contains(transactionItemResponse.getTran_amt(), this.searchKeyword)) {
                    arrayList6.add(transactionItemResponse);
                }
            }
            filtered = ListUtil.sortedWith(arrayList6, new SortingComparator(11));
        } else if (i == 2) {
            TransactionResponse transactionResponse8 = this.transactionResponse;
            KotlinSupport.checkNotNull(transactionResponse8);
            Iterable<TransactionItemResponse> transactionList5 = transactionResponse8.getTransactionList();
            ArrayList arrayList5 = new ArrayList();
            for (TransactionItemResponse next5 : transactionList5) {
                // Dots are removed from the date before matching, so a keyword without separators
                // can match a dotted date.
                if (StringUtils.contains(StringUtils.replace(next5.getTran_date(), ".", ""), this.searchKeyword)) {
                    arrayList5.add(next5);
                }
            }
            filtered = ListUtil.sortedWith(arrayList5, new SortingComparator(10));
        } else if (i == 3) {
            TransactionResponse transactionResponse5 = this.transactionResponse;
            KotlinSupport.checkNotNull(transactionResponse5);
            Iterable<TransactionItemResponse> transactionList3 = transactionResponse5.getTransactionList();
            ArrayList arrayList3 = new ArrayList();
            for (TransactionItemResponse next3 : transactionList3) {
                // Commas are removed from the amount before matching, so a keyword typed without
                // them still matches.
                if (StringUtils.contains(StringUtils.replace(next3.getTran_amt(), ",", ""), this.searchKeyword)) {
                    arrayList3.add(next3);
                }
            }
            filtered = ListUtil.sortedWith(arrayList3, new SortingComparator(9));
        } else if (i == 4) {
            TransactionResponse transactionResponse7 = this.transactionResponse;
            KotlinSupport.checkNotNull(transactionResponse7);
            Iterable<TransactionItemResponse> transactionList4 = transactionResponse7.getTransactionList();
            ArrayList arrayList4 = new ArrayList();
            for (TransactionItemResponse next4 : transactionList4) {
                // The description is NFKC-normalised and upper-cased with the root locale before
                // matching; the keyword is used as given and not transformed here.
                String normalized = Normalizer.normalize(next4.getTran_desc(), Normalizer.Form.NFKC);
                KotlinSupport.checkNotNullExpressionValue(normalized, "normalize(it.tran_desc, Normalizer.Form.NFKC)");
                Locale locale = Locale.ROOT;
                KotlinSupport.checkNotNullExpressionValue(locale, "ROOT");
                String upperCase = normalized.toUpperCase(locale);
                KotlinSupport.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                if (StringUtils.contains(upperCase, this.searchKeyword)) {
                    arrayList4.add(next4);
                }
            }
            filtered = ListUtil.sortedWith(arrayList4, new SortingComparator(12));
        } else {
            TransactionResponse transactionResponse6 = this.transactionResponse;
            KotlinSupport.checkNotNull(transactionResponse6);
            filtered = transactionResponse6.getTransactionList();
        }
        publishTransactions(filtered);
    }

    /**
     * Whether the statement loaded holds a transfer (any transaction of the month); false until a
     * statement has loaded.
     */
    public final boolean containsTransfer() {
        TransactionResponse response = this.transactionResponse;
        // Also false when the stored statement has no rows.
        return response != null && !response.getTransactionList().isEmpty();
    }
}
