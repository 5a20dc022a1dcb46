/*
 * Shows a list of countries in a cancelable dialog whose RecyclerView is filled from the
 * fragment's arguments. onCreateDialog builds the dialog with a transparent window background.
 * onCreateView then inflates the layout, reads the country list and selected index from the
 * arguments, and attaches a CountryListAdapter wired back to this fragment. It also hooks a click
 * action on the empty view and a global-layout listener on the list, while a cancelled dialog is
 * routed to the dialog's back-press handling.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortazo.vpoint.R;

import java.util.ArrayList;

public final class CountryDialogFragment extends BaseDialogFragment {

    public static final int onItemSelected = 0;

    public CountryListAdapter countryListAdapter;
    public DialogCountryBinding binding;
    /**
     * Index read from the select_list_index argument; null when there are no arguments or the key
     * is absent, and a non-Integer value there makes the cast throw ClassCastException.
     */
    public Integer selectedIndex;
    /**
     * Country list taken from the arguments; onCreateView replaces it, and a missing bundle or key
     * leaves an empty list there, so it is never null.
     */
    public ArrayList countries = new ArrayList();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Back-press handling runs only while the fragment still holds a dialog; otherwise the
        // cancel does nothing further.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        // Cancelable both by the back key and by touches outside the window.
        Dialog custom = new OwnerDialog(this, context, 1);
        custom.setCancelable(true);
        custom.setCanceledOnTouchOutside(true);
        custom.requestWindowFeature(1);
        if (custom.getWindow() != null) {
            Window custom2 = custom.getWindow();
            Intrinsics.checkNotNull(custom2);
            custom2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return custom;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BindingComponent defaultComponent = ViewBindings.defaults;
        // The binding must be set first; every later step reads it back and throws
        // UninitializedPropertyAccessException if it is still null.
        this.binding = (DialogCountryBinding) BindingInflater.inflate(layoutInflater, R.layout.dialog_country, viewGroup, false,
                R.layout.dialog_country, "inflate(inflater, R.layo\u2026ountry, container, false)");

        Bundle arguments = getArguments();
        ArrayList list;
        if (arguments == null) {
            list = null;
        } else {
            list = arguments.getParcelableArrayList("countryList");
        }
        countries = list == null ? new ArrayList() : list;

        BaseBundle arguments2 = getArguments();
        this.selectedIndex = (Integer) (arguments2 == null ? null : arguments2.get("select_list_index"));
        this.countryListAdapter = new CountryListAdapter(new CountryListListener(this));
        DialogCountryBinding dialogCountryBinding = this.binding;
        if (dialogCountryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        getContext();
        // Vertical orientation (1) and no reversed layout for the country rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        dialogCountryBinding.recyclerView.setLayoutManager(linearLayoutManager);

        DialogCountryBinding dialogCountryBinding2 = this.binding;
        if (dialogCountryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CountryListAdapter countryListAdapter = this.countryListAdapter;
        if (countryListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryListAdapter");
            throw null;
        }
        // The adapter is attached before setItems, so the countries go to an adapter the
        // RecyclerView already uses.
        dialogCountryBinding2.recyclerView.setAdapter(countryListAdapter);

        CountryListAdapter countryListAdapter2 = this.countryListAdapter;
        if (countryListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryListAdapter");
            throw null;
        }
        countryListAdapter2.setItems(this.countries);

        DialogCountryBinding dialogCountryBinding3 = this.binding;
        if (dialogCountryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = dialogCountryBinding3.emptyView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.emptyView");
        Intrinsics.setClickAction(view, new ViewActionLambda(this, 21));

        DialogCountryBinding dialogCountryBinding4 = this.binding;
        if (dialogCountryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener fires after each layout pass of the list, once the rows have been measured.
        dialogCountryBinding4.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, 6));

        DataBindingBase dataBindingBase = this.binding;
        if (dataBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = dataBindingBase.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
