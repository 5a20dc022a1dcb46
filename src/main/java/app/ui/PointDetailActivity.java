/*
 * Builds the point-detail screen. onCreate inflates the layout binding, gets two view models
 * through separate ModelProvider instances, attaches the detail model to the binding, and then
 * wires observers and click handlers. updatePointSummary fills the detail model's live values
 * (balance text, expiry date, and row and section visibilities) from SettingsRepository. It
 * re-reads the stored link state at each decision. That link state also decides which click
 * targets get handlers and which rows are hidden.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.tortazo.vpoint.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PointDetailActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityPointDetailBinding binding;
    public DetailPageFragment pointDetailViewModel;
    public SharedViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here before updatePointSummary or the click setup runs, since
        // both read it without a null check.
        binding = (ActivityPointDetailBinding) BindingInflater.setContentView(this, R.layout.activity_point_detail);

        // Each lookup builds its own ModelProvider with a fresh AppSetup and this activity as
        // owner, then fetches the model by class.
        viewModel = (SharedViewModel) new ModelProvider(this, new AppSetup()).get(SharedViewModel.class);
        pointDetailViewModel = (DetailPageFragment) new ModelProvider(this, new AppSetup()).get(DetailPageFragment.class);

        // With a lifecycle owner set, the binding can follow the live values that
        // updatePointSummary writes later.
        binding.setLifecycleOwner(this);
        ActivityPointDetailBinding bindingImpl = binding;
        bindingImpl.pointDetailViewModel = pointDetailViewModel;
        // The dirty flag is changed while holding the binding's monitor; the notify and rebind
        // calls after it make the views re-read the model assigned just above.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x80000L;
        }
        bindingImpl.notifyPropertyChanged(11);
        bindingImpl.requestRebind();

        super.authViewModel = viewModel;
        setToolbarCloseMode();
        binding.includedToolbar.itemBinding.setText(getString(R.string.vpoint_detail_title));
        setupToolbar();

        super.authViewModel = viewModel;
        observeViewModel(viewModel);

        // The first fill runs only after the detail model is attached, because updatePointSummary
        // reads it back through binding.pointDetailViewModel and changes nothing when that is
        // null.
        updatePointSummary();

        // One observer class serves all four sources, and the integer passed with the activity
        // picks the branch for each update. The first two sources are static fields on
        // AuthViewModel. The third is reached by casting the shared model to AuthViewModel.
        AuthViewModel.pointsLoaded.observe(this, new ActivityObserver(this, 0));
        AuthViewModel.errorDialogVisible.observe(this, new ActivityObserver(this, 1));
        ((AuthViewModel) viewModel).loadingCounter.observe(this, new ActivityObserver(this, 2));
        pointDetailViewModel.summaryUpdated.observe(this, new ActivityObserver(this, 3));

        // Click targets depend on which service the account is linked with
        LinkStatus linkState = SettingsRepository.getVpassSmbcLink();
        // The link state is read once here. Each linked state gets its own action indexes for the
        // record, deadline and exchange targets; for example, the second linked state uses 13, 14
        // and 15.
        if (linkState == LinkStatus.VPASS_LINKED) {
            AppUtils.setClickAction(binding.pointRecordArea, new PointDetailClickAction(this, 8));
            AppUtils.setClickAction(binding.pointDeadlineArea, new PointDetailClickAction(this, 10));
            AppUtils.setClickAction(binding.otherExchangeItem.root, new PointDetailClickAction(this, 12));
        } else if (linkState == LinkStatus.SMBC_LINKED) {
            AppUtils.setClickAction(binding.pointRecordArea, new PointDetailClickAction(this, 13));
            AppUtils.setClickAction(binding.pointDeadlineArea, new PointDetailClickAction(this, 14));
            AppUtils.setClickAction(binding.otherExchangeItem.root, new PointDetailClickAction(this, 15));
        } else if (linkState == LinkStatus.TPOINT_LINKED) {
            AppUtils.setClickAction(binding.pointRecordArea, new PointDetailClickAction(this, 16));
            AppUtils.setClickAction(binding.pointDeadlineArea, new PointDetailClickAction(this, 17));
            // In the third linked state the exchange item is hidden instead of given a handler.
            // With no link, the record and deadline areas get no click action at all.
            binding.otherExchangeItem.root.setVisibility(View.GONE);
        } else {
            binding.otherExchangeItem.root.setVisibility(View.GONE);
        }
        // These handlers are set in every link state. The data-link setting item alone takes an
        // ErrorDialogAction, which also receives the binding.
        AppUtils.setClickAction(binding.pointTransferArea, new PointDetailClickAction(this, 18));
        AppUtils.setClickAction(binding.vSiteItem.root, new PointDetailClickAction(this, 2));
        AppUtils.setClickAction(binding.dataLinkSettingItem.root, new ErrorDialogAction(3, binding, this));
        AppUtils.setClickAction(binding.aboutVpointItem.root, new PointDetailClickAction(this, 4));
        AppUtils.setClickAction(binding.faqItem.root, new PointDetailClickAction(this, 5));
        AppUtils.setClickAction(binding.vpointPolicyItem.root, new PointDetailClickAction(this, 6));
        AppUtils.setClickAction(binding.otherExchangeLayout, new PointDetailClickAction(this, 7));
    }

    /**
     * Recomputes every summary value from stored settings and writes it into the detail model's
     * live values. Two separate blocks each re-check binding.pointDetailViewModel, so with no
     * model attached nothing changes.
     */
    public final void updatePointSummary() {
        Long pointBalance = null;
        DetailPageFragment summary = binding.pointDetailViewModel;
        if (summary != null) {
            LinkStatus balanceLinkState = SettingsRepository.getVpassSmbcLink();
            // The balance comes from the point-balance setting in the first two linked states and
            // from a long setting in the third; with no link it stays null.
            if (balanceLinkState == LinkStatus.VPASS_LINKED || balanceLinkState == LinkStatus.SMBC_LINKED) {
                pointBalance = SettingsRepository.getPointBalance();
            } else if (balanceLinkState == LinkStatus.TPOINT_LINKED) {
                pointBalance = SettingsRepository.getLongSetting("vpointBalance");
            }
            // %,d groups thousands, so in a comma-grouping locale 1234567 becomes "1,234,567" and
            // zero becomes "0", the text tested further down.
            summary.vpointBalance.setValue(String.format("%,d", pointBalance));
            Long mileageTransferableBalance = SettingsRepository.getLongSetting("vpointAnaMileageTransferablePoint");

            LinkStatus expiryLinkState = SettingsRepository.getVpassSmbcLink();
            String expirationDate;
            // Each link state reads its expiry from its own setting key. The same key is parsed
            // again below for the comparison.
            if (expiryLinkState == LinkStatus.VPASS_LINKED) {
                expirationDate = SettingsRepository.getSetting("vpointExpiryDate");
            } else if (expiryLinkState == LinkStatus.SMBC_LINKED) {
                expirationDate = SettingsRepository.getSetting("vpointExpirationDate");
            } else if (expiryLinkState == LinkStatus.TPOINT_LINKED) {
                expirationDate = SettingsRepository.getSetting("tpointExpirationDate");
            } else {
                expirationDate = "";
            }

            LiveValue<Integer> expiryLabelVisibility = summary.expiryLabelVisibility;
            LiveValue<Integer> expiryValueVisibility = summary.expiryValueVisibility;
            // The expiry rows show only when the date string is non-empty and not the all-zero
            // date, and the balance text is not "0". Otherwise both rows are hidden.
            if (!"0000-00-00".equals(expirationDate) && !"".equals(expirationDate)
                    && !"0".equals(summary.vpointBalance.getValue())) {
                Date apiResponseDate;
                try {
                    // The reference time is the last server response timestamp. A ParseException
                    // here is not handled locally; it is rethrown unchecked and ends the refresh.
                    apiResponseDate = AppUtilsKt.createRawDateFormat().parse(SettingsRepository.getBffLastResponseAt());
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }
                boolean fixDateFrom;
                // fixDateFrom ends up true when the response time is strictly after the expiry
                // date, which hides the rows; with no response date it stays false and the rows
                // show.
                if (apiResponseDate != null) {
                    // An unparsable expiry date counts as expired
                    if (SettingsRepository.getVpassSmbcLink() == LinkStatus.VPASS_LINKED) {
                        // Parsing is strict and uses Japan time. The first and third link states
                        // store yyyyMMdd and the second stores yyyy-MM-dd, matching the key each
                        // state read above.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN);
                        sdf.setTimeZone(AppUtilsKt.JAPAN_TIME_ZONE);
                        sdf.setLenient(false);
                        try {
                            Date expiryDate = sdf.parse(SettingsRepository.getSetting("vpointExpiryDate"));
                            fixDateFrom = apiResponseDate.after(expiryDate);
                        } catch (ParseException e) {
                            fixDateFrom = true;
                        }
                    } else if (SettingsRepository.getVpassSmbcLink() == LinkStatus.SMBC_LINKED) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
                        sdf.setTimeZone(AppUtilsKt.JAPAN_TIME_ZONE);
                        sdf.setLenient(false);
                        try {
                            Date expiryDate = sdf.parse(SettingsRepository.getSetting("vpointExpirationDate"));
                            fixDateFrom = apiResponseDate.after(expiryDate);
                        } catch (ParseException e) {
                            fixDateFrom = true;
                        }
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN);
                        sdf.setTimeZone(AppUtilsKt.JAPAN_TIME_ZONE);
                        sdf.setLenient(false);
                        try {
                            Date expiryDate = sdf.parse(SettingsRepository.getSetting("tpointExpirationDate"));
                            fixDateFrom = apiResponseDate.after(expiryDate);
                        } catch (ParseException e) {
                            fixDateFrom = true;
                        }
                    }
                } else {
                    fixDateFrom = false;
                }
                if (!fixDateFrom) {
                    expiryValueVisibility.setValue(View.VISIBLE);
                    expiryLabelVisibility.setValue(View.VISIBLE);
                    // Removing hyphens reduces both stored formats to eight digits, which are
                    // split 4/2/2 into a yyyy/MM/dd string; for yyyyMMdd input the replace changes
                    // nothing.
                    String digits = expirationDate.replace("-", "");
                    summary.expiryDateText.setValue(String.format("%s/%s/%s",
                            digits.substring(0, 4), digits.substring(4, 6), digits.substring(6, 8)));
                } else {
                    expiryValueVisibility.setValue(View.GONE);
                    expiryLabelVisibility.setValue(View.GONE);
                }
            } else {
                expiryValueVisibility.setValue(View.GONE);
                expiryLabelVisibility.setValue(View.GONE);
            }

            LiveValue<Integer> mileageTransferVisibility = summary.mileageTransferVisibility;
            // The mileage row is visible only in the first linked state with a transferable
            // balance of at least 1. A null or zero value hides it, and the color is set only when
            // it is visible.
            if (SettingsRepository.getVpassSmbcLink() == LinkStatus.VPASS_LINKED
                    && mileageTransferableBalance != null && mileageTransferableBalance >= 1L) {
                mileageTransferVisibility.setValue(View.VISIBLE);
                summary.mileageTransferColor.setValue(R.color.colorPrimary);
            } else {
                mileageTransferVisibility.setValue(View.GONE);
            }
        }

        DetailPageFragment sections = binding.pointDetailViewModel;
        // The linked section shows for the first two linked states and the common section always
        // shows. The last section shows only for the first linked state.
        if (sections != null) {
            LinkStatus linkState = SettingsRepository.getVpassSmbcLink();
            if (linkState != LinkStatus.VPASS_LINKED && SettingsRepository.getVpassSmbcLink() != LinkStatus.SMBC_LINKED) {
                sections.linkedSectionVisibility.setValue(View.GONE);
            } else {
                sections.linkedSectionVisibility.setValue(View.VISIBLE);
            }
            sections.commonSectionVisibility.setValue(View.VISIBLE);
            if (SettingsRepository.getVpassSmbcLink() == LinkStatus.VPASS_LINKED) {
                sections.vpassSectionVisibility.setValue(View.VISIBLE);
            } else {
                sections.vpassSectionVisibility.setValue(View.GONE);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the erased cast does nothing at
        // runtime. The original checked exception propagates unchanged, and the caller's throw
        // only ends that path for the compiler.
        throw (T) thrown;
    }
}
