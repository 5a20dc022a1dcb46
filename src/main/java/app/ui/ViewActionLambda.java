/*
 * Routes one callback type to many unrelated UI actions: each instance pairs an owner object with
 * a case index, and invoke picks the behaviour from that index. Click cases go through
 * onViewClicked, alert-dialog cases go through buildAlertDialog, and indices 24, 27 and anything
 * above 27 are handled directly inside invoke. All three switches read the same caseIndex, so an
 * index must mean the same argument type and the same owner type in every method it reaches. A
 * mismatched pairing fails at the cast with a ClassCastException. The click path also wraps its
 * whole body so that any throwable, checked or not, leaves the method unchanged.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.R;
import com.tortazo.vpoint.common.BadImplementationException;
import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimeZone;

public final class ViewActionLambda extends FunctionBase implements SuspendFunction2 {
    /**
     * Chooses the behaviour and never changes after construction. In invoke, indices 0–27 have
     * their own branches and every other value, negative ones included, falls to the
     * string-formatting default. In onViewClicked, 26 is the one routed index without its own
     * case, so it lands in the dismiss default. In buildAlertDialog, only 23 reaches the default.
     */
    public final int caseIndex;
    /**
     * Owner of the action, cast to a type that depends on caseIndex: for example, a
     * StartPointDialog for 24, an AbstractCollection for 27, a String for the invoke default and a
     * Dialog for 26.
     */
    public final Object target;

    public ViewActionLambda(Object target, int caseIndex) {
        // The base receives 1, matching the single argument that invoke takes.
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Both fields are copied into locals once, so each branch works from the same pair.
        int i = this.caseIndex;
        Object owner = this.target;
        // Branches that return Unit.INSTANCE are side-effect-only click handlers. Indices 6, 11,
        // 13, 16, 20 and 23 instead return the configured builder, so a caller chaining on the
        // result receives the object it passed in.
        switch (i) {
            case 0:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 1:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 2:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 3:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 4:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 5:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 6:
                return buildAlertDialog((AlertDialogBuilder) arg);
            case 7:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 8:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 9:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 10:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 11:
                return buildAlertDialog((AlertDialogBuilder) arg);
            case 12:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 13:
                return buildAlertDialog((AlertDialogBuilder) arg);
            case 14:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 15:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 16:
                return buildAlertDialog((AlertDialogBuilder) arg);
            case 17:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 18:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 19:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 20:
                return buildAlertDialog((AlertDialogBuilder) arg);
            case 21:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 22:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 23:
                return buildAlertDialog((AlertDialogBuilder) arg);
            case 24: {
                // Index 24 receives a hand-over key string and opens a web view dialog whose login
                // URL carries that key.
                String takeOverKey = (String) arg;
                KtHelpers.checkNotNullParameter(takeOverKey, "");
                StartPointDialog startPointDialog = (StartPointDialog) owner;
                // The start URL is built from two resources and percent-encoded because it is
                // embedded as the value of strURL. Left raw, its own '?', '&' or '=' would split
                // the outer query string into extra parameters.
                String startUrl = Uri.encode(startPointDialog.getString(R.string.vpoint_base_url) + startPointDialog.getString(R.string.tpoint_start_url_vpass));
                int initialPage = StartPointDialog.initialPage;
                // The key is appended as given, so for the key abc the query becomes
                // ?takeOverKey=abc&strURL= followed by the encoded start URL.
                String loginUrl = a.j(startPointDialog.getString(R.string.vpass_base_url), startPointDialog.getString(R.string.vpass_login_api)) + "?takeOverKey=" + takeOverKey + "&strURL=" + startUrl;
                TpointWebViewDialog webViewDialog = new TpointWebViewDialog();
                Bundle bundle = new Bundle();
                bundle.putString("tidLinkUrl", loginUrl);
                bundle.putString("screenName", "webview_tid_integration_home");
                // Arguments must be attached before show, so that they are present when the dialog
                // fragment is created and survive its recreation.
                webViewDialog.setArguments(bundle);
                androidx.fragment.app.FragmentManager childFragmentManager = startPointDialog.getChildFragmentManager();
                KtHelpers.checkNotNullExpressionValue(childFragmentManager, "this.childFragmentManager");
                // The child fragment manager ties the web view dialog to the owner dialog's
                // lifecycle. The simple class name serves as the transaction tag.
                webViewDialog.show(childFragmentManager, TpointWebViewDialog.class.getSimpleName());
                return Unit.INSTANCE;
            }
            case 25:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 26:
                onViewClicked((View) arg);
                return Unit.INSTANCE;
            case 27:
                // Uses identity, not equals: when a collection holds itself, this placeholder
                // stops toString from recursing into the same collection without end.
                if (arg == ((kotlin.collections.AbstractCollection) owner)) {
                    return "(this Collection)";
                }
                // String.valueOf renders a null element as "null" rather than throwing.
                return String.valueOf(arg);
            default: {
                // Default branch: the owner is a String prefix and the argument a single line.
                // Each call builds on a fresh StringBuilder, so no text carries over between
                // calls.
                String line = (String) arg;
                KtHelpers.checkNotNullParameter(line, "line");
                return AddressFormatter.format(new StringBuilder(), (String) owner, line);
            }
        }
    }

    /**
     * Handles every click index. Before branching, it builds three labels: argLabel, used as the
     * parameter name in each null check of the view; propertyLabel, used by most
     * uninitialized-property errors; and altPropertyLabel, used by cases 5 and 22. Each label is
     * built character by character from a source string, a key taken from a mask provider, and the
     * character's index.
     */
    public final void onViewClicked(View view) {
        try {
            int i = this.caseIndex;
            short labelKey = (short) (MaskSource.get() ^ 0x75d4);
            int[] labelCodes = new int["".length()];
            CharCursor labelIterator = new CharCursor("");
            int labelLength = 0;
            while (labelIterator.hasNext()) {
                int codePoint = labelIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.TABLE;
                // Java gives + higher precedence than ^, so this subtracts table[i] ^ (labelKey +
                // i) from each code. For index 2, the subtrahend is table[2] ^ (labelKey + 2), not
                // (table[2] ^ labelKey) + 2.
                labelCodes[labelLength] = codec.fromValue(value - (table[labelLength % table.length] ^ labelKey + labelLength));
                labelLength++;
            }
            // Only the first labelLength entries are used, so the array size and the characters
            // produced always agree.
            String altPropertyLabel = new String(labelCodes, 0, labelLength);
            String propertyLabel = StringCipher.decode("", (short) (MaskProvider.get() ^ 0x7085), (short) (MaskProvider.get() ^ 0x628b));
            Object owner = this.target;
            short argKey = (short) (MaskSeed.get() ^ 0x6335);
            short argOffset = (short) (MaskSeed.get() ^ 0x30f4);
            int[] argCodes = new int["".length()];
            CharCursor argIterator = new CharCursor("");
            int argLength = 0;
            while (argIterator.hasNext()) {
                int codePoint = argIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code is shifted up by argKey + argOffset plus its index, so equal source
                // characters at different positions give different results.
                argCodes[argLength] = codec.fromValue(argKey + argLength + codec.toValue(codePoint) + argOffset);
                argLength++;
            }
            String argLabel = new String(argCodes, 0, argLength);
            switch (i) {
                case 0:
                    // Every case checks the view first, so a null view fails with argLabel in the
                    // message before any owner cast runs.
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    ActivityCallback baseActivity = (AccountTransferActivity) owner;
                    // Resolves the URL from a string resource id through the activity, then opens
                    // it.
                    baseActivity.openUrl(baseActivity.getVpassUrl(R.string.vpass_vpoint_change_phone_number_url));
                    return;
                case 1:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    PrepaidCardViewModel prepaidCardViewModel = ((EkycTutorialFragment) owner).viewModel;
                    if (prepaidCardViewModel != null) {
                        // The load starts on the application's scope held by the view model, not
                        // on a fragment scope.
                        KtHelpers.launch(prepaidCardViewModel.application.getScope(), null, new PrepaidUserAttributeLoader2(prepaidCardViewModel, null), 3);
                        return;
                    } else {
                        KtHelpers.throwUninitializedPropertyAccessException(propertyLabel);
                        // If the helper above ever returned, throw null would still raise a
                        // NullPointerException, so this branch cannot fall through into the next
                        // case.
                        throw null;
                    }
                case 2:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    EmailAddressInputFragment emailAddressInputFragment = (EmailAddressInputFragment) owner;
                    BaseFragment.openHelpUrl(emailAddressInputFragment, emailAddressInputFragment.getVpassUrl(R.string.vpass_not_receiving_email_help_url));
                    return;
                case 3:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    GpayDialog gpayDialog = (GpayDialog) owner;
                    PointLinkageViewModel pointLinkageViewModel = gpayDialog.viewModel;
                    if (pointLinkageViewModel != null) {
                        // The link status is cleared before the dialog is dismissed, so the update
                        // is made while the dialog still holds its view model.
                        pointLinkageViewModel.updateLinkStatus(false);
                        gpayDialog.dismiss();
                        return;
                    } else {
                        KtHelpers.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                case 4: {
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    TimeZone timeZone = AppUtilsKt.DEFAULT_TIME_ZONE;
                    // Starts true. Only a null lookup result or a NameNotFoundException turns it
                    // false. Other reflection failures, such as a missing class or method, skip
                    // this flag entirely and leave through the outer catch.
                    boolean found = true;
                    // Reflective lookup; a null result or NameNotFoundException marks it as not found.
                    try {
                        // The package manager is taken from ValueParser's shared instance, not
                        // from the fragment, so this works without a fragment context.
                        PackageManager packageManager = ValueParser.getInstance().getPackageManager();
                        String packageName = TextCipher.decode("", (short) (MaskSeed.get() ^ 0xf83));
                        short classKey = (short) (MaskFactor.get() ^ 0x56c2);
                        short classOffset = (short) (MaskFactor.get() ^ 0x1b7d);
                        int[] codes = new int["".length()];
                        CharCursor iterator = new CharCursor("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[count] = codec.fromValue(classKey + count + codec.toValue(codePoint) - classOffset);
                            count++;
                        }
                        String className = new String(codes, 0, count);
                        // The manager class is loaded by a name built at runtime. Its method is
                        // then looked up with the signature (class named at runtime, int) and
                        // called with the package name and 1.
                        Class<?> managerClass = Class.forName(className);
                        Class<?>[] parameterTypes = new Class[2];
                        String parameterClassName = CharCipher.decode("", (short) (MaskOffset.get() ^ 0xffffe50a));
                        parameterTypes[0] = Class.forName(parameterClassName);
                        parameterTypes[1] = int.class;
                        Object[] arguments = new Object[]{packageName, 1};
                        String methodName = SymbolCipher.decode("", (short) (MaskBase.get() ^ 0xffffb42b));
                        // getMethod only finds public methods, including inherited ones. A
                        // non-public target throws NoSuchMethodException, which propagates.
                        Method method = managerClass.getMethod(methodName, parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(packageManager, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so that a NameNotFoundException
                            // raised inside the call reaches the catch below. Without this, it
                            // would stay wrapped, bypass that catch and escape the whole method.
                            throw e.getCause();
                        }
                        // A null PackageInfo is treated the same as a missing package.
                        if ((PackageInfo) result == null) {
                            found = false;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        found = false;
                    }
                    if (found) {
                        SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                        // Both settings must be on to open the external app. If either is off, the
                        // fragment's fallback is used instead.
                        if (SettingsRepository.isSettingTrueDefaultOn(StringCipher.decode("", (short) (MaskSeed.get() ^ 0x2f3a), (short) (MaskSeed.get() ^ 0x16d2)))
                                && SettingsRepository.isSettingTrueDefaultOn(GlyphCipher.decrypt("", (short) (MaskOffset.get() ^ 0xffffe761), (short) (MaskOffset.get() ^ 0xffffd338)))) {
                            // The parent fragment is cast to the dialog type. With no parent,
                            // nothing is opened and no error is raised.
                            GpayDialog parentDialog = (GpayDialog) ((GpayIdTutorialFragment) owner).getParentFragment();
                            if (parentDialog != null) {
                                Context requireContext = parentDialog.requireContext();
                                short contextKey = (short) (MaskValue.get() ^ 0x2014);
                                int[] codes = new int["".length()];
                                CharCursor iterator = new CharCursor("");
                                int count = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    codes[count] = codec.fromValue(contextKey + count + codec.toValue(codePoint));
                                    count++;
                                }
                                // The null check uses a label built with the same per-character
                                // shift: code plus contextKey plus index.
                                KtHelpers.checkNotNullExpressionValue(requireContext, new String(codes, 0, count));
                                AppUtilsKt.openExternalApp(requireContext, SymbolCipher.decrypt("", (short) (MaskValue.get() ^ 0x5e8a), (short) (MaskValue.get() ^ 0x1c95)));
                            }
                        } else {
                            ((GpayIdTutorialFragment) owner).openFallback();
                        }
                    } else {
                        GpayIdTutorialFragment tutorialFragment = (GpayIdTutorialFragment) owner;
                        BaseActivity activity = (BaseActivity) tutorialFragment.getActivity();
                        // The error dialog is shown only while the fragment is attached to an
                        // activity. A detached fragment shows nothing.
                        if (activity != null) {
                            AppUtils.showDialog(activity, false, new ErrorDialogAction(activity, tutorialFragment), 7);
                        }
                    }
                    // Runs after every branch above, whether or not the package was found. A null
                    // viewModel therefore throws even after the external app has been opened or
                    // the error dialog shown.
                    GpayIdTutorialFragment gpayIdTutorialFragment = (GpayIdTutorialFragment) owner;
                    if (gpayIdTutorialFragment.viewModel == null) {
                        KtHelpers.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                    // The coroutine runs on the main dispatcher and receives no reference to the
                    // view model, only null.
                    KtHelpers.launch(CoroutineDispatchers.main, null, new SendCodeLambda(null), 3);
                    Context context = gpayIdTutorialFragment.getContext();
                    // Analytics run only while a context is available. A detached fragment skips
                    // logging but has already launched the coroutine above.
                    if (context != null) {
                        Bundle bundle = new Bundle();
                        String paramValue;
                        // The one bundle value differs by NFC state: each branch builds its own
                        // string with a different per-character rule.
                        if (AppUtilsKt.isNfcEnabled(context)) {
                            short valueKey = (short) (MaskBase.get() ^ 0xffffd188);
                            short valueStep = (short) (MaskBase.get() ^ 0xffffecd0);
                            int[] codes = new int["".length()];
                            CharCursor iterator = new CharCursor("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                short[] table = KeyTable.TABLE;
                                // Because of precedence, each code gets table[i] ^ (2·valueKey +
                                // i·valueStep) added to it. The XOR covers the whole sum, not
                                // valueKey alone.
                                codes[count] = codec.fromValue((table[count % table.length] ^ valueKey + valueKey + count * valueStep) + value);
                                count++;
                            }
                            paramValue = new String(codes, 0, count);
                        } else {
                            short valueKey = (short) (MaskSeed.get() ^ 0x6d1);
                            int[] codes = new int["".length()];
                            CharCursor iterator = new CharCursor("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Subtracts valueKey ^ i from each code, so the shift alternates
                                // with the low bits of the index.
                                codes[count] = codec.fromValue(codec.toValue(codePoint) - (valueKey ^ count));
                                count++;
                            }
                            paramValue = new String(codes, 0, count);
                        }
                        short nameKey = (short) (MaskSeed.get() ^ 0x3e2f);
                        short nameStep = (short) (MaskSeed.get() ^ 0x7329);
                        int[] codes = new int["".length()];
                        CharCursor iterator = new CharCursor("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short[] table = KeyTable.TABLE;
                            // Subtracts table[i] ^ (i·nameStep + nameKey), giving the bundle key
                            // under which the NFC-dependent value is stored.
                            codes[count] = codec.fromValue(value - (table[count % table.length] ^ count * nameStep + nameKey));
                            count++;
                        }
                        bundle.putString(new String(codes, 0, count), paramValue);
                        short eventKey = (short) (MaskOrigin.get() ^ 0xffffc327);
                        int[] eventCodes = new int["".length()];
                        CharCursor eventIterator = new CharCursor("");
                        int eventLength = 0;
                        while (eventIterator.hasNext()) {
                            int codePoint = eventIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts 2·eventKey + i from each code to form the screen name
                            // passed to the logger alongside the bundle.
                            eventCodes[eventLength] = codec.fromValue(codec.toValue(codePoint) - (eventKey + eventKey + eventLength));
                            eventLength++;
                        }
                        AppUtilsKt.logScreenViewWithBundle(bundle, new String(eventCodes, 0, eventLength));
                    }
                    return;
                }
                case 5:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    SharedViewModel sharedViewModel = ((CampaignFragment) owner).sharedViewModel;
                    if (sharedViewModel != null) {
                        sharedViewModel.requestRefresh();
                        return;
                    } else {
                        // This case reports its missing property with the alternative label,
                        // unlike its neighbours.
                        KtHelpers.throwUninitializedPropertyAccessException(altPropertyLabel);
                        throw null;
                    }
                case 7: {
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    // The click is recorded before any view model check, so it is tracked even
                    // when the branch later throws.
                    KtHelpers.trackClick(view);
                    JpkiConfirmFragment jpkiConfirmFragment = (JpkiConfirmFragment) owner;
                    PointExchangeViewModel pointExchangeViewModel = jpkiConfirmFragment.confirmViewModel;
                    // Both view models must be set. A missing flow view model reports
                    // propertyLabel, while a missing confirm view model reports a name built from
                    // the literal below.
                    if (pointExchangeViewModel != null) {
                        FlowViewModel flowViewModel = jpkiConfirmFragment.viewModel;
                        if (flowViewModel != null) {
                            String locale = flowViewModel.locale;
                            byte[] payload = flowViewModel.payloadBytes;
                            byte[] extra = flowViewModel.extraBytes;
                            // Only the locale is null-checked. The two byte arrays are passed on
                            // as they are.
                            KtHelpers.checkNotNullExpressionValue(locale, KeyTable.unmask("", (short) (MaskProvider.get() ^ 0x35a7)));
                            KtHelpers.launch(pointExchangeViewModel.application.getScope(), null, new JpkiIdentificationAction(pointExchangeViewModel, locale, payload, extra, null), 3);
                            return;
                        }
                        KtHelpers.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                    short nameKey = (short) (MaskOffset.get() ^ 0xffff9656);
                    int[] codes = new int["ALJACKE-?:K A55;".length()];
                    CharCursor iterator = new CharCursor("ALJACKE-?:K A55;");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each literal character is shifted by twice nameKey plus its index. The
                        // result names the missing confirm view model in the error.
                        codes[count] = codec.fromValue(nameKey + nameKey + count + codec.toValue(codePoint));
                        count++;
                    }
                    KtHelpers.throwUninitializedPropertyAccessException(new String(codes, 0, count));
                    throw null;
                }
                case 8:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    // A new reading dialog is created on every click and shown on the owner's
                    // child fragment manager, tagged with its simple class name.
                    new JpkiReadingDialog().show(((MyNumberReadingFragment) owner).getChildFragmentManager(), JpkiReadingDialog.class.getSimpleName());
                    return;
                case 9:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    FlowViewModel procedureViewModel = ((JpkiProcedureFragment) owner).viewModel;
                    if (procedureViewModel != null) {
                        // The value Unit.INSTANCE carries no data. Setting it only notifies
                        // observers of loginSignal.
                        procedureViewModel.loginSignal.setValue(Unit.INSTANCE);
                        return;
                    } else {
                        KtHelpers.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                case 10:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    FlowViewModel jpkiViewModel = ((PasswordFragment) owner).viewModel;
                    if (jpkiViewModel != null) {
                        // Same pattern as the login signal, applied to the refresh signal of the
                        // password screen's view model.
                        jpkiViewModel.refreshSignal.setValue(Unit.INSTANCE);
                        return;
                    } else {
                        KtHelpers.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                case 12:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    PinSettingsActivity pinSettingsActivity = (PinSettingsActivity) owner;
                    ScreenBinding3 screenBinding3 = pinSettingsActivity.binding;
                    // A missing binding fails before any input is read, with its own label as the
                    // property name.
                    if (screenBinding3 == null) {
                        KtHelpers.throwUninitializedPropertyAccessException(ShiftCipher.decrypt("", (short) (MaskOffset.get() ^ 0xffffafb4), (short) (MaskOffset.get() ^ 0xfffffab0)));
                        throw null;
                    }
                    Editable text = screenBinding3.bottomUi.getText();
                    // A null Editable ends the click silently. No result is published and no error
                    // is raised.
                    if (text != null) {
                        CardInputViewModel cardInputViewModel = pinSettingsActivity.viewModel;
                        if (cardInputViewModel != null) {
                            String input = text.toString();
                            KtHelpers.checkNotNullExpressionValue(input, KeyTable.reveal("", (short) (MaskFactor.get() ^ 0x5e68)));
                            // Valid input publishes FALSE and starts the setup coroutine with the
                            // text. Invalid input publishes TRUE and starts nothing, so results
                            // alternates with each check.
                            if (CardInputViewModel.isValidCardNumber(input)) {
                                cardInputViewModel.results.setValue(Boolean.FALSE);
                                KtHelpers.launch(cardInputViewModel.application.getScope(), null, new IdPinSetupCoroutine(cardInputViewModel, input, null), 3);
                                return;
                            }
                            cardInputViewModel.results.setValue(Boolean.TRUE);
                            return;
                        }
                        KtHelpers.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                    return;
                case 14:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    UserInfoMenuActivity userInfoMenuActivity = (UserInfoMenuActivity) owner;
                    ActivityResultLauncher launcher = userInfoMenuActivity.accountDeleteLauncher;
                    KtHelpers.checkNotNullExpressionValue(launcher, CharCipher.unmask("", (short) (MaskOffset.get() ^ 0xffff9467)));
                    // The result comes back through the registered launcher's callback, not
                    // through this method.
                    launcher.launch(new Intent(userInfoMenuActivity, PasscodeAuthActivity.class));
                    // The activity passes 0 as its exit animation, so only the incoming screen
                    // slides up.
                    userInfoMenuActivity.overridePendingTransition(R.anim.slide_up, 0);
                    return;
                case 15:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    Bundle resultBundle = new Bundle();
                    // The result is set on the parent fragment manager before the dialog is
                    // closed, so any listener registered there receives the false flag while the
                    // hosting dialog still exists.
                    resultBundle.putBoolean(KeyTable.decipher("", (short) (MaskSource.get() ^ 0x66cf)), false);
                    NotificationDetailPagerFragment notificationDetailPagerFragment = (NotificationDetailPagerFragment) owner;
                    notificationDetailPagerFragment.getParentFragmentManager().setFragmentResult(TextCipher.decrypt("", (short) (MaskProvider.get() ^ 0x44fb), (short) (MaskProvider.get() ^ 0x75d)), resultBundle);
                    // requireParentFragment throws IllegalStateException when there is no parent.
                    // The cast also assumes that parent is a NotificationDialogFragment.
                    Dialog dialog = ((NotificationDialogFragment) notificationDetailPagerFragment.requireParentFragment()).getDialog();
                    if (dialog != null) {
                        dialog.onBackPressed();
                        return;
                    }
                    return;
                case 17:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    FragmentActivity hostActivity = ((PasscodeAuthFragment) owner).getActivity();
                    // Only a PasscodeAuthActivity host gets the replacement. Any other host, or
                    // none, makes the click a no-op.
                    if (hostActivity != null && (hostActivity instanceof PasscodeAuthActivity)) {
                        ((PasscodeAuthActivity) hostActivity).replaceFragment(new UserVerificationFragment(true), true);
                        return;
                    }
                    return;
                case 18:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    UserVerificationFragment userVerificationFragment = (UserVerificationFragment) owner;
                    int requestCode = UserVerificationFragment.REQUEST_CODE;
                    // Moves focus to the next input field. No other state is changed.
                    userVerificationFragment.onNextFieldFocus();
                    return;
                case 19:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    TextValidationViewModel textValidationViewModel = ((PhoneNumberInputFragment) owner).viewModel;
                    if (textValidationViewModel != null) {
                        // Validation results go to the view model's own observers. Nothing is
                        // returned here.
                        textValidationViewModel.validateInput();
                        return;
                    } else {
                        KtHelpers.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                case 21:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    Dialog pickerDialog = ((CountryDialogFragment) owner).getDialog();
                    if (pickerDialog != null) {
                        // Closes the picker through the dialog's back handling rather than by
                        // dismissing it directly.
                        pickerDialog.onBackPressed();
                        return;
                    }
                    return;
                case 22: {
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    ActivationViewModel activationViewModel = ((BindingFragment) owner).viewModel;
                    if (activationViewModel == null) {
                        KtHelpers.throwUninitializedPropertyAccessException(propertyLabel);
                        throw null;
                    }
                    String phoneNumber = (String) activationViewModel.phoneNumber.getValue();
                    if (phoneNumber == null) {
                        // A null phone number is treated as empty. It then has length 0, fails the
                        // check below, and sets the error flag.
                        phoneNumber = "";
                    }
                    // Every occurrence of a separator string built at runtime is removed before
                    // counting.
                    String digits = StringUtils.replace(phoneNumber, KeyTable.unscramble(" ", (short) (MaskSeed.get() ^ 0x59c6)), "");
                    // Exactly 11 characters must remain. For example, 10 or 12 remaining
                    // characters set phoneNumberError to TRUE and send nothing.
                    if (digits.length() != 11) {
                        activationViewModel.phoneNumberError.setValue(Boolean.TRUE);
                    } else {
                        SmsAuthViewModel smsAuthViewModel = activationViewModel.smsAuthViewModel;
                        if (smsAuthViewModel == null) {
                            KtHelpers.throwUninitializedPropertyAccessException(altPropertyLabel);
                            throw null;
                        }
                        // The stripped digits go into authCode, while resultState keeps the number
                        // as the user typed it.
                        smsAuthViewModel.authCode = digits;
                        smsAuthViewModel.resultState.setValue(phoneNumber);
                        SmsAuthViewModel currentSmsAuthViewModel = activationViewModel.smsAuthViewModel;
                        if (currentSmsAuthViewModel == null) {
                            KtHelpers.throwUninitializedPropertyAccessException(altPropertyLabel);
                            throw null;
                        }
                        String smsAuthContext = currentSmsAuthViewModel.getSmsAuthContext();
                        // The string's hash narrows the choice to three known contexts, and equals
                        // then confirms the match, since different strings can share a hash. Only
                        // an exact match picks a mode.
                        int hashCode = smsAuthContext.hashCode();
                        SmsCodeRequest.Mode mode;
                        resolved: {
                            if (hashCode != -1361636432) {
                                if (hashCode != 97440432) {
                                    if (hashCode == 1085444827 && smsAuthContext.equals(SymbolCipher.decrypt("", (short) (MaskFactor.get() ^ 0x5b10), (short) (MaskFactor.get() ^ 0x23df)))) {
                                        mode = SmsCodeRequest.Mode.M03_FIRST_REQ_IN_REFRESH_EXP;
                                        break resolved;
                                    }
                                } else if (smsAuthContext.equals(CharCipher.decrypt("", (short) (MaskOffset.get() ^ 0xfffffe21), (short) (MaskOffset.get() ^ 0xffff89ce)))) {
                                    mode = SmsCodeRequest.Mode.M00_FIRST_REQ_IN_FIRST_ACTIVATION;
                                    break resolved;
                                }
                            } else if (smsAuthContext.equals(RotCipher.decode("", (short) (MaskSeed.get() ^ 0x5f21)))) {
                                mode = SmsCodeRequest.Mode.M05_FIRST_REQ_IN_PHONE_NUM_CHANGE;
                                break resolved;
                            }
                            // Reached when no known context matched, including a hash match whose
                            // string differs. The request is not sent, and a
                            // BadImplementationException naming the context is thrown instead.
                            SmsAuthViewModel failedSmsAuthViewModel = activationViewModel.smsAuthViewModel;
                            if (failedSmsAuthViewModel == null) {
                                KtHelpers.throwUninitializedPropertyAccessException(altPropertyLabel);
                                throw null;
                            }
                            String unknownContext = failedSmsAuthViewModel.getSmsAuthContext();
                            String concat = StringCipher.decrypt("", (short) (MaskProvider.get() ^ 0x1f2f), (short) (MaskProvider.get() ^ 0x4915)).concat(unknownContext);
                            throw new BadImplementationException(concat);
                        }
                        // The request runs on the application scope with the stripped digits and
                        // the resolved mode.
                        KtHelpers.launch(activationViewModel.application.getScope(), null, new SmsCodeRequestTask(activationViewModel, digits, mode, null), 3);
                    }
                    return;
                }
                case 25:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    ((Callback) owner).invoke();
                    return;
                default:
                    KtHelpers.checkNotNullParameter(view, argLabel);
                    ((Dialog) owner).dismiss();
                    return;
            }
        } catch (Throwable thrown) {
            // A checked exception, such as a cause unwrapped from the reflective call, leaves
            // through this helper without a throws clause. Writing throw before the call tells the
            // compiler the method ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills in a dialog builder for the owner chosen by caseIndex and returns that same builder.
     * Each case first checks the builder for null. Index 23 is the only value that reaches the
     * default.
     */
    public final Object buildAlertDialog(AlertDialogBuilder alertDialogBuilder) {
        int i = this.caseIndex;
        Object owner = this.target;
        switch (i) {
            case 6:
                KtHelpers.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                JpkiCertificationActivity jpkiFlowActivity = (JpkiCertificationActivity) owner;
                // The title and message are written directly into params, bypassing the builder's
                // setters.
                alertDialogBuilder.params.title = jpkiFlowActivity.getString(R.string.jpki_confirm_back_title);
                alertDialogBuilder.params.message = jpkiFlowActivity.getString(R.string.jpki_confirm_back_message);
                // The confirm button gets a DialogClickAction bound to the activity. The neutral
                // button gets a standalone listener that holds no owner.
                alertDialogBuilder.setPositiveButton(jpkiFlowActivity.getString(R.string.jpki_confirm_back_button_label), new DialogClickAction(jpkiFlowActivity, 2));
                alertDialogBuilder.setNeutralButton(jpkiFlowActivity.getString(R.string.generic_dialog_cancel), new SimpleDialogClickListener(18));
                return alertDialogBuilder;
            case 11:
                KtHelpers.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setMessage(R.string.vpoint_linkage_menu_unlink_confirm);
                alertDialogBuilder.setPositiveButton(R.string.vpoint_linkage_menu_unlink_yes, new ClickHandler((VpointLinkageMenuActivity) owner, 1));
                // No listener is attached to the cancel button, so any action on it comes from the
                // dialog's built-in handling.
                alertDialogBuilder.setNegativeButton(R.string.generic_dialog_cancel, null);
                return alertDialogBuilder;
            case 13:
                KtHelpers.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                AccountDeleteAgreeFragment accountDeleteAgreeFragment = (AccountDeleteAgreeFragment) owner;
                alertDialogBuilder.params.title = accountDeleteAgreeFragment.getString(R.string.account_delete_dialog_title);
                // The message is rendered from HTML, so markup in the resource text is interpreted
                // rather than shown literally.
                alertDialogBuilder.params.message = androidx.core.text.HtmlCompat.fromHtml(accountDeleteAgreeFragment.getString(R.string.account_delete_dialog_text), 63);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_delete, new DialogClickAction(accountDeleteAgreeFragment, 5));
                alertDialogBuilder.setNegativeButton(R.string.generic_dialog_cancel, new SimpleDialogClickListener(21));
                return alertDialogBuilder;
            case 16:
                KtHelpers.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                PasscodeAuthActivity passcodeAuthActivity = (PasscodeAuthActivity) owner;
                alertDialogBuilder.params.title = passcodeAuthActivity.getString(R.string.jpki_cancel_title);
                alertDialogBuilder.params.message = passcodeAuthActivity.getString(R.string.jpki_cancel_biometrics_cert);
                alertDialogBuilder.setPositiveButton(passcodeAuthActivity.getString(R.string.jpki_cancel_biometrics_cert_button), new DialogClickAction(passcodeAuthActivity, 8));
                alertDialogBuilder.setNegativeButton(passcodeAuthActivity.getString(R.string.jpki_continue_biometrics_cert_button), new SimpleDialogClickListener(23));
                return alertDialogBuilder;
            case 20:
                KtHelpers.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                PhoneNumberUpdateActivity phoneNumberUpdateActivity = (PhoneNumberUpdateActivity) owner;
                PointLinkageViewModel pointLinkageViewModel = phoneNumberUpdateActivity.viewModel;
                if (pointLinkageViewModel != null) {
                    // The title and message come from error fields already stored on the view
                    // model, so they must be set before this dialog is built.
                    alertDialogBuilder.params.title = pointLinkageViewModel.errorTitle;
                    alertDialogBuilder.params.message = pointLinkageViewModel.errorText;
                    alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, new DialogClickAction(phoneNumberUpdateActivity, 9));
                    return alertDialogBuilder;
                }
                // This error uses a plain literal name, unlike the labels built at runtime in the
                // click handler.
                KtHelpers.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                KtHelpers.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                SmsAuthActivity settingsActivity = (SmsAuthActivity) owner;
                StateViewModel smsViewModel = settingsActivity.smsViewModel;
                if (smsViewModel != null) {
                    alertDialogBuilder.params.title = smsViewModel.errorTitle;
                    alertDialogBuilder.params.message = smsViewModel.errorText;
                    // The OK listener receives both the activity and this builder, so it can act
                    // on either when the button is pressed.
                    alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok, new DialogClickListener(8, settingsActivity, alertDialogBuilder));
                    return alertDialogBuilder;
                }
                KtHelpers.throwUninitializedPropertyAccessException("smsViewModel");
                throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged. The
        // method never actually returns a RuntimeException.
        throw (T) thrown;
    }
}
