/*
 * Shows a dialog that lists prepaid transactions one month at a time, with month stepping, a month
 * picker, a search field and a sort control. onCreateView inflates the layout, gets
 * TransactionListViewModel, wires the click, text and focus listeners and subscribes to three view
 * model streams. It then builds the selectable month range from the stored inquiry period and the
 * last response time. targetMonth is the shared cursor: it is copied into the view model's
 * startDate before loading, and updateMonthSelection moves it and enables the previous and next
 * buttons only when the neighbouring month is in monthValues. Search state lives in the text field
 * and in the view model's searchKeyword, sortOrder and filterMode, and clearSearch resets all of
 * them together; dismissing the dialog passes the view model's endDate to onCloseCallback.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.impl.MultiCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpoint.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements DismissMarker, and isDismissible always answers true. Most methods read binding or
 * viewModel and throw an uninitialized-property exception when it is still null, so they may only
 * be called after onCreateView has assigned both.
 */
public final class TransactionStatementDialog extends DialogFragmentBase implements DismissMarker {
    public static final int INITIAL_STATE = 0;
    public LoadingDialog progressDialog;
    public PhoneNumberInputBindingBase binding;
    public TransactionListViewModel viewModel;
    /**
     * Display labels for the month picker, built in the "yyyy年M月" pattern in onCreateView. They
     * run newest first, and index n here names the same month as index n in monthValues.
     */
    public final ArrayList monthLabels = new ArrayList();
    /**
     * Months in "yyyyMM" form, parallel to monthLabels. updateMonthSelection looks up neighbouring
     * months in this list to decide whether the step buttons are enabled, so an empty list leaves
     * both buttons disabled.
     */
    public final ArrayList monthValues = new ArrayList();
    /**
     * The month currently shown. If it is still empty when the view is created, onCreateView fills
     * it with the calendar month in "yyyyMM". updateMonthSelection then replaces it with the
     * result of shifting it by whole months.
     */
    public String targetMonth = "";
    /**
     * Receives the view model's endDate when the dialog is dismissed. The default ignores the
     * value, so a caller sets this only when it needs the result.
     */
    public SuspendFunction2 onCloseCallback = NetworkErrorAction.ignoreStringAction;
    /**
     * Attached to the transaction list in onCreateView as an item touch listener.
     */
    public final RecyclerTouchInterceptor layoutListener = new RecyclerTouchInterceptor();
    /**
     * Set to true in onViewCreated and consumed by the next onResume. As a result, the search is
     * reset once per created view rather than on every resume.
     */
    public boolean pendingSearchReset;
    /**
     * Cleared by clearSearchFocusIfEmpty when the search text is empty.
     */
    public boolean searchActive = false;
    /**
     * Created lazily on the first setFilterItems call and reused after that, so the list keeps a
     * single adapter instance.
     */
    public TransactionAdapter filterAdapter;

    /**
     * Returns true only for a non-empty string of digits that also fits in a long. For example
     * "12345" gives true, while "" and "12a" give false. A 20-digit string passes the digit check
     * but overflows Long.parseLong, and the NumberFormatException is caught so the result is
     * false. A null argument throws from str.length(), because only NumberFormatException is
     * caught.
     */
    public static boolean isNumeric(String str) {
        try {
            if (str.length() != 0 && TextUtils.isDigitsOnly(str)) {
                Long.parseLong(str);
                return true;
            }
        } catch (NumberFormatException unused) {
        }
        return false;
    }

