package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The SMS authentication screen (its observers also name it SettingsActivity), started by
 * ActivityCallback.startSmsAuth with the authentication context ("first", "refresh",
 * "transition", "change") in the extra sms_auth_context. Its page view shows the phone number
 * page (BindingFragment) first and the SMS code entry (SmsVerificationFragment) once the code is
 * sent (ObserverDispatcher kind 0 on the page the number page's request sets), or the code entry
 * at once for "transition", whose code the transfer form had sent; both share this
 * screen's SmsAuthViewModel and StateViewModel. When the code is accepted, ObserverDispatcher
 * routes on (home, passcode set-up, registration or tutorial); a help link opens its URL; an
 * error of the transition context shows the error dialog that leads to the account transfer
 * screen.
 */
public final class SmsAuthActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    public SmsAuthBinding binding;
    public SmsAuthViewModel sharedViewModel;
    public StateViewModel smsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmsAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.setLifecycleOwner(this);

        // Activity-scoped, made by the same factory as the fragment's, so both share them.
        ModelProvider provider = new ModelProvider(this, new AppSetup());
        sharedViewModel = (SmsAuthViewModel) provider.get(SmsAuthViewModel.class);
        smsViewModel = (StateViewModel) provider.get(StateViewModel.class);

        Intent intent = getIntent();
        sharedViewModel.smsAuthContext = intent.getStringExtra("sms_auth_context");
        // The caller asked to come back to its first page: the routing passes that on to home.
        sharedViewModel.smsAuthSent = intent.hasExtra("requested_fragment");

        binding.touchView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new BindingFragment() : new SmsVerificationFragment();
            }
        });
        // The transfer form has had the code sent already: its screen opens on the code page.
        binding.touchView.setCurrentItem("transition".equals(sharedViewModel.smsAuthContext) ? 1 : 0);

        sharedViewModel.eventState.observe(this, new ObserverDispatcher(this, 0));
        sharedViewModel.errorState.observe(this, new ObserverDispatcher(this, 1));
        sharedViewModel.successState.observe(this, new ObserverDispatcher(this, 2));
        smsViewModel.validState.observe(this, new ObserverDispatcher(this, 6));
        observeViewModel(smsViewModel);
        authViewModel = smsViewModel;
    }
}
