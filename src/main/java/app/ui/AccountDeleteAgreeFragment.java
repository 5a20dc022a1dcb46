/*
 * Shows the account-deletion agreement as a dialog: a web page named by two string resources is
 * loaded into the binding's closeButton view, and the user's progress is held in a
 * NumberInputViewModel. onCreateView inflates the layout, creates the view model and hands it to
 * the layout binding. onViewCreated relies on both fields already being set, subscribes to eight
 * view-model streams and then starts the page load. The kind numbers 0 to 7 given to each
 * LiveDataObserver match the branches of onViewModelChanged, where the dialog toggles state, shows
 * views, opens dialogs or closes itself.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.R;

public final class AccountDeleteAgreeFragment extends DialogFragmentBase {
    /**
     * Set in onCreateView and read by every later callback; any callback that finds it null ends
     * in throwUninitialized naming it.
     */
    public SettingsBinding binding;
    /**
     * Obtained through ContextHolder in onCreateView, and the same reference is handed to the
     * layout binding and to the web view client, so all of them work on one instance.
     */
    public NumberInputViewModel viewModel;
    public static final int INITIAL_STATE = 0;

    /**
     * Returned to DialogFragmentBase, which declares this method, as this screen's fixed name.
     */
    @Override
    public final String getScreenName() {
        return "account_delete_agree";
    }

    /**
     * Android runs this after onCreateView, so binding and viewModel are normally set here. Each
     * nested check re-reads the field and, on null, ends in throwUninitialized. Observers are tied
     * to the view's lifecycle owner rather than to the fragment, so they are removed when the view
     * is destroyed and are not doubled if the view is created again.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        AppUtils.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        NumberInputViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The view model is registered with the base class ahead of every observer below.
            registerViewModel((AuthViewModel) viewModel, true);
            final NumberInputViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                // LiveData delivers to these observers only once the view lifecycle reaches the
                // started state, so their current values arrive after this method returns, not
                // during registration.
                viewModel2.pendingText.observe(viewLifecycleOwner, new LiveDataObserver(this, 0));
                final NumberInputViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.isVisible.observe(this.getViewLifecycleOwner(), new LiveDataObserver(this, 1));
                    final NumberInputViewModel viewModel4 = this.viewModel;
                    if (viewModel4 != null) {
                        viewModel4.cursor.observe(this.getViewLifecycleOwner(), new LiveDataObserver(this, 2));
                        final NumberInputViewModel viewModel5 = this.viewModel;
                        if (viewModel5 != null) {
                            viewModel5.isBusy.observe(this.getViewLifecycleOwner(), new LiveDataObserver(this, 3));
                            final NumberInputViewModel viewModel6 = this.viewModel;
                            if (viewModel6 != null) {
                                final LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
                                viewModel6.message.observe(viewLifecycleOwner2, new LiveDataObserver(this, 4));
                                final NumberInputViewModel viewModel7 = this.viewModel;
                                if (viewModel7 != null) {
                                    final LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
                                    viewModel7.errors.observe(viewLifecycleOwner3, new LiveDataObserver(this, 5));
                                    final NumberInputViewModel viewModel8 = this.viewModel;
                                    if (viewModel8 != null) {
                                        final LifecycleOwner viewLifecycleOwner4 = this.getViewLifecycleOwner();
                                        viewModel8.results.observe(viewLifecycleOwner4, new LiveDataObserver(this, 6));
                                        final AuthViewModel t = (AuthViewModel)this.viewModel;
                                        if (t != null) {
                                            // Kind 7 has no case of its own in onViewModelChanged
                                            // and is handled by its default branch.
                                            t.loadingCounter.observe(this.getViewLifecycleOwner(), new LiveDataObserver(this, 7));
                                            final SettingsBinding binding = this.binding;
                                            if (binding != null) {
                                                final ActionListener actionListener = new ActionListener(this, 7);
                                                // ActionListener is built with this fragment and
                                                // kind 7, and is attached to the web view as its
                                                // bottom-reached listener.
                                                binding.closeButton.setOnBottomReachedListener(actionListener);
                                                final SettingsBinding binding2 = this.binding;
                                                if (binding2 != null) {
                                                    final NumberInputViewModel viewModel9 = this.viewModel;
                                                    if (viewModel9 != null) {
                                                        // The client gets the same view model instance that
                                                        // the observers above watch.
                                                        final LoadStateWebViewClient webViewClient = new LoadStateWebViewClient(viewModel9);
                                                        binding2.closeButton.setWebViewClient(webViewClient);
                                                        final SettingsBinding binding3 = this.binding;
                                                        if (binding3 != null) {
                                                            final String string = this.getString(R.string.vpass_base_url);
                                                            final String string2 = this.getString(R.string.vpass_vpoint_account_delete_url);
                                                            // The load starts only after the listener and web
                                                            // view client are in place, so callbacks for this
                                                            // first load reach them. The address comes from the
                                                            // vpass_base_url and vpass_vpoint_account_delete_url
                                                            // resources.
                                                            binding3.closeButton.loadUrl(a.j(string, string2));
                                                            return;
                                                        }
                                                        AppUtils.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    AppUtils.throwUninitialized("viewModel");
                                                    throw null;
                                                }
                                            }
                                        }
                                        else {
                                            AppUtils.throwUninitialized("viewModel");
                                            throw null;
                                        }
                                        AppUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                    AppUtils.throwUninitialized("viewModel");
                                    throw null;
                                }
                                AppUtils.throwUninitialized("viewModel");
                                throw null;
                            }
                            else {
                                AppUtils.throwUninitialized("viewModel");
                                throw null;
                            }
                        }
                        else {
                            AppUtils.throwUninitialized("viewModel");
                            throw null;
                        }
                    }
                    else {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                }
                else {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
            }
            else {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
        }
        else {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
    }

    /**
     * Inflates dialog_account_delete through DataBinding, creates the view model and wires it into
     * the binding before returning the root view. onViewCreated depends on both fields that are
     * set here.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        AppUtils.checkParameter(layoutInflater, "inflater");

        BindingDefaults defaultComponent = DefaultsSource.instance;

        final SettingsBinding binding = (SettingsBinding) DataBinding.inflate(layoutInflater, R.layout.dialog_account_delete, viewGroup, false, R.layout.dialog_account_delete, "inflate(inflater, R.layo…delete, container, false)");
        this.binding = binding;
        // Created before the binding receives it, because the assignment below copies this
        // reference.
        this.viewModel = new ContextHolder(this, new SessionCleaner()).get(NumberInputViewModel.class);
        final SettingsBinding binding2 = this.binding;
        if (binding2 != null) {
            // The binding is cast to WebPageBinding so that its viewModel field can be assigned
            // directly.
            final WebPageBinding webPageBinding = (WebPageBinding) binding2;
            webPageBinding.viewModel = this.viewModel;
            // The dirty bit is set under the binding's monitor, and then the property change is
            // announced and pending bindings are run at once. This way the layout expressions see
            // the new view model before the root view is returned.
            synchronized (webPageBinding) {
                webPageBinding.dirtyFlags |= 0x4L;
            }
            webPageBinding.notifyPropertyChanged(18);
            webPageBinding.executePendingBindings();
            final SettingsBinding binding3 = this.binding;
            if (binding3 != null) {
                // With this fragment's view as lifecycle owner, LiveData used in layout expressions
                // updates the views.
                binding3.setLifecycleOwner(getViewLifecycleOwner());
                final SettingsBinding binding4 = this.binding;
                if (binding4 != null) {
                    // This root becomes the fragment's view and is the view that onViewCreated
                    // later receives.
                    final View root = binding4.root;
                    AppUtils.checkExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // Reached only when binding is still null after inflation.
        AppUtils.throwUninitialized("binding");
        throw null;
    }

    /**
     * The reaction to the view-model streams (LiveDataObserver kind): 0 pendingText (agreement
     * label: toggles the agreement once the page is validated), 1 isVisible (page loading: the
     * page's progress bar), 2 cursor (page drawn: the page is shown, and a page that needs no
     * scrolling counts as read), 3 isBusy (not validated: the agreement is withdrawn), 4 message
     * (back: closes the dialog), 5 errors (delete button: asks for confirmation), 6 results (the
     * account was deleted: the app's data is cleared and it restarts), 7 loadingCounter (the
     * progress overlay while a request runs: b kind 19).
     */
    public final void onViewModelChanged(int kind, Object value) {
        // Both fields are checked before the switch. Every kind, including those that touch only
        // one field, stops through throwUninitialized if either field is null.
        NumberInputViewModel viewModel = this.viewModel;
        SettingsBinding binding = this.binding;
        if (viewModel == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        if (binding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        switch (kind) {
            case 0:
                // The toggle happens only while isBusy holds TRUE; a false or null isBusy leaves
                // isLoading unchanged. For example, isLoading null or false becomes true, and true
                // becomes false.
                if (Boolean.TRUE.equals(viewModel.isBusy.getValue())) {
                    viewModel.isLoading.setValue(!Boolean.TRUE.equals(viewModel.isLoading.getValue()));
                }
                return;
            case 1:
                // Any value other than Boolean TRUE, including null, hides messageText with GONE,
                // so it takes no layout space.
                binding.messageText.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            case 2:
                // The web view is made visible first. The follow-up DeferredAction is posted to
                // the view's queue, so it runs on a later pass of the UI thread instead of inside
                // this observer call.
                binding.closeButton.setVisibility(View.VISIBLE);
                binding.closeButton.post(new androidx.camera.core.impl.DeferredAction(this, 19));
                return;
            case 3:
                // Any value that is not TRUE, including null, clears isLoading; a TRUE value
                // leaves it as it is.
                if (!Boolean.TRUE.equals(value)) {
                    viewModel.isLoading.setValue(false);
                }
                return;
            case 4:
                dismiss();
                return;
            case 5:
                // requireActivity throws if the fragment is no longer attached, so this branch
                // needs a live activity.
                AppUtils.showDialog(requireActivity(), false, new ViewActionLambda(this, 13), 7);
                return;
            case 6:
                // The done dialog is added to the parent fragment manager, tagged with its simple
                // class name. It is therefore added beside this dialog rather than inside it, and
                // is not removed along with it.
                new AccountDeleteDoneDialogFragment().show(getParentFragmentManager(), AccountDeleteDoneDialogFragment.class.getSimpleName());
                return;
            default:
                // Of the kinds registered in onViewCreated, only 7 reaches this branch. Its value
                // is carried into the posted action.
                binding.root.post(new androidx.camera.core.impl.DeferredArgumentAction(19, this, value));
        }
    }
}