    /**
     * Builds the whole dialog in one pass. It inflates the binding, gets the view model and wires
     * the listeners, then subscribes to the view model and fixes targetMonth and the month range.
     * It loads data only when a last response time is stored. The order matters: binding must be
     * assigned before any listener setup, and targetMonth must be final before it is copied into
     * startDate and loaded.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        try {
            AppUtils.checkNotNullParameter(inflater, "inflater");
            BindingComponent bindingComponent = BindingDefaults.component;
            // The inflated binding is stored in a field so that every other method in the class
            // can reach the views through it.
            PhoneNumberInputBindingBase phoneNumberInputBindingBase = (PhoneNumberInputBindingBase) BindingInflater.obtain(inflater, R.layout.dialog_transaction, container, false, R.layout.dialog_transaction, "inflate(inflater, R.layo\u2026action, container, false)");
            this.binding = phoneNumberInputBindingBase;
            SessionCleaner gettersResolver = new SessionCleaner();
            ContextHolder contextHolder = new ContextHolder(this, gettersResolver);
            // The view model is scoped to this fragment through ContextHolder, so it outlives view
            // recreation within the same fragment.
            this.viewModel = contextHolder.get(TransactionListViewModel.class);
            DataBindingBase bindingHolder = this.binding;
            if (bindingHolder == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Giving the binding the view lifecycle owner lets its bound expressions update only
            // while the view exists.
            bindingHolder.setLifecycleOwner(getViewLifecycleOwner());
            // Starts with every control disabled. Because the false branch of setControlsEnabled
            // never calls updateMonthSelection, this is valid while targetMonth may still be
            // empty.
            setControlsEnabled(false);
            PhoneNumberInputBindingBase phoneNumberInputBindingBase2 = this.binding;
            if (phoneNumberInputBindingBase2 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout header = phoneNumberInputBindingBase2.phoneNumberInput;
            AppUtils.checkNotNullExpressionValue(header, "binding.header");
            // ClickHandler6 is one listener class whose integer argument selects which control it
            // handles, here 0, and 1 to 4 in the calls below.
            AppUtils.setOnClickListener(header, new ClickHandler6(this, 0));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase3 = this.binding;
            if (phoneNumberInputBindingBase3 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ButtonBinding2 buttonBinding2 = phoneNumberInputBindingBase3.holder;
            AppUtils.checkNotNullExpressionValue(buttonBinding2, "binding.btnSelectYearAndMonth");
            AppUtils.setOnClickListener(buttonBinding2, new ClickHandler6(this, 1));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase4 = this.binding;
            if (phoneNumberInputBindingBase4 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BackButtonView actionButton = phoneNumberInputBindingBase4.divider;
            // This local 2 is reused below as the selector for a click handler, the errorMessage2
            // observer and the focus handler.
            final int i = 2;
            AppUtils.checkNotNullExpressionValue(actionButton, "binding.btnMonthPrev");
            AppUtils.setOnClickListener(actionButton, new ClickHandler6(this, i));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase5 = this.binding;
            if (phoneNumberInputBindingBase5 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The control stored in 계좌명 is the one that setNextMonthEnabled toggles, while divider
            // above is the one that setPreviousMonthEnabled toggles.
            BackButtonView actionButton2 = phoneNumberInputBindingBase5.계좌명;
            AppUtils.checkNotNullExpressionValue(actionButton2, "binding.btnMonthNext");
            AppUtils.setOnClickListener(actionButton2, new ClickHandler6(this, 3));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase6 = this.binding;
            if (phoneNumberInputBindingBase6 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final int i3 = 1;
            phoneNumberInputBindingBase6.wrapper.setOnClickListener(new FragmentClickListener2(this, i3));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase7 = this.binding;
            if (phoneNumberInputBindingBase7 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = phoneNumberInputBindingBase7.buttonSubmit;
            AppUtils.checkNotNullExpressionValue(imageView, "binding.sortIcon");
            AppUtils.setOnClickListener(imageView, new ClickHandler6(this, 4));
            TransactionListViewModel transactionListViewModel = this.viewModel;
            if (transactionListViewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            final int i5 = 0;
            // Each subscription uses the view lifecycle owner rather than the fragment itself, so
            // it is tied to the life of the current view. TransactionObserver selects its stream
            // by index: 0 for loadingState, 1 for filteredTransactions and 2 for errorMessage2.
            transactionListViewModel.loadingState.observe(viewLifecycleOwner, new TransactionObserver(this, i5));
            TransactionListViewModel transactionListViewModel2 = this.viewModel;
            if (transactionListViewModel2 == null) {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            transactionListViewModel2.filteredTransactions.observe(getViewLifecycleOwner(), new TransactionObserver(this, i3));
            TransactionListViewModel transactionListViewModel3 = this.viewModel;
            if (transactionListViewModel3 == null) {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            transactionListViewModel3.errorMessage2.observe(getViewLifecycleOwner(), new TransactionObserver(this, i));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase8 = this.binding;
            if (phoneNumberInputBindingBase8 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = phoneNumberInputBindingBase8.tagContainerMessage;
            AppUtils.checkNotNullExpressionValue(textView, "binding.detailSearch");
            // Replaces the text selection action mode of the search field with a custom callback.
            textView.setCustomSelectionActionModeCallback(new ActionModeCallback(i3));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase9 = this.binding;
            if (phoneNumberInputBindingBase9 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            phoneNumberInputBindingBase9.bottomView.setEndIconOnClickListener(new FragmentClickListener2(this, 0));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase10 = this.binding;
            if (phoneNumberInputBindingBase10 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The search field gets three hooks: a text watcher, a focus listener and an editor
            // action handler. Each is bound to this fragment with its own selector value.
            phoneNumberInputBindingBase10.tagContainerMessage.addTextChangedListener(new TextChangeListener3(this, 7));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase11 = this.binding;
            if (phoneNumberInputBindingBase11 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            phoneNumberInputBindingBase11.tagContainerMessage.setOnFocusChangeListener(new FocusHandler(this, i));
            PhoneNumberInputBindingBase phoneNumberInputBindingBase12 = this.binding;
            if (phoneNumberInputBindingBase12 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            phoneNumberInputBindingBase12.tagContainerMessage.setOnEditorActionListener(new EditorActionHandler(this, 9));
            TransactionListViewModel transactionListViewModel4 = this.viewModel;
            if (transactionListViewModel4 == null) {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Lets the base class attach its shared view model handling before any data is
            // requested.
            bindViewModel(transactionListViewModel4);
            TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
            Calendar japanCalendar = DisplayUtils.getJapanCalendar();
            DateFormat rawDateFormat = DisplayUtils.createRawDateFormat();
            UserPreferences userPreferences = UserPreferences.INSTANCE;
            // The last response time is read in the Japan calendar. An unparseable value throws
            // ParseException here, before any of the setup below runs. An empty value is skipped
            // and the calendar keeps its initial time.
            if (UserPreferences.getBffLastResponseAt().length() > 0) {
                // Both the parse and the null check happen before targetMonth is set, so a
                // malformed stored time aborts view creation rather than producing a wrong month.
                Date parse = rawDateFormat.parse(UserPreferences.getBffLastResponseAt());
                AppUtils.checkNotNull(parse);
                japanCalendar.setTime(parse);
            }
            // A targetMonth set before the view is created is kept. Only an empty value defaults
            // to the calendar's month, normally that of the last response time.
            if (this.targetMonth.length() == 0) {
                DateFormat dateFormat = new SimpleDateFormat("yyyyMM", Locale.JAPAN);
                dateFormat.setTimeZone(DisplayUtils.JAPAN_TIME_ZONE);
                String format = dateFormat.format(japanCalendar.getTime());
                AppUtils.checkNotNullExpressionValue(format, "Util.getTransactionApiDa\u2026at().format(nowDate.time)");
                this.targetMonth = format;
            }
            // With no inquiry period stored, both step buttons are removed from layout and the
            // picker loses its drawables and is disabled. monthLabels and monthValues then stay
            // empty, so updateMonthSelection can never enable a neighbour.
            if (UserPreferences.getPrepaidInquiryPeriod().length() == 0) {
                PhoneNumberInputBindingBase phoneNumberInputBindingBase13 = this.binding;
                if (phoneNumberInputBindingBase13 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                phoneNumberInputBindingBase13.divider.setVisibility(8);
                PhoneNumberInputBindingBase phoneNumberInputBindingBase14 = this.binding;
                if (phoneNumberInputBindingBase14 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                phoneNumberInputBindingBase14.계좌명.setVisibility(8);
                PhoneNumberInputBindingBase phoneNumberInputBindingBase15 = this.binding;
                if (phoneNumberInputBindingBase15 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                phoneNumberInputBindingBase15.holder.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                PhoneNumberInputBindingBase phoneNumberInputBindingBase16 = this.binding;
                if (phoneNumberInputBindingBase16 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                phoneNumberInputBindingBase16.holder.setEnabled(false);
            } else {
                Calendar japanCalendar2 = DisplayUtils.getJapanCalendar();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM", Locale.JAPAN);
                simpleDateFormat.setTimeZone(DisplayUtils.JAPAN_TIME_ZONE);
                // The inquiry period must be in "yyyyMM". The parsed date lands on the first day
                // of that month in the Japan time zone, and a value that cannot be parsed throws
                // ParseException, which is rethrown below.
                Date parse2 = simpleDateFormat.parse(UserPreferences.getPrepaidInquiryPeriod());
                AppUtils.checkNotNull(parse2);
                japanCalendar2.setTime(parse2);
                // one entry per month from the inquiry start month up to the current month, newest first
                for (int i8 = ((japanCalendar.get(1) * 12) + japanCalendar.get(2) + 1) - ((japanCalendar2.get(1) * 12) + japanCalendar2.get(2) + 1); i8 >= 0; i8--) {
                    TimeZone timeZone1 = DisplayUtils.JAPAN_TIME_ZONE;
                    Calendar japanCalendar3 = DisplayUtils.getJapanCalendar();
                    japanCalendar3.setTime(japanCalendar2.getTime());
                    // Calendar is lenient by default, so adding past December carries into the
                    // next year. For example, November plus 3 becomes February of the following
                    // year. Setting the day of month to 1 and the hour to 1 keeps each entry on
                    // the first of its month.
                    japanCalendar3.set(2, japanCalendar3.get(2) + i8);
                    japanCalendar3.set(5, 1);
                    japanCalendar3.set(10, 1);
                    ArrayList arrayList = this.monthLabels;
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy年M月", Locale.JAPAN);
                    TimeZone timeZone2 = DisplayUtils.JAPAN_TIME_ZONE;
                    simpleDateFormat2.setTimeZone(timeZone2);
                    arrayList.add(simpleDateFormat2.format(japanCalendar3.getTime()));
                    ArrayList arrayList2 = this.monthValues;
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyyMM", Locale.JAPAN);
                    simpleDateFormat3.setTimeZone(timeZone2);
                    arrayList2.add(simpleDateFormat3.format(japanCalendar3.getTime()));
                }
                PhoneNumberInputBindingBase phoneNumberInputBindingBase17 = this.binding;
                if (phoneNumberInputBindingBase17 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The picker is made visible only when a month range exists.
                phoneNumberInputBindingBase17.holder.setVisibility(0);
            }
            TransactionListViewModel transactionListViewModel5 = this.viewModel;
            if (transactionListViewModel5 == null) {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String targetMonth = this.targetMonth;
            AppUtils.checkNotNullParameter(targetMonth, "targetMonth");
            // startDate must be set before loadTransactions below, because that load reads the
            // month from the view model.
            transactionListViewModel5.startDate = targetMonth;
            UserPreferences userPreferences2 = UserPreferences.INSTANCE;
            // A stored last response time decides the mode. When one exists, the pull-to-refresh
            // view is set up and the first load runs. When none exists, the refresh view is hidden
            // and nothing is loaded here.
            boolean z = UserPreferences.getBffLastResponseAt().length() > 0;
            if (z) {
                PhoneNumberInputBindingBase phoneNumberInputBindingBase18 = this.binding;
                if (phoneNumberInputBindingBase18 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwipeDetectorView swipeDetectorView = phoneNumberInputBindingBase18.messageContainer;
                // Refreshing starts disabled and the colour scheme is set once. Re-enabling it is
                // left to other callers.
                swipeDetectorView.setEnabled(false);
                swipeDetectorView.setColorSchemeResources(R.color.colorPrimary);
                swipeDetectorView.setOnRefreshListener(new MultiCallback(this, 25)::onChanged);
                SwipeListener listener = new SwipeListener(this);
                AppUtils.checkNotNullParameter(listener, "listener");
                swipeDetectorView.listener = listener;
                // Passing 2 keeps targetMonth unchanged. It recomputes the step buttons from
                // monthValues and writes the month label to the picker. This runs after the
                // earlier setControlsEnabled(false), so the step buttons end up following the
                // month range.
                updateMonthSelection(2);
                TransactionListViewModel transactionListViewModel6 = this.viewModel;
                if (transactionListViewModel6 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                transactionListViewModel6.loadTransactions(true);
            } else {
                PhoneNumberInputBindingBase phoneNumberInputBindingBase19 = this.binding;
                if (phoneNumberInputBindingBase19 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                phoneNumberInputBindingBase19.messageContainer.setVisibility(8);
            }
            PhoneNumberInputBindingBase phoneNumberInputBindingBase20 = this.binding;
            if (phoneNumberInputBindingBase20 == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The touch interceptor is added once per created view, on the list that
            // setFilterItems later fills.
            phoneNumberInputBindingBase20.syncElapsedTextView.addOnItemTouchListener(this.layoutListener);
            DataBindingBase bindingHolder2 = this.binding;
            if (bindingHolder2 != null) {
                View root = bindingHolder2.root;
                AppUtils.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The callback receives the view model's endDate after the base dismissal has run. If the
     * dialog is dismissed before onCreateView has assigned viewModel, this throws instead of
     * calling the callback.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        AppUtils.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        SuspendFunction2 suspendFunction2 = this.onCloseCallback;
        TransactionListViewModel transactionListViewModel = this.viewModel;
        if (transactionListViewModel != null) {
            suspendFunction2.invoke(transactionListViewModel.endDate);
        } else {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * The search is reset only on the first resume after a view is created, and quietly, because
     * false suppresses the sort-cleared message. Focus is cleared on every resume, and
     * searchActive drops to false whenever the field is empty.
     */
    @Override
    public final void onResume() {
        if (this.pendingSearchReset) {
            clearSearch(false);
            this.pendingSearchReset = false;
        }
        clearSearchFocusIfEmpty();
        super.onResume();
    }

