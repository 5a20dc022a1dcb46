/*
 * Runs a tutorial screen with a web view, an add-ID button and an info button. It restores a
 * provisioned flag from saved state or arguments into a ChargeFormState obtained through a
 * ModelProvider built on the host activity. onCreateView must run first, since every later method
 * reads the binding it sets and throws if it is missing. onViewCreated configures the web view and
 * posts ProvisionRunnable variant 0. Each onResume posts variant 1 after 500 ms.
 * updateGpayVisibility shows the status container only when a runtime-keyed setting is on, NFC is
 * off and a reflective PackageManager lookup returns a package.
 */
package app.ui;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.tortazo.vpoint.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimeZone;

public final class GpayIdTutorialFragment extends BaseFragment {
    /**
     * Assigned only in onViewCreated, and only when an activity is attached; onSaveInstanceState
     * throws the uninitialized-property exception if it was never set.
     */
    public ChargeFormState viewModel;
    /**
     * Set in onCreateView; every other method reads it through a null check that throws rather
     * than returning quietly.
     */
    public SecurityMenuBindingBaseImpl binding;
    public static final int FLAG_NONE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(inflater, "inflater");
        BindingComponent defaultComponent = BindingSupport.DEFAULT_COMPONENT;
        this.binding = (SecurityMenuBindingBaseImpl) BindingInflater.obtain(inflater, R.layout.fragment_gpay_id_tutorial, container,
                false,
                R.layout.fragment_gpay_id_tutorial, "inflate(\n            inf\u2026          false\n        )");
        View view = this.binding.root;
        RuntimeChecks.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        DataBindingBase binding = this.binding;
        if (binding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Goes on the root view's message queue, so variant 1 runs on the main thread half a
        // second after each resume, not once per fragment.
        binding.root.postDelayed(new ProvisionRunnable(this, 1), 500L);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        RuntimeChecks.checkNotNullParameter(outState, "outState");
        ChargeFormState viewModel = this.viewModel;
        if (viewModel == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Uses the same key that onViewCreated reads back, so a recreated fragment takes this
        // saved value over its arguments.
        outState.putBoolean("key_is_gpay_provisioned", viewModel.isItalic);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            RuntimeChecks.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            boolean isAppIdProvisioned = false;
            // A fresh fragment reads its arguments, which give false when absent or lacking the
            // key. A recreated one reads its own saved flag, which Bundle also defaults to false.
            if (savedInstanceState == null) {
                Bundle args = this.getArguments();

                isAppIdProvisioned = args == null?false:args.getBoolean("key_is_gpay_provisioned", false);
            } else {
                isAppIdProvisioned = savedInstanceState.getBoolean("key_is_gpay_provisioned");
            }

            FragmentActivity activity = this.getActivity();
            Unit unit;
            if (activity == null) {
                unit = null;
            } else {
                ModelProvider provider = new ModelProvider(activity, new AppSetup());

                this.viewModel = provider.get(ChargeFormState.class);
                // Overwrites the model's flag on every view creation, so the restored value
                // replaces whatever the model held before.
                this.viewModel.isItalic = isAppIdProvisioned;
                unit = Unit.INSTANCE;
            }

            if (unit == null) {
                // A detached fragment fails here; the outer catch passes this checked exception on
                // unchanged through rethrow.
                throw new Exception("Invalid Activity");
            } else {
                DataBindingBase baseBinding = this.binding;
                if (baseBinding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Uses the view lifecycle owner, which spans onCreateView to onDestroyView, rather
                // than the fragment's own longer lifecycle.
                baseBinding.setLifecycleOwner(getViewLifecycleOwner());
                SecurityMenuBindingBaseImpl binding = this.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (viewModel == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WebSettings webSettings =  binding.webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                SecurityMenuBindingBaseImpl binding4 = this.binding;
                if (binding4 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                WebSettings settings = binding4.webView.getSettings();
                MainApplication app = MainApplication.instance;
                settings.setUserAgentString( ValueParser.getUserAgent());
                SecurityMenuBindingBaseImpl binding5 = this.binding;
                if (binding5 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Setting a plain WebViewClient keeps link navigation inside this WebView instead
                // of handing URLs to another app.
                binding5.webView.setWebViewClient(new WebViewClient());
                SecurityMenuBindingBaseImpl binding6 = this.binding;
                if (binding6 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Posted only after JavaScript, user agent and client are set, so the runnable
                // sees a fully configured web view.
                binding6.webView.post(new ProvisionRunnable(this, 0));
                this.updateGpayVisibility();
                SecurityMenuBindingBaseImpl binding7 = this.binding;
                if (binding7 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ImageButton addIdButton = binding7.btnAddId;
                RuntimeChecks.checkNotNullExpressionValue(addIdButton, "binding.btnAddId");
                // Both listeners are built with variant 4 of their handler classes, each bound to
                // this fragment.
                AppUtils.setOnClick(addIdButton, new ViewActionLambda(this, 4));
                SecurityMenuBindingBaseImpl binding8 = this.binding;
                if (binding8 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ViewClickHandler2 listener = new ViewClickHandler2(this, 4);
                binding8.infoButton.setOnClickListener(listener);
            }
        } catch (Throwable thrown) {
            // Catches everything, including errors, and throws the same object back, so checked
            // exceptions leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Computes the status container's visibility once per call. It does nothing when the fragment
     * has no context, leaving the current visibility in place.
     */
    public final void updateGpayVisibility() {
        try {
            Context ctx = this.getContext();

            if (ctx != null) {
                SettingsRepository settR = SettingsRepository.INSTANCE;
                // The setting key is built at runtime from a SlotStore-derived pair of shorts
                // rather than held as a literal.
                String key = ByteUtils.decodeStringWithKeys("", (short) (SlotStore.key() ^ 0x6e11),
                        (short) (SlotStore.key() ^ 0x387b));
                boolean isSettingTrue = SettingsRepository.isSettingTrueDefaultOn(key);

                // Stays false unless all three hold: the setting is on, NFC is not enabled and the
                // package lookup returns non-null. For example, with the setting on but NFC on,
                // the container becomes GONE.
                boolean showStatus = false;
                if (isSettingTrue) {
                    TimeZone timeZone = AppUtilsKt.DEFAULT_TIME_ZONE;
                    if (!AppUtilsKt.isNfcEnabled(ctx)) {
                        boolean installed;
                        try {
                            MainApplication app = MainApplication.instance;
                            // Queries through the application context's PackageManager, not the
                            // fragment's context.
                            PackageManager packageManager = AppContextHolder.getAppContext().getPackageManager();
                            String argument = NameDecoder.decode("", (short) (ConditionVariable8.key() ^ 0x7f6d));

                            // decodes the name of the class that declares the looked-up method
                            short classKey = (short) (SeedSource.key() ^ 0xffffe0d5);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharTable table = CharTable.of(codePoint);
                                // Each code point is replaced by the one in its CharTable whose
                                // ordinal is lower by classKey plus the character's index, so the
                                // shift grows by one per character.
                                classChars[classLength] = table.codePoint(table.ordinal(codePoint) - (classKey + classLength));
                                classLength++;
                            }
                            String className = new String(classChars, 0, classLength);
                            Class<?> targetClass = Class.forName(className);
                            Class<?>[] parameterTypes = new Class<?>[2];

                            // decodes the name of the first parameter type
                            short typeKey = (short) (SeedTable.key() ^ 0x5f46);
                            short typeStep = (short) (SeedTable.key() ^ 0x3765);
                            int[] typeChars = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeLength = 0;
                            while (typeReader.hasNext()) {
                                int codePoint = typeReader.next();
                                CharTable table = CharTable.of(codePoint);
                                // Multiplication binds tighter than XOR, so the shift is (index *
                                // typeStep) ^ typeKey; at index 0 it is just typeKey.
                                typeChars[typeLength] = table.codePoint(table.ordinal(codePoint) - (typeLength * typeStep ^ typeKey));
                                typeLength++;
                            }
                            String typeName = new String(typeChars, 0, typeLength);
                            parameterTypes[0] = Class.forName(typeName);
                            parameterTypes[1] = int.class;
                            // The int 1 is autoboxed to Integer to match the int.class parameter
                            // slot on invoke.
                            Object[] arguments = new Object[]{argument, 1};

                            String methodName = TextDecoder.decode("", (short) (SlotStore.key() ^ 0x6777));
                            // getMethod finds only public methods, inherited ones included.
                            // packageManager must be an instance of targetClass, or invoke throws
                            // IllegalArgumentException.
                            Method method = targetClass.getMethod(methodName, parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(packageManager, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the invoked method's own exception, so a
                                // NameNotFoundException from it reaches the catch below rather
                                // than arriving wrapped.
                                throw e.getCause();
                            }
                            installed = (PackageInfo) result != null;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            installed = false;
                        }
                        showStatus = installed;
                    }
                }

                SecurityMenuBindingBaseImpl binding = this.binding;
                if (binding == null) {
                    // decodes the property name for the error message
                    short nameKey = (short) (SeedSource.key() ^ 0xffffc0e2);
                    int[] nameChars = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharTable table = CharTable.of(codePoint);
                        // The shift here runs forward, by twice nameKey plus the character's
                        // index.
                        nameChars[nameLength] = table.codePoint(nameKey + nameKey + nameLength + table.ordinal(codePoint));
                        nameLength++;
                    }
                    RuntimeChecks.throwUninitializedPropertyAccessException(new String(nameChars, 0, nameLength));
                    throw null;
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so the container takes no layout space
                // when hidden.
                int visibility = showStatus?0:8;
                binding.statusContainer.setVisibility(visibility);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is. The declared
        // return type only lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }

    /** The iD set-up cannot go on in the wallet app: the iD FAQ page opens instead. */
    public void openFallback() {
        BaseFragment.openUrl(this, getString(R.string.vpass_gpay_id_faq_url));
    }
}
