/*
 * Runs the SMS code verification screen. onCreateView inflates the layout into binding.
 * onViewCreated then obtains two view models keyed on the host activity, links them, hands the
 * state view model to the data binding, and attaches click handlers and eight LiveData observers
 * tied to the view lifecycle. onResume registers an SMS-retrieval broadcast receiver once, starts
 * the retriever and blanks any leftover status text and input, and onDestroy unregisters the
 * receiver. Every read of binding or a view model is null-checked first and throws the Kotlin
 * uninitialized-property error if the earlier callback has not set it.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.StatelessCallbacks;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.tortazo.vpoint.R;
import androidx.lifecycle.LifecycleOwner;

public final class SmsVerificationFragment extends BaseFragment {
    public static final int STABILITY;
    /**
     * Non-null from registration in onResume until onDestroy unregisters it; it also serves as the
     * guard against registering a second receiver.
     */
    public SmsAndNetworkReceiver smsReceiver;
    public SmsAuthViewModel sharedViewModel;
    public StateViewModel viewModel;
    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * exists.
     */
    public ItemBinding binding;

    static {
        STABILITY = 0;
    }

    @Nullable
    @Override
    public final View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BindingComponent defaultComponent = BindingDefaults.defaultComponent;

        // The false argument leaves attaching the inflated view to container to the fragment
        // framework.
        binding = (ItemBinding) BindingInflater.obtain(
            inflater,
            R.layout.fragment_sms_verification,
            container,
            false,
            R.layout.fragment_sms_verification,
            "inflate(inflater, R.layo\u2026cation, container, false)"
        );
        return binding.root;
    }

    /**
     * Writes message into the secondary button in the colour that textColorId resolves to; this
     * needs both a created view and an attached context.
     */
    public final void showStatusMessage(
        int textColorId,
        String message
    ) {
        // Each field is copied into a local and checked; throwUninitializedPropertyAccessException
        // always throws, so the throw null after it is never reached.
        ItemBinding itemBinding = binding;
        if (itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Fragment.getResources throws IllegalStateException when the fragment is not attached to
        // a context.
        Resources resources = getResources();
        int color = ColorResolver.getColor(resources, textColorId);
        itemBinding.secondaryButton.setTextColor(color);

        ItemBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.secondaryButton.setText(message);
    }

	@Override
	public final void onResume() {
		super.onResume();
        ItemBinding itemBinding = binding;
        if (itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

		// Focuses the code input so typing can start at once.
		itemBinding.contentBinding.requestFocus();

        // Registration happens once per fragment instance, so coming back from the background does
        // not stack receivers.
        if (smsReceiver == null) {
            FragmentActivity activity = getActivity();
            // With no activity, nothing is registered and smsReceiver stays null, so the next
            // onResume tries again.
            if (activity != null) {
                SmsAndNetworkReceiver receiver = new SmsAndNetworkReceiver(this);
                smsReceiver = receiver;

                IntentFilter filter = new IntentFilter();
				// Action that Play services broadcasts when the SMS Retriever finds a matching
				// message.
				filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

                // From API 34 on, receivers registered at runtime must state whether they are
                // exported; flag 2 is Context.RECEIVER_EXPORTED, and SEND_PERMISSION restricts
                // senders to holders of the Play services permission.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null, 2);
                } else {
                    activity.registerReceiver(receiver, filter);
                }

				// Starts a retrieval session whose result arrives through the receiver registered
				// above; the task listeners only handle the start call succeeding or failing.
				Task task = SmsRetriever.getClient(activity).startSmsRetriever();
				task.addOnSuccessListener(new StatelessCallbacks(2));
				task.addOnFailureListener(new StatelessCallbacks(3));
			}
		}

        ItemBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // If either the status text or the typed code is not empty, both are reset, so a resumed
        // screen starts blank; a leftover message or partial code does not survive a trip to the
        // background.
        if (!Intrinsics.areEqual(binding2.secondaryButton.getText(), "")
            || !Intrinsics.areEqual(String.valueOf(binding2.contentBinding.getText()), "")
        ) {
            ItemBinding binding3 = binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding3.secondaryButton.setText("");

            ItemBinding binding4 = binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Editable editable = binding4.contentBinding.getText();
            // getText can return null, so the clear is guarded.
            if (editable != null) {
                editable.clear();
            }
        }
    }

	@Override
	public final void onViewCreated(
        @NonNull View view,
        @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Becomes Unit only when an activity was present and both view models were assigned; it
        // stays null otherwise.
        Unit parentActivity = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            SmsAuthViewModel sharedVm = new ModelProvider(
                activity,
                new AppSetup()
            ).get(SmsAuthViewModel.class);
            this.sharedViewModel = sharedVm;

            StateViewModel stateVm = new ModelProvider(
                activity,
                new AppSetup()
            ).get(StateViewModel.class);
            this.viewModel = stateVm;

            parentActivity = Unit.INSTANCE;
        }

        // Reached only when getActivity returned null, before any view model could be obtained.
        if (parentActivity == null) {
            // Kotlin-style checked throw without a throws clause
            throw sneakyThrow(new Exception("Invalid Activity"));
        }

        StateViewModel vm = viewModel;
		if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        SmsAuthViewModel sharedViewModel2 = sharedViewModel;
		if (sharedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }

		// Gives the state view model the shared one as its repository before the binding or any
		// observer is wired.
		vm.repository = sharedViewModel2;

		DataBindingBase dataBinding = binding;
		if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Ties LiveData-driven binding updates to the view's lifecycle rather than the fragment's,
        // so a destroyed view is not updated.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());

        ItemBinding itemBinding2 = binding;
		if (itemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        vm = viewModel;
		if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // The cast fails with ClassCastException unless the inflated binding is a
        // SmsVerificationBinding.
        SmsVerificationBinding binding2 = (SmsVerificationBinding) itemBinding2;
		// Setting the controller marks dirty bit 1 under the binding's lock, notifies property id
		// 18 and invalidates everything, so the bound expressions are re-evaluated against the new
		// view model.
		binding2.controller = vm;
		synchronized (binding2) {
			binding2.dirtyFlags |= 1L;
		}
		binding2.notifyPropertyChanged(18);
		binding2.invalidateAll();

        ItemBinding itemBinding3 = binding;
		if (itemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

		// The click handlers are shared classes told apart by their integer argument: 13 for the
		// container, 0 and 1 for the two text links below.
		itemBinding3.container.setOnClickListener(new ViewClickHandler2(this, 13));
        ItemBinding itemBinding4 = binding;

		if (itemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

		TextView subtitleView = itemBinding4.subtitleView;
		// Throws a NullPointerException naming the binding field if the view is missing.
		Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.tvSmsVerificationNotReceive");
		Intrinsics.setClickListener(subtitleView, new SmsCodeClickHandler(this, 0));

        ItemBinding itemBinding5 = binding;
		if (itemBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

		TextView footerView = itemBinding5.footerView;
		Intrinsics.checkNotNullExpressionValue(footerView, "binding.tvSmsVerificationResend");
		Intrinsics.setClickListener(footerView, new SmsCodeClickHandler(this, 1));

		SmsAuthViewModel sharedViewModel3 = sharedViewModel;
		if (sharedViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		// Each AuthStateObserver is told which stream it serves by an index from 0 to 7; being
		// tied to the view lifecycle, they are removed when the view is destroyed, and the next
		// onViewCreated adds fresh ones.
		sharedViewModel3.resultState.observe(
            viewLifecycleOwner,
            new AuthStateObserver(this, 0)
        );

        // Assigning viewModel to a PointLinkageViewModel compiles only if StateViewModel is that
        // type or a subtype; vpassPoints, cardLinkStatus and statusEvent are read through that
        // type.
        PointLinkageViewModel vModel = viewModel;
        if (vModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        vModel.vpassPoints.observe(
            lifecycleOwner1,
            new AuthStateObserver(this, 1)
        );

        vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        vm.errorState.observe(
            lifecycleOwner2,
            new AuthStateObserver(this, 2)
        );

        vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        vm.loadingState.observe(
            lifecycleOwner3,
            new AuthStateObserver(this, 3)
        );

        PointLinkageViewModel vModel2 = viewModel;
        if (vModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        vModel2.cardLinkStatus.observe(
            lifecycleOwner4,
            new AuthStateObserver(this, 4)
        );

        vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner5 = getViewLifecycleOwner();
        vm.addressState.observe(
            lifecycleOwner5,
            new AuthStateObserver(this, 5)
        );

        PointLinkageViewModel vModel3 = viewModel;
        if (vModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner6 = getViewLifecycleOwner();
        vModel3.statusEvent.observe(
            lifecycleOwner6,
            new AuthStateObserver(this, 6)
        );

        vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LifecycleOwner lifecycleOwner7 = getViewLifecycleOwner();
        vm.successState.observe(
            lifecycleOwner7,
            new AuthStateObserver(this, 7)
        );
	}

	@Override
	public final String getScreenName() {
        // Constant identifier returned for this screen.
        return "sms_code_auth";
    }

	@Override
	public final void onDestroy() {
		super.onDestroy();

        Context activity = getActivity();
		// The receiver is unregistered from the activity only while one is still attached.
		if (activity != null) {
            SmsAndNetworkReceiver receiver = smsReceiver;
			if (receiver != null) {
                activity.unregisterReceiver(receiver);
                // Clearing the reference prevents a second unregisterReceiver call, which would
                // throw IllegalArgumentException for a receiver that is no longer registered.
                smsReceiver = null;
            }
        }
    }

    /**
     * The cast to the type parameter is unchecked under erasure, so a checked exception leaves the
     * method with no throws clause; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
