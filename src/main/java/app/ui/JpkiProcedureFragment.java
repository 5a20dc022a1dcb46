/*
 * Shows the JPKI procedure screen. onCreateView inflates the layout and keeps its binding in the
 * binding field. onViewCreated then takes the activity-scoped FlowViewModel, sets its title, loads
 * a web page into the binding's WebView with JavaScript enabled and the app's user agent, and
 * wires the next button. onViewCreated depends on onCreateView having set binding first: an unset
 * binding throws an uninitialized-property exception, and a missing activity throws "Invalid
 * Activity". onResume asks a BaseActivity host to set up its toolbar each time the screen comes
 * back.
 */
package app.ui;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class JpkiProcedureFragment extends BaseFragment {
    public JpkiProcedureBinding binding;
    public FlowViewModel viewModel;

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // A host that is not a BaseActivity gets no toolbar setup.
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).setupToolbar();
        }
    }

    @Override
    public final String getScreenName() {
        return "jpki_tutorial";
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // unitValue only records whether an activity was present; if it stays null, control falls
        // through to the Invalid Activity exception at the end.
        Unit unitValue;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            unitValue = null;
        } else {
            // The ViewModel is scoped to the activity, so other fragments of the same activity get
            // this same FlowViewModel and see the title set below; the AppSetup factory is used
            // only if no instance exists yet.
            this.viewModel = new ViewModelProvider(activity, new AppSetup()).get(FlowViewModel.class);
            unitValue = Unit.INSTANCE;
        }
        if (unitValue != null) {
            FlowViewModel flowViewModel = this.viewModel;
            if (flowViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String string2 = getString(R.string.jpki_procedure_title);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.jpki_procedure_title)");
            flowViewModel.title.setValue(string2);
            JpkiProcedureBinding jpkiProcedureBinding = this.binding;
            if (jpkiProcedureBinding != null) {
                WebView webView = jpkiProcedureBinding.webView;
                // JavaScript is turned on before the page loads so that the page's scripts run.
                webView.getSettings().setJavaScriptEnabled(true);
                WebSettings settings = webView.getSettings();
                AppContextHolder valueParser = AppContextHolder.INSTANCE;
                settings.setUserAgentString(ValueParser.getUserAgent());
                // Setting a plain WebViewClient makes link navigation load inside this WebView
                // instead of being handed to another app.
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(getWebUrl(R.string.vpass_jpki_procedure_url));
                JpkiProcedureBinding jpkiProcedureBinding2 = this.binding;
                if (jpkiProcedureBinding2 != null) {
                    Button button = jpkiProcedureBinding2.btnNext;
                    Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
                    Intrinsics.setOnClickListener(button, new ViewActionLambda(this, 9));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is reached only when getActivity returned null; sneakyThrow lets the checked
        // Exception escape even though onViewCreated declares none.
        throw sneakyThrow(new Exception("Invalid Activity"));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BindingComponent bindingComponent = BindingDefaults.component;
        // The layout is not attached to the container (the false argument), because the fragment
        // manager adds the returned root view itself.
        JpkiProcedureBinding jpkiProcedureBinding = (JpkiProcedureBinding) BindingInflater.obtain(layoutInflater, R.layout.fragment_jpki_procedure, viewGroup, false, R.layout.fragment_jpki_procedure, "inflate(inflater, R.layo\u2026cedure, container, false)");
        this.binding = jpkiProcedureBinding;
        // With the view as lifecycle owner, LiveData bound in the layout updates while the view is
        // active.
        jpkiProcedureBinding.setLifecycleOwner(getViewLifecycleOwner());
        JpkiProcedureBinding jpkiProcedureBinding2 = this.binding;
        if (jpkiProcedureBinding2 != null) {
            View root = jpkiProcedureBinding2.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", which ends the
        // branch for the compiler.
        throw (T) thrown;
    }
}
