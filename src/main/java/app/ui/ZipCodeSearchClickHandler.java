/*
 * One function object that serves two click actions of EkycUserInfoInputFragment, chosen by mode.
 * Mode 0 moves focus to the next field. Any other mode opens the prefecture dialog: with null when
 * "is_available_zip_code_search" is false, otherwise with the current zip code result. In the
 * second case the dialog is skipped when that result holds exactly one address. invoke adapts the
 * single-argument call to onClick and returns Unit.
 */
package app.ui;

import kotlin.Unit;

import android.view.View;

import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeResponse;

import java.util.ArrayList;

public final class ZipCodeSearchClickHandler extends LambdaBase implements SingleArgFunction {
    public final int mode;
    public final EkycUserInfoInputFragment fragment;

    public ZipCodeSearchClickHandler(EkycUserInfoInputFragment ekycUserInfoInputFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = ekycUserInfoInputFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to View, so any other type throws ClassCastException.
        onClick((View) p1);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        int mode = this.mode;
        EkycUserInfoInputFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                AddressFormatter.checkNotNullParameter(view, "");
                int flags = EkycUserInfoInputFragment.INITIAL_STATE;
                fragment.moveFocusToNextField();
                return;
            }
            default: {
                AddressFormatter.checkNotNullParameter(view, "");
                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                if (!SettingsRepository.isSettingTrueDefaultOn("is_available_zip_code_search")) {
                    int flags = EkycUserInfoInputFragment.INITIAL_STATE;
                    fragment.showPrefectureDialog(null);
                } else {
                    PrepaidCardViewModel prepaidCardViewModel = fragment.viewModel;
                    if (prepaidCardViewModel == null) {
                        AddressFormatter.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ZipCodeResponse zipCodeResponse = (ZipCodeResponse) prepaidCardViewModel.zipCodeResult.getValue();
                    ArrayList<ZipCodeItemResponse> address_list = zipCodeResponse != null ? zipCodeResponse.getAddress_list() : null;
                    // The dialog opens unless the list has exactly one address. For example, 3
                    // addresses give 0 and the dialog opens with the response. A null response or
                    // list also gives 0, so the dialog opens with a possibly null value. A single
                    // address gives 1, and nothing is shown.
                    if ((address_list != null && address_list.size() == 1 ? (char) 1 : (char) 0) == 0) {
                        PrepaidCardViewModel prepaidCardViewModel2 = fragment.viewModel;
                        if (prepaidCardViewModel2 != null) {
                            fragment.showPrefectureDialog((ZipCodeResponse) prepaidCardViewModel2.zipCodeResult.getValue());
                        } else {
                            AddressFormatter.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
                return;
            }
        }
    }
}
