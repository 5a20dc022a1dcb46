/*
 * Shows a bottom-sheet dialog listing transaction sort options, and marks the one that matches a
 * SortType passed in the arguments under "sortType". onCreateView first inflates the binding and
 * obtains the view model. It then turns the argument into a label and stores it as selectedSort,
 * which drives both the clear title's state and which list item is checked. Finally it installs
 * the adapter and click handlers. Both binding and viewModel are assigned at the start of
 * onCreateView, and every later read goes through Checks.throwUninitialized if either is null.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.impl.MultiCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortazo.vpoint.R;

import io.realm.internal.Util;

import java.util.ArrayList;

public class TransactionSortDialog extends ConfirmDialogFragment {
    public static final int DEFAULT_TYPE = 0;
    public ViewBindingBase2 binding;
    public SortCallback adapter;
    public SortViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, paired with the translucent bottom sheet theme.
        setStyle(0, R.style.translucent_bottom_sheet_dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        BindingComponent bindingComponent = BindingDefaults.defaultComponent;
        this.binding = (ViewBindingBase2) BindingInflater.obtain(layoutInflater, R.layout.dialog_transaction_sort_list, viewGroup, false,
                R.layout.dialog_transaction_sort_list, "inflate(\n            inf\u2026ontainer, false\n        )");
        this.viewModel = (SortViewModel) new ModelProvider(this, new AppSetup()).get(SortViewModel.class);
        ViewBindingBase2 viewBindingBase2 = this.binding;
        if (viewBindingBase2 != null) {
            getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid
            // out in reverse.
            viewBindingBase2.contentBinding.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            Bundle arguments = getArguments();
            // Missing arguments or a missing key both give null, which skips the lookup.
            // selectedSort then keeps whatever value the view model already holds.
            SortType transactionSortType = (SortType) (arguments == null ? null : arguments.getSerializable("sortType"));
            if (transactionSortType != null) {
                SortViewModel transactionSortViewModel = this.viewModel;
                if (transactionSortViewModel == null) {
                    Checks.throwUninitialized("viewModel");
                    throw null;
                }
                // Find the sort option whose type matches the passed sort type
                SortOption.Companion.getClass();
                // This is a linear scan over the enum, so the first option with a matching type
                // wins. If no option matches, byType ends as null.
                SortOption[] sortOptions = SortOption.values();
                int length = sortOptions.length;
                int i = 0;
                SortOption byType;
                while (true) {
                    if (i >= length) {
                        byType = null;
                        break;
                    }
                    byType = sortOptions[i];
                    if (byType.type == transactionSortType) {
                        break;
                    }
                    i++;
                }
                String label = byType == null ? null : byType.label;
                // An unmatched type stores "" rather than null, which later counts as an empty
                // selection.
                if (label == null) {
                    label = "";
                }
                transactionSortViewModel.selectedSort = label;
            }
            SortViewModel transactionSortViewModel2 = this.viewModel;
            if (transactionSortViewModel2 == null) {
                Checks.throwUninitialized("viewModel");
                throw null;
            }
            // With no selection, the clear title is greyed out and disabled; otherwise it uses the
            // primary colour and is enabled. For example, a SortType that matches no option leads
            // here through the "" label.
            if (Util.isEmptyString(transactionSortViewModel2.selectedSort)) {
                ViewBindingBase2 viewBindingBase22 = this.binding;
                if (viewBindingBase22 != null) {
                    viewBindingBase22.titleText.setTextColor(ColorResolver.resolve(R.color.colorPrimaryBlack60, requireContext()));
                    ViewBindingBase2 viewBindingBase23 = this.binding;
                    if (viewBindingBase23 != null) {
                        viewBindingBase23.titleText.setEnabled(false);
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                ViewBindingBase2 viewBindingBase24 = this.binding;
                if (viewBindingBase24 != null) {
                    viewBindingBase24.titleText.setTextColor(ColorResolver.resolve(R.color.colorPrimary, requireContext()));
                    ViewBindingBase2 viewBindingBase25 = this.binding;
                    if (viewBindingBase25 != null) {
                        viewBindingBase25.titleText.setEnabled(true);
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }
            ArrayList arrayList2 = new ArrayList();
            // Items come from the string array, not from SortOption. A row is checked only if its
            // resource text exactly equals the stored label.
            String[] stringArray = getResources().getStringArray(R.array.transaction_sort_list);
            Checks.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026ay.transaction_sort_list)");
            for (String str : stringArray) {
                SortViewModel transactionSortViewModel3 = this.viewModel;
                if (transactionSortViewModel3 == null) {
                    Checks.throwUninitialized("viewModel");
                    throw null;
                }
                Checks.checkNotNullExpressionValue(str, "s");
                // If selectedSort is "B" and the array holds "A","B","C", only the second item is
                // built as selected. An empty selection leaves every item unselected.
                arrayList2.add(new SortItem(str, Checks.areEqual(str, transactionSortViewModel3.selectedSort)));
            }
            SortGroup sortGroup = new SortGroup(arrayList2);
            ViewBindingBase2 viewBindingBase26 = this.binding;
            if (viewBindingBase26 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            viewBindingBase26.contentBinding.setAdapter(sortGroup);
            // The listener is assigned after the adapter is attached to the RecyclerView.
            sortGroup.listener = new MultiCallback(this, 26);
            ViewBindingBase2 viewBindingBase27 = this.binding;
            if (viewBindingBase27 != null) {
                TextView textView = viewBindingBase27.titleText;
                Checks.checkNotNullExpressionValue(textView, "binding.titleClear");
                AppUtils.setClickListener(textView, new ClickHandler6(this, 5));
                DataBindingBase dataBindingBase = this.binding;
                if (dataBindingBase != null) {
                    return dataBindingBase.root;
                }
                Checks.throwUninitialized("binding");
                throw null;
            }
            Checks.throwUninitialized("binding");
            throw null;
        }
        Checks.throwUninitialized("binding");
        throw null;
    }
}
