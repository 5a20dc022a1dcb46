package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

/**
 * Observer of the Ginko Pay charge screen's view-model streams; kind picks the stream:
 * 0 the request count (the charge button is off while requests run; afterwards the amount check
 * decides), 1 the end of a charge flow and 5/7 the settings and dialog flags (the screen state is
 * worked out again), 2 a charge success (the amount input is reset and the balance reloaded),
 * 3 the bank page URL (opened in the web dialog), 4 the dialog event (the charge section is
 * reloaded, with a background sync while charging), 6 the charge state polling (the charge button
 * is off while polling).
 */
public final class GinkoPayStateObserver implements Observer<Object> {
    public final GinkoPayChargeFragment fragment;
    public final int kind;

    public GinkoPayStateObserver(GinkoPayChargeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        GinkoPayChargeFragment fragment = this.fragment;
        CreditCardUnsetBinding binding = fragment.binding;
        switch (this.kind) {
            case 0: {
                int count = value == null ? 0 : ((Integer) value).intValue();
                if (count > 0) {
                    if (binding != null) {
                        binding.layoutInputChargeAmount.header.setEnabled(false);
                    }
                } else {
                    fragment.getChargeCardViewModel().validateChargeAmount(false);
                }
                return;
            }
            case 2: {
                fragment.initAmountInput();
                fragment.getViewModel().loadPoints(false, false, false);
                return;
            }
            case 3: {
                String url = (String) value;
                if (url != null && url.length() != 0) {
                    FragmentManager manager = fragment.getParentFragmentManager();
                    new WebDialogFragment(fragment.getChargeCardViewModel(), 2).show(manager, WebDialogFragment.class.getSimpleName());
                }
                return;
            }
            case 4: {
                if (Boolean.TRUE.equals(value)) {
                    ChargeCardViewModel viewModel = fragment.getChargeCardViewModel();
                    BaseViewModel.loadSectionIfNeeded(viewModel, !viewModel.isCharging);
                    if (viewModel.isCharging) {
                        AuthViewModel.startBackgroundSync(viewModel, null, null, true, true, 3);
                    }
                }
                return;
            }
            case 6: {
                if (binding != null) {
                    binding.layoutInputChargeAmount.header.setEnabled(!Boolean.TRUE.equals(value));
                }
                return;
            }
            default:
                fragment.reloadData();
        }
    }
}
