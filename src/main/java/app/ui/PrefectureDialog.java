/*
 * Shows a dialog that lists the addresses carried by a ZipCodeResponse in its arguments, and
 * reports a prefecture back through the parent fragment manager as a fragment result. onCreateView
 * inflates the layout and picks the title by whether the list is empty. It then wires a
 * PrefectureAdapter, whose item listener receives this dialog, into a vertical list and hooks up
 * the close button. selectPrefecture is the exit path: it publishes the value and dismisses.
 * onResume calls it with null when the parent input fragment's content layout is hidden, so the
 * dialog closes with a null result.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeResponse;

import java.util.ArrayList;

public final class PrefectureDialog extends BaseDialogFragment {
    public static final int INITIAL_ZERO = 0x00;

    /**
     * Assigned in onCreateView; every later read checks it for null before use.
     */
    public PrefectureBinding binding;
    /**
     * Created in onCreateView after the address list is resolved, then attached to the recycler
     * view.
     */
    public PrefectureAdapter prefectureAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        BindingComponent component = DataBindingHelper.defaultComponent;
        binding = (PrefectureBinding) BindingInflater.obtain(inflater, R.layout.dialog_prefecture, container, false,
                R.layout.dialog_prefecture, "inflate(inflater, R.layo\u2026ecture, container, false)");
        Bundle argument = getArguments();
        // Missing arguments or a missing "zip_code_item" entry both yield a null response.
        ZipCodeResponse zipCodeResponse = (ZipCodeResponse) (argument == null ? null
                : argument.getSerializable("zip_code_item"));

        ArrayList<ZipCodeItemResponse> addressList = null;
        if (zipCodeResponse != null) {
            addressList = zipCodeResponse.getAddress_list();
        }
        // A null response or a null address list both fall back to an empty list, so the adapter
        // never receives null.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }

        PrefectureBinding titleBinding = binding;
        if (titleBinding == null) {
            AppUtils.throwUninitialized("binding");
            // If throwUninitialized ever returns, throw null raises a NullPointerException, so
            // execution never continues with a null binding; the same pattern repeats below.
            throw null;
        }
        // An empty list shows the generic prefecture title; a non-empty list from the response
        // shows the API title.
        titleBinding.titleText.setText(addressList.isEmpty() ? getText(R.string.ekyc_dialog_prefecture_title) : getText(R.string.ekyc_dialog_prefecture_api_title));
        prefectureAdapter = new PrefectureAdapter(addressList, new PrefectureItemListener(this));

        PrefectureBinding listBinding = binding;
        if (listBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
        // non-reversed order.
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        PrefectureBinding adapterBinding = binding;
        if (adapterBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        PrefectureAdapter adapter = prefectureAdapter;
        if (adapter == null) {
            AppUtils.throwUninitialized("prefectureAdapter");
            throw null;
        }
        adapterBinding.recyclerView.setAdapter(adapter);

        PrefectureBinding buttonBinding = binding;
        if (buttonBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        buttonBinding.closeButton.setOnClickListener(new ViewClickHandler2(this, 0x02));

        DataBindingBase rootBinding = binding;
        if (rootBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        return rootBinding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EkycUserInfoInputFragment fragment = null;
        Fragment parent = getParentFragment();
        if (parent instanceof EkycUserInfoInputFragment) {
            fragment = (EkycUserInfoInputFragment) parent;
        }
        if (fragment != null) {
            MyNumberBinding fragmentBinding = fragment.binding;
            AppUtils.checkNotNull(fragmentBinding);
            // This only runs when the parent is an EkycUserInfoInputFragment; checkNotNull on its
            // binding fails if that binding was never set.
            if (fragmentBinding.contentLayout.getVisibility() != View.VISIBLE) {
                selectPrefecture(null);
            }
        }
    }

    /**
     * region may be null, as the onResume path shows; listeners then read a null
     * "prefecture_item".
     */
    public void selectPrefecture(String region) {
        Bundle bundle = new Bundle();
        bundle.putString("prefecture_item", region);
        getParentFragmentManager().setFragmentResult("prefecture_select_item", bundle);
        // dismissAllowingStateLoss still dismisses after the fragment manager has saved state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
