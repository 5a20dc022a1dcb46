/*
 * Hosts the passcode authentication screen, whose steps are fragments swapped inside
 * fragment_container. onCreate binds the layout and obtains three activity-scoped view models
 * through the AppSetup factory. It registers six ObserverCallback observers on their events and,
 * on a fresh start only, adds the first fragment. That fragment is UserVerificationFragment when
 * HomeFragment.isLoggedIn is set, and PasscodeAuthFragment otherwise. replaceFragment moves
 * between steps, finishIfIdle decides what back does, and onResume drops a finished
 * PasscodeResetFragment and refreshes the verification step beneath it.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import com.tortazo.vpoint.R;

import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

public final class PasscodeAuthActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;
    /**
     * All four fields are assigned in onCreate. Each use first checks for null and throws an
     * uninitialized-property exception if one is read before then.
     */
    public CardPanelBinding binding;
    public EventViewModel authViewModel;
    public StateHolder resetViewModel;
    public PasscodeResetViewModel userVerifyViewModel;

    @Override
    public final void finishIfIdle() {
        // When launched with from set to jpki_confirmation, back shows a dialog instead of
        // leaving. What happens next is handled by ViewActionLambda.
        if (AppIntrinsics.areEqual(getIntent().getStringExtra("from"), "jpki_confirmation")) {
            AppUtils.showDialog(this, false, new ViewActionLambda(this, 16), 7);
        } else {
            int i = EventViewModel.INITIAL_STATE;
            // Logged-in users finish at once. Otherwise back first unwinds fragments pushed by
            // replaceFragment with addToBackStack, and only an empty back stack falls through to
            // the base behavior.
            if (HomeFragment.isLoggedIn) {
                finish();
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                super.finishIfIdle();
            }
        }
    }

    public final void replaceFragment(BaseFragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = AddressFormatter.beginTransaction(fragmentManager, fragmentManager);
        // The four animations are enter, exit, pop-enter and pop-exit. When an entry added with
        // addToBackStack is popped, the slide runs in reverse.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.fragment_container, fragment, null);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after finish, so the closing screen slides down and the screen it reveals gets no
        // enter animation.
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode_auth);
        // The layout is set again through ViewBindings so that a binding for it is returned. The
        // cast below requires that binding to be a CardPanelBinding.
        DataBindingBase binding = ViewBindings.setContentView(this, R.layout.activity_passcode_auth);
        AppIntrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…t.activity_passcode_auth)");
        this.binding = (CardPanelBinding) binding;
        // All three view models come from a ViewModelProvider tied to this activity. Fragments
        // that request them from the activity get these same instances.
        this.authViewModel = (EventViewModel) new ViewModelProvider(this, new AppSetup()).get(EventViewModel.class);
        this.userVerifyViewModel = (PasscodeResetViewModel) new ViewModelProvider(this, new AppSetup()).get(PasscodeResetViewModel.class);
        this.resetViewModel = (StateHolder) new ViewModelProvider(this, new AppSetup()).get(StateHolder.class);
        setupToolbar();
        CardPanelBinding cardPanelBinding2 = this.binding;
        if (cardPanelBinding2 == null) {
            AppIntrinsics.throwUninitializedPropertyAccessException("binding");
            cardPanelBinding2 = null;
        }
        cardPanelBinding2.toolbar.itemBinding.setText(getString(R.string.passcode_auth_title));
        setToolbarCloseMode();
        PasscodeResetViewModel passcodeResetViewModel = this.userVerifyViewModel;
        if (passcodeResetViewModel == null) {
            AppIntrinsics.throwUninitializedPropertyAccessException("userVerifyViewModel");
            passcodeResetViewModel = null;
        }
        // All six observers are ObserverCallback instances, told apart only by the index 0 to 5
        // passed with the activity.
        passcodeResetViewModel.errorEvent.observe(this, new ObserverCallback(this, 0));
        EventViewModel eventViewModel = this.authViewModel;
        if (eventViewModel == null) {
            AppIntrinsics.throwUninitializedPropertyAccessException("authViewModel");
            eventViewModel = null;
        }
        eventViewModel.errorEvent2.observe(this, new ObserverCallback(this, 1));
        EventViewModel eventViewModel2 = this.authViewModel;
        if (eventViewModel2 == null) {
            AppIntrinsics.throwUninitializedPropertyAccessException("authViewModel");
            eventViewModel2 = null;
        }
        eventViewModel2.dialogEvent.observe(this, new ObserverCallback(this, 2));
        EventViewModel eventViewModel3 = this.authViewModel;
        if (eventViewModel3 == null) {
            AppIntrinsics.throwUninitializedPropertyAccessException("authViewModel");
            eventViewModel3 = null;
        }
        eventViewModel3.navigationEvent.observe(this, new ObserverCallback(this, 3));
        PasscodeResetViewModel passcodeResetViewModel2 = this.userVerifyViewModel;
        if (passcodeResetViewModel2 == null) {
            AppIntrinsics.throwUninitializedPropertyAccessException("userVerifyViewModel");
            passcodeResetViewModel2 = null;
        }
        passcodeResetViewModel2.submitEnabled.observe(this, new ObserverCallback(this, 4));
        StateHolder stateHolder = this.resetViewModel;
        if (stateHolder == null) {
            AppIntrinsics.throwUninitializedPropertyAccessException("resetViewModel");
            stateHolder = null;
        }
        stateHolder.secondSlot.observe(this, new ObserverCallback(this, 5));
        // Runs only on a fresh start. After recreation, savedInstanceState is non-null and the
        // fragment manager restores the earlier fragment, so adding one again would stack a
        // duplicate.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            int initialState = EventViewModel.INITIAL_STATE;
            Fragment fragment = null;
            String tag = null;
            if (HomeFragment.isLoggedIn) {
                fragment = new UserVerificationFragment(false);
                tag = UserVerificationFragment.class.getSimpleName();
            } else {
                int i = PasscodeAuthFragment.DEFAULT_STATE;
                // The change_passcode flag and the from value go into the fragment's arguments,
                // which the fragment manager keeps when it recreates the fragment.
                boolean booleanExtra = getIntent().getBooleanExtra("change_passcode", false);
                String stringExtra = getIntent().getStringExtra("from");
                PasscodeAuthFragment fragment2 = new PasscodeAuthFragment();
                Bundle arguments = new Bundle();
                arguments.putBoolean("change_passcode", booleanExtra);
                arguments.putString("from", stringExtra);
                fragment2.setArguments(arguments);
                fragment = fragment2;
                tag = PasscodeAuthFragment.class.getSimpleName();
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = AddressFormatter.beginTransaction(fragmentManager, fragmentManager);
            transaction.add(R.id.fragment_container, fragment, tag);
            transaction.commit();
        }
        // Below API 26 the screen is locked to portrait (1 is SCREEN_ORIENTATION_PORTRAIT).
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(1);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        AppIntrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finishIfIdle();
        }
        // Returning true marks every menu click as handled, including items other than home.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        List fragments = getSupportFragmentManager().getFragments();
        AppIntrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        // Only the most recently added fragment is examined. If lastOrNull yields null, neither
        // instanceof test passes and nothing is refreshed.
        Fragment fragment = (Fragment) ListUtil.lastOrNull(fragments);
        if (fragment instanceof PasscodeResetFragment) {
            // popBackStackImmediate runs the pop synchronously, so the getFragments call that
            // follows already sees the fragment underneath. If that fragment is
            // UserVerificationFragment, it is refreshed and the toolbar title is restored.
            getSupportFragmentManager().popBackStackImmediate();
            List fragments2 = getSupportFragmentManager().getFragments();
            AppIntrinsics.checkNotNullExpressionValue(fragments2, "supportFragmentManager.fragments");
            Fragment animatedView = (Fragment) ListUtil.lastOrNull(fragments2);
            if (animatedView instanceof UserVerificationFragment) {
                ((UserVerificationFragment) animatedView).commitFragmentRefresh();
                CardPanelBinding cardPanelBinding = this.binding;
                if (cardPanelBinding == null) {
                    AppIntrinsics.throwUninitializedPropertyAccessException("binding");
                    cardPanelBinding = null;
                }
                cardPanelBinding.toolbar.itemBinding.setText(getString(R.string.passcode_auth_title));
            }
        } else if (fragment instanceof UserVerificationFragment) {
            ((UserVerificationFragment) fragment).commitFragmentRefresh();
        }
    }
}
