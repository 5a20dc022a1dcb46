package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tortazo.vpoint.R;

public final class MaintenanceActivity extends ActivityCallback {
    public static final int INITIAL_STATE;
    public ViewHolderBinding binding;
    public HostHolder viewModel;
    public boolean firstResume = true;

    public final void finishIfIdle() {
    }

    public final void showValidationError(AuthViewModel authViewModel) {
    }

    static {
        INITIAL_STATE = 0;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingBase bindingHolder = DefaultsSource.inflateBinding(this, R.layout.activity_maintenance);
        AppUtils.checkNotNullExpressionValue(bindingHolder, "setContentView(this, R.l…out.activity_maintenance)");
        this.binding = (ViewHolderBinding) bindingHolder;
        HostHolder createdViewModel = this.viewModel = (HostHolder) new ContextHolder(this, new SessionCleaner()).get(HostHolder.class);
        if (this.binding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        observeViewModel(createdViewModel);
        HostHolder hostHolder = this.viewModel;
        if (hostHolder == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        this.authViewModel = hostHolder;
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("key_maintenance_description");
            if (!(stringExtra == null || stringExtra.length() == 0)) {
                ViewHolderBinding viewHolderBinding = this.binding;
                if (viewHolderBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                viewHolderBinding.viewModel.setText(stringExtra);
            }
        }
        HostHolder hostHolder2 = this.viewModel;
        if (hostHolder2 == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        hostHolder2.events.observe(this, new LiveDataObserver2(this, 4));
    }

    public final void onResume() {
        super.onResume();
        if (this.firstResume) {
            this.firstResume = false;
            return;
        }
        HostHolder hostHolder = this.viewModel;
        if (hostHolder == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        AppUtils.launch(hostHolder.application.getScope(), null, new CollectDataTask(hostHolder, null), 3);
    }

    public final void syncSessionState() {
        super.syncSessionState();
        HostHolder hostHolder = this.viewModel;
        if (hostHolder == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        AppUtils.launch(hostHolder.application.getScope(), null, new CollectDataTask(hostHolder, null), 3);
    }
}