    /**
     * Arms the one-time search reset that the next onResume performs.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.pendingSearchReset = true;
    }

    /**
     * Sets the clickable and enabled state of the next-month control together, so a disabled
     * button neither takes clicks nor looks active.
     */
    public final void setNextMonthEnabled(boolean z) {
        PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
        if (phoneNumberInputBindingBase == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase.계좌명.setClickable(z);
        PhoneNumberInputBindingBase phoneNumberInputBindingBase2 = this.binding;
        if (phoneNumberInputBindingBase2 != null) {
            phoneNumberInputBindingBase2.계좌명.setEnabled(z);
        } else {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Steps or refreshes the selected month. An argument of 1 moves back one month, 2 keeps the
     * current month, and any other value above 2 moves forward one month. The neighbours of the
     * resulting month decide the button states. An empty targetMonth returns before anything
     * changes.
     */
    public final void updateMonthSelection(int i) {
        if (this.targetMonth.length() == 0) {
            return;
        }
        if (i == 0) {
            throw null;
        }
        // i2 being 0 selects the backward step and 1 selects the unchanged month. Any other value
        // falls through to the forward step.
        int i2 = i - 1;
        // str3: new target month, str: month checked for "previous", str2: month checked for "next"
        String str;
        String str2;
        String str3;
        if (i2 != 0) {
            if (i2 != 1) {
                TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
                String str4 = this.targetMonth;
                String string = getString(R.string.transaction_label_year_month);
                AppUtils.checkNotNullExpressionValue(string, "getString(R.string.transaction_label_year_month)");
                // For a forward step the new month is +1. The months checked are the old month (0)
                // as the previous neighbour and +2 as the next neighbour, so both checks are
                // relative to the new month.
                str3 = DisplayUtils.shiftDateByMonths(1, str4, string);
                String str5 = this.targetMonth;
                String string2 = getString(R.string.transaction_label_year_month);
                AppUtils.checkNotNullExpressionValue(string2, "getString(R.string.transaction_label_year_month)");
                str = DisplayUtils.shiftDateByMonths(0, str5, string2);
                String str6 = this.targetMonth;
                String string3 = getString(R.string.transaction_label_year_month);
                AppUtils.checkNotNullExpressionValue(string3, "getString(R.string.transaction_label_year_month)");
                str2 = DisplayUtils.shiftDateByMonths(2, str6, string3);
            } else {
                // The month stays the same, and its neighbours are -1 and +1.
                str3 = this.targetMonth;
                TimeZone timeZone2 = DisplayUtils.JAPAN_TIME_ZONE;
                String string = getString(R.string.transaction_label_year_month);
                AppUtils.checkNotNullExpressionValue(string, "getString(R.string.transaction_label_year_month)");
                str = DisplayUtils.shiftDateByMonths(-1, str3, string);
                String str4 = this.targetMonth;
                String string2 = getString(R.string.transaction_label_year_month);
                AppUtils.checkNotNullExpressionValue(string2, "getString(R.string.transaction_label_year_month)");
                str2 = DisplayUtils.shiftDateByMonths(1, str4, string2);
            }
        } else {
            TimeZone timeZone3 = DisplayUtils.JAPAN_TIME_ZONE;
            String str7 = this.targetMonth;
            String string4 = getString(R.string.transaction_label_year_month);
            AppUtils.checkNotNullExpressionValue(string4, "getString(R.string.transaction_label_year_month)");
            // For a backward step the new month is -1. The months checked are -2 for previous and
            // the old month (0) for next.
            str3 = DisplayUtils.shiftDateByMonths(-1, str7, string4);
            String str8 = this.targetMonth;
            String string5 = getString(R.string.transaction_label_year_month);
            AppUtils.checkNotNullExpressionValue(string5, "getString(R.string.transaction_label_year_month)");
            str = DisplayUtils.shiftDateByMonths(-2, str8, string5);
            String str9 = this.targetMonth;
            String string6 = getString(R.string.transaction_label_year_month);
            AppUtils.checkNotNullExpressionValue(string6, "getString(R.string.transaction_label_year_month)");
            str2 = DisplayUtils.shiftDateByMonths(0, str9, string6);
        }
        boolean z2 = false;
        boolean z3 = false;
        // Each button is enabled only when its neighbour appears in monthValues. For example, with
        // monthValues {202403, 202402, 202401} and the month staying at 202403, previous is
        // enabled and next is disabled. An empty list disables both.
        for (String str10 : (ArrayList<String>) this.monthValues) {
            if (AppUtils.areEqual(str10, str)) {
                z3 = true;
            }
            if (AppUtils.areEqual(str10, str2)) {
                z2 = true;
            }
        }
        setPreviousMonthEnabled(z3);
        setNextMonthEnabled(z2);
        // targetMonth is updated only after the button states are set. The picker text is then
        // derived from the new month with the year-month pattern and the past-month label.
        this.targetMonth = str3;
        PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
        if (phoneNumberInputBindingBase != null) {
            TimeZone timeZone4 = DisplayUtils.JAPAN_TIME_ZONE;
            String string7 = getString(R.string.transaction_label_year_month);
            AppUtils.checkNotNullExpressionValue(string7, "getString(R.string.transaction_label_year_month)");
            String string8 = getString(R.string.transaction_label_past_month);
            AppUtils.checkNotNullExpressionValue(string8, "getString(R.string.transaction_label_past_month)");
            phoneNumberInputBindingBase.holder.setText(DisplayUtils.reformatDate(str3, string7, string8));
        } else {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Hides the progress dialog if there is one, hides the stateContainerUpBottom view and shows
     * the list. Clearing the field afterwards means a repeated call only repeats the visibility
     * changes.
     */
    public final void dismissProgressDialog() {
        LoadingDialog loadingDialog = this.progressDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
        if (phoneNumberInputBindingBase == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase.stateContainerUpBottom.setVisibility(8);
        PhoneNumberInputBindingBase phoneNumberInputBindingBase2 = this.binding;
        if (phoneNumberInputBindingBase2 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase2.syncElapsedTextView.setVisibility(0);
        this.progressDialog = null;
    }

    /**
     * Logs a search event only when filterMode is 3 and the search text is not empty. The text is
     * cut to its first 100 characters: rangeUntil(0, 100) takes indices 0 to 99, so a
     * 150-character query logs its first 100 characters.
     */
    public final void logSearchEvent() {
        TransactionListViewModel transactionListViewModel = this.viewModel;
        if (transactionListViewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (transactionListViewModel.filterMode != 3) {
            return;
        }
        PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
        if (phoneNumberInputBindingBase == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String obj = phoneNumberInputBindingBase.tagContainerMessage.getText().toString();
        if (obj.length() == 0) {
            return;
        }
        String truncate = obj.length() > 100 ? StringsKt.substring(obj, AppUtils.rangeUntil(0, 100)) : obj;
        Bundle bundle = new Bundle();
        bundle.putString("search_word", truncate);
        TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
        DisplayUtils.logEvent("search_transaction", bundle);
    }

    public final boolean isDismissible() {
        return true;
    }

    /**
     * Sets the picker, the search input views and the sort icon enabled or disabled together.
     * Enabling goes through updateMonthSelection(2), so the step buttons follow monthValues
     * instead of being switched on unconditionally. Disabling turns both step buttons off.
     */
    public final void setControlsEnabled(boolean z) {
        PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
        if (phoneNumberInputBindingBase == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase.holder.setEnabled(z);
        PhoneNumberInputBindingBase phoneNumberInputBindingBase2 = this.binding;
        if (phoneNumberInputBindingBase2 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase2.bottomView.setEnabled(z);
        PhoneNumberInputBindingBase phoneNumberInputBindingBase3 = this.binding;
        if (phoneNumberInputBindingBase3 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase3.tagContainerMessage.setEnabled(z);
        PhoneNumberInputBindingBase phoneNumberInputBindingBase4 = this.binding;
        if (phoneNumberInputBindingBase4 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase4.buttonSubmit.setEnabled(z);
        if (z) {
            updateMonthSelection(2);
        } else {
            setPreviousMonthEnabled(false);
            setNextMonthEnabled(false);
        }
    }

    /**
     * Resets the search text, the view model's keyword, sortOrder and filterMode together. When z
     * is true and filterMode is 2, a message is shown. That check must come before filterMode is
     * set back to 1 below, or the message could never appear.
     */
    public final void clearSearch(boolean z) {
        PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
        if (phoneNumberInputBindingBase == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase.tagContainerMessage.setText("");
        TransactionListViewModel transactionListViewModel = this.viewModel;
        if (transactionListViewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        transactionListViewModel.searchKeyword = "";
        if (z) {
            if (transactionListViewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            if (transactionListViewModel.filterMode == 2) {
                PhoneNumberInputBindingBase phoneNumberInputBindingBase2 = this.binding;
                if (phoneNumberInputBindingBase2 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = getString(R.string.transaction_sort_clear_toast);
                phoneNumberInputBindingBase2.layoutTop.showMessage(string, false);
            }
        }
        TransactionListViewModel transactionListViewModel2 = this.viewModel;
        if (transactionListViewModel2 == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Sort and filter mode go back to their defaults after the message check, and focus is
        // then cleared so that searchActive can drop with the now empty text.
        transactionListViewModel2.sortOrder = SortType.SORT_NONE;
        if (transactionListViewModel2 != null) {
            transactionListViewModel2.filterMode = 1;
            clearSearchFocusIfEmpty();
        } else {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Always removes focus from the search field. searchActive is cleared only when the field is
     * empty, so text left in the field keeps it as it was.
     */
    public final void clearSearchFocusIfEmpty() {
        PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
        if (phoneNumberInputBindingBase == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase.tagContainerMessage.clearFocus();
        PhoneNumberInputBindingBase phoneNumberInputBindingBase2 = this.binding;
        if (phoneNumberInputBindingBase2 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (phoneNumberInputBindingBase2.tagContainerMessage.getText().toString().length() == 0) {
            this.searchActive = false;
        }
    }

    /**
     * Returns the fixed screen name that the base class reports for this dialog.
     */
    @Override
    public final String getScreenName() {
        return "prepaid_transaction_statement";
    }

    /**
     * The first call creates the adapter with a vertical, non-reversed LinearLayoutManager and
     * attaches it, returning without a refresh or scroll. Later calls re-attach the same adapter,
     * replace its items, error message and filter type, notify a full data change and scroll back
     * to the top. requireContext throws if the fragment is not attached.
     */
    public final void setFilterItems(List items, String errorMessage, int i) {
        TransactionAdapter transactionAdapter = this.filterAdapter;
        if (transactionAdapter == null) {
            this.filterAdapter = new TransactionAdapter(items, errorMessage, i);
            PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
            if (phoneNumberInputBindingBase == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requireContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
            phoneNumberInputBindingBase.syncElapsedTextView.setLayoutManager(linearLayoutManager);
            PhoneNumberInputBindingBase phoneNumberInputBindingBase2 = this.binding;
            if (phoneNumberInputBindingBase2 != null) {
                phoneNumberInputBindingBase2.syncElapsedTextView.setAdapter(this.filterAdapter);
                return;
            } else {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        PhoneNumberInputBindingBase phoneNumberInputBindingBase3 = this.binding;
        if (phoneNumberInputBindingBase3 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase3.syncElapsedTextView.setAdapter(transactionAdapter);
        TransactionAdapter transactionAdapter2 = this.filterAdapter;
        if (transactionAdapter2 != null) {
            com.google.android.gms.internal.measurement.a.m(i, "filterType");
            // The adapter's fields are assigned directly, so notifyDataSetChanged below is what
            // makes the list redraw with the new values.
            transactionAdapter2.items = items;
            transactionAdapter2.errorMessage = errorMessage;
            transactionAdapter2.filterType = i;
        }
        RecyclerView.Adapter adapter2 = this.filterAdapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        PhoneNumberInputBindingBase phoneNumberInputBindingBase4 = this.binding;
        if (phoneNumberInputBindingBase4 == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase4.syncElapsedTextView.scrollToPosition(0);
    }

    /**
     * Sets the clickable and enabled state of the previous-month control together, matching
     * setNextMonthEnabled.
     */
    public final void setPreviousMonthEnabled(boolean z) {
        PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
        if (phoneNumberInputBindingBase == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase.divider.setClickable(z);
        PhoneNumberInputBindingBase phoneNumberInputBindingBase2 = this.binding;
        if (phoneNumberInputBindingBase2 != null) {
            phoneNumberInputBindingBase2.divider.setEnabled(z);
        } else {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * true removes the stateContainer and mergeLayoutFailBottom views from layout (GONE), and
     * false makes both visible again.
     */
    public final void setContentHidden(boolean z) {
        int i = z ? 8 : 0;
        PhoneNumberInputBindingBase phoneNumberInputBindingBase = this.binding;
        if (phoneNumberInputBindingBase == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneNumberInputBindingBase.stateContainer.setVisibility(i);
        PhoneNumberInputBindingBase phoneNumberInputBindingBase2 = this.binding;
        if (phoneNumberInputBindingBase2 != null) {
            phoneNumberInputBindingBase2.mergeLayoutFailBottom.setVisibility(i);
        } else {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check at runtime, so the original Throwable is
        // thrown as it is. The declared return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
