/*
 * Routes callbacks from several frameworks to their targets through one small class. Each instance
 * holds a kind number and a target object. Each callback method casts the target to the type that
 * callback needs. Where a method has several cases, it switches on kind, and any kind it does not
 * list goes to its default branch. Methods without a switch ignore kind. If the kind and target
 * are paired wrongly, the cast in the method throws ClassCastException. The onComplete and
 * transform methods pass checked exceptions on unchecked through sneakyThrow, so callers see the
 * original throwable.
 */
package androidx.camera.core.impl;

import androidx.activity.result.ActivityResult;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.ui.ActivityCallback;
import app.ui.AnimatedView2;
import app.ui.AppContextHolder;
import app.ui.MainApplication;
import app.ui.HttpResponse;
import app.ui.BarcodeImageAnalyzer;
import app.ui.BaseChargeFragment;
import app.ui.BaseFragment;
import app.ui.BindingProvider;
import app.ui.ByteArrayHolder;
import app.ui.CameraController;
import app.ui.ChargeActionHandler2;
import app.ui.ChargeFragment;
import app.ui.ChargeSectionViewModel;
import app.ui.ChargeMenuActivity;
import app.ui.BaseViewModel;
import app.ui.CalendarUtils;
import app.ui.RegistrationActivity;
import app.ui.CustomerNameForm;
import app.ui.DeviceInfoCollector;
import app.ui.EkycUserInfoInputFragment;
import app.ui.GenericWorker;
import app.ui.HomeActivity;
import app.ui.HomeTutorialDialog;
import app.ui.ItemBinding2;
import app.ui.JpkiReadingDialog;
import app.ui.FullWidthSpacer;
import app.ui.FlowViewModel;
import app.ui.KeyHandler;
import app.ui.KotlinHelpers;
import app.ui.LiveValue;
import app.ui.JpkiCertificationActivity;
import app.ui.MenuActivity;
import app.ui.SortOption;
import app.ui.MyNumberBinding;
import app.ui.PageChangeCallback;
import app.ui.PointLinkageViewModel;
import app.ui.PrepaidCardInfoUrlJob;
import app.ui.PrepaidCardViewModel;
import app.ui.LoadState;
import app.ui.ResultCallback3;
import app.ui.ResultCallback4;
import app.ui.ScreenBinding2;
import app.ui.SharedViewModel;
import app.ui.SortCallback;
import app.ui.SortViewModel;
import app.ui.StringPair;
import app.ui.TransactionListViewModel;
import app.ui.TransactionSortDialog;
import app.ui.PhoneNumberInputBindingBase;
import app.ui.AppUtils;
import app.ui.TransactionStatementDialog;
import app.ui.ChargeMethod2;
import app.ui.Transformer4;
import app.ui.UrlSource;
import app.ui.UserPreferences;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.MlKitException;
import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.CountryResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One instance serves exactly one registration. The constructor's kind decides which branch runs
 * when the framework calls whichever interface method it registered for.
 */
public final class MultiCallback implements CallbackToFutureAdapter.Resolver, BindingProvider, Transformer4, Deferred.DeferredHandler, Continuation, ResultCallback4, PageChangeCallback, KeyHandler, ImageAnalysis.Analyzer, OnCompleteListener, FragmentResultListener {
    /**
     * Selects the branch in each switching method. The cases used are 0, 1, 3, 4, 5, 6, 12 and 14
     * to 22. Any other value takes the default branch of that method.
     */
    public final int kind;
    /**
     * Acts as the receiver for every branch and is cast on each call. Its required type depends on
     * both the method called and the kind.
     */
    public final Object target;

    /**
     * Ignores kind and hands the provider straight to the proxy's static callback, with the target
     * as the proxy.
     */
    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.onNativeComponentAvailable((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    /**
     * Runs when the task finishes, whether it succeeded or failed, and closes the image held as
     * the target. Kind is ignored.
     */
    @Override
    public final void onComplete(Task task) {
        try {
            AutoCloseable autoCloseable = (ImageProxy) this.target;
            KotlinHelpers.checkNotNullParameter(autoCloseable, "$image");
            // If the task is null, this throws before close runs, and the image stays open.
            KotlinHelpers.checkNotNullParameter(task, "it");
            autoCloseable.close();
        } catch (Throwable throwable) {
            // close() on AutoCloseable declares Exception. It is rethrown here as the same object,
            // without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Result of the continuation. Kind 12 lets the coordinator handle the finished send. Any other
     * kind treats the target as a CountDownLatch and returns what countDownOnComplete gives for
     * the task.
     */
    @Override
    public final Object then(Task task) {
        Object obj;
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 12: {
                SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) object;
                obj = sessionReportingCoordinator.onReportSendComplete(task);
                break;
            }
            default: {
                obj = Utils.countDownOnComplete((CountDownLatch) object, task);
            }
        }
        return obj;
    }

    /**
     * Note the argument order: the target comes first and the kind second.
     */
    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a fragment result. Kind 18 applies a prefecture picked for the eKYC form. Any other
     * kind applies a country picked by list index. The request key is only null-checked.
     */
    @Override
    public final void onFragmentResult(String string, Bundle bundle) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 18: {
                EkycUserInfoInputFragment ekycUserInfoInputFragment = (EkycUserInfoInputFragment)object;
                KotlinHelpers.checkNotNullParameter(ekycUserInfoInputFragment, "this$0");
                KotlinHelpers.checkNotNullParameter(string, "$noName_0");
                String string2 = bundle.getString("prefecture_item");
                // Treats a missing "prefecture_item" and an empty one the same way.
                boolean bl4 = string2 == null || string2.length() == 0;
                // With an empty pick while manual prefecture input is already on, only the labels
                // are refreshed and the text field keeps its content. An empty pick in any other
                // state falls through to the code below with string2 null or empty.
                if (bl4) {
                    PrepaidCardViewModel userRegisterViewModel = ekycUserInfoInputFragment.viewModel;
                    if (userRegisterViewModel == null) {
                        KotlinHelpers.throwUninitialized("viewModel");
                        throw null;
                    }
                    boolean bl5 = KotlinHelpers.areEqual(userRegisterViewModel.prefectureInput.getValue(), Boolean.TRUE);
                    if (bl5) {
                        ekycUserInfoInputFragment.updatePrefectureLabels();
                        ekycUserInfoInputFragment.updateAddressLabels();
                        return;
                    }
                }
                PrepaidCardViewModel prepaidCardViewModel = ekycUserInfoInputFragment.viewModel;
                if (prepaidCardViewModel == null) {
                    KotlinHelpers.throwUninitialized("viewModel");
                    throw null;
                }
                boolean bl6 = KotlinHelpers.areEqual(prepaidCardViewModel.prefectureInput.getValue(), Boolean.TRUE);
                // When manual input is already on, the picked text is written into the field as it
                // is.
                if (bl6) {
                    MyNumberBinding myNumberBinding = ekycUserInfoInputFragment.binding;
                    KotlinHelpers.checkNotNull(myNumberBinding);
                    myNumberBinding.cvvField.setText(string2);
                    ekycUserInfoInputFragment.updatePrefectureLabels();
                    ekycUserInfoInputFragment.updateAddressLabels();
                } else {
                    PrepaidCardViewModel prepaidCardViewModel2 = ekycUserInfoInputFragment.viewModel;
                    if (prepaidCardViewModel2 == null) {
                        KotlinHelpers.throwUninitialized("viewModel");
                        throw null;
                    }
                    // Otherwise manual mode is switched on only when the pick equals the resource
                    // string for user input. For example, picking a listed prefecture stores false
                    // and writes its name. Picking the user-input entry stores true, clears the
                    // field and resets the prefecture.
                    boolean bl7 = KotlinHelpers.areEqual(string2, ekycUserInfoInputFragment.getResources().getString(R.string.ekyc_prefecture_user_input));
                    prepaidCardViewModel2.prefectureInput.setValue(bl7);
                    PrepaidCardViewModel prepaidCardViewModel3 = ekycUserInfoInputFragment.viewModel;
                    if (prepaidCardViewModel3 == null) {
                        KotlinHelpers.throwUninitialized("viewModel");
                        throw null;
                    }
                    boolean bl8 = KotlinHelpers.areEqual(prepaidCardViewModel3.prefectureInput.getValue(), Boolean.FALSE);
                    if (bl8) {
                        MyNumberBinding myNumberBinding = ekycUserInfoInputFragment.binding;
                        KotlinHelpers.checkNotNull(myNumberBinding);
                        myNumberBinding.cvvField.setText(string2);
                    } else {
                        MyNumberBinding myNumberBinding = ekycUserInfoInputFragment.binding;
                        KotlinHelpers.checkNotNull(myNumberBinding);
                        myNumberBinding.cvvField.setText("");
                        ekycUserInfoInputFragment.resetPrefecture(null);
                    }
                    // Labels are refreshed on every path through this branch, after the field has
                    // been updated.
                    ekycUserInfoInputFragment.updatePrefectureLabels();
                    ekycUserInfoInputFragment.updateAddressLabels();
                }
                return;
            }
            default: {
                // Default branch: applies a country chosen from a list to the registration form.
                RegistrationActivity countryPickerFragment = (RegistrationActivity)object;
                KotlinHelpers.checkNotNullParameter(countryPickerFragment, "this$0");
                KotlinHelpers.checkNotNullParameter(string, "$noName_0");
                ScreenBinding2 screenBinding2 = countryPickerFragment.binding;
                if (screenBinding2 == null) {
                    KotlinHelpers.throwUninitialized("binding");
                    throw null;
                }
                // Puts the action button's label back to the done label before the selection is
                // applied.
                screenBinding2.actionButton.setText(countryPickerFragment.doneLabel);
                // Bundle.getInt returns 0 when the key is absent, so a result without an index
                // selects the first country. The value is also kept in selectedCountryIndex.
                Integer n5 = countryPickerFragment.selectedCountryIndex = bundle.getInt("select_list_index");
                if (n5 != null) {
                    int n6 = n5;
                    CustomerNameForm customerNameForm = countryPickerFragment.viewModel;
                    if (customerNameForm == null) {
                        KotlinHelpers.throwUninitialized("viewModel");
                        throw null;
                    }
                    // An index outside countryList throws here, before the view model changes.
                    Object item = countryPickerFragment.countryList.get(n6);
                    KotlinHelpers.checkNotNullExpressionValue(item, "countryList[this]");
                    CountryResponse countryResponse = (CountryResponse)item;
                    // The chosen country is stored first. The display text is then built from its
                    // name and code through the country_display_format resource and passed through
                    // fromHtml with flag 0.
                    customerNameForm.extraField.setValue(countryResponse);
                    LiveValue liveValue = customerNameForm.submitStatus;
                    MainApplication app = MainApplication.instance;
                    liveValue.setValue(CalendarUtils.fromHtml(0, AppContextHolder.getAppContext().getResources().getString(R.string.country_display_format, new Object[]{countryResponse.getCountryName(), countryResponse.getCountryCode()})));
                }
            }
        }
    }

    /**
     * Returns the block's result for the loading and clean-up kinds (6 and 4). It returns null for
     * the kinds that only act (5 and the default).
     */
    @Override
    public final Object provideBinding() {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 6: {
                // Loads the client metrics (dropped-event counts per log source and the storage
                // state) inside one transaction of the store.
                ClientHealthMetricsStore metricsStore = (ClientHealthMetricsStore)object;
                return metricsStore.loadClientMetrics();
            }
            case 5: {
                // Clears the dropped-event counts and stamps the metrics upload time.
                ClientHealthMetricsStore metricsStore = (ClientHealthMetricsStore)object;
                metricsStore.resetClientMetrics();
                return null;
            }
            case 4: {
                // Deletes the events older than the store's clean-up age (wall clock minus that
                // age) and returns how many were deleted.
                EventStore eventStore = (EventStore)object;
                return eventStore.cleanUp();
            }
            default: {
                // Every backend context the store has events for is scheduled once (attempt 1).
                WorkInitializer workInitializer = (WorkInitializer)object;
                workInitializer.ensureContextsScheduled();
                return null;
            }
        }
    }

    /**
     * Passes every frame to the controller's session analyzer. The session must be set before
     * frames arrive, or checkNotNull throws. Only MlKitException is caught and printed. Any other
     * exception leaves this method.
     */
    @Override
    public final void analyze(ImageProxy imageProxy) {
        CameraController cameraScanner = (CameraController)this.target;
        KotlinHelpers.checkNotNullParameter(cameraScanner, "this$0");
        try {
            // The analyzer does not declare MlKitException, so this keeps the catch below legal.
            if (false) {
                throw (MlKitException)null;
            }
            BarcodeImageAnalyzer barcodeImageAnalyzer = cameraScanner.session;
            KotlinHelpers.checkNotNull(barcodeImageAnalyzer);
            barcodeImageAnalyzer.analyze(imageProxy);
            return;
        }
        catch (MlKitException exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Treats n as a SortOption ordinal. A value at or beyond the number of entries is ignored.
     * Always returns false.
     */
    @Override
    public final boolean handleKey(int n) {
        TransactionSortDialog transactionSortDialog = (TransactionSortDialog)this.target;
        KotlinHelpers.checkNotNullParameter(transactionSortDialog, "this$0");
        SortOption.Companion.getClass();
        SortOption menuItemType = n < SortOption.values().length ? SortOption.values()[n] : null;
        if (menuItemType != null) {
            SortViewModel sortViewModel = transactionSortDialog.viewModel;
            if (sortViewModel == null) {
                KotlinHelpers.throwUninitialized("viewModel");
                throw null;
            }
            // The label is saved in the view model before the dialog is dismissed. The adapter,
            // when present, is told the option's type afterwards.
            String value = menuItemType.label;
            KotlinHelpers.checkNotNullParameter(value, "<set-?>");
            sortViewModel.selectedSort = value;
            transactionSortDialog.dismiss();
            SortCallback sortAdapter = transactionSortDialog.adapter;
            if (sortAdapter != null) {
                sortAdapter.onSortSelected(menuItemType.type);
            }
        }
        return false;
    }

    /**
     * Kind 3 sends an upload described by the UrlSource and maps the reply to HttpResponse(status,
     * redirect URL, wait millis). Any other kind groups cursor rows into the map held as the
     * target. Checked exceptions leave through sneakyThrow.
     */
    @Override
    public final Object transform(Object object) {
        try {
            int n = this.kind;
            Object object2 = this.target;
            switch (n) {
                case 3: {
                    DeviceInfoCollector deviceInfoCollector = (DeviceInfoCollector)object2;
                    UrlSource urlSource = (UrlSource)object;
                    deviceInfoCollector.getClass();
                    Logging.d("CctTransportBackend", "Making request to: %s", urlSource.url);
                    HttpURLConnection connection = (HttpURLConnection)urlSource.url.openConnection();
                    // The connect timeout is fixed at 30 000 ms. The read timeout comes from the
                    // collector's timeoutMs.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(deviceInfoCollector.timeoutMs);
                    connection.setDoOutput(true);
                    // Redirects are not followed here. They are returned to the caller with the
                    // Location URL, as handled below.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is added only when the source carries a label.
                    String apiKey = urlSource.label;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream finishes before the
                    // connection's output stream closes. The body is gzip-compressed JSON produced
                    // by the encoder.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        deviceInfoCollector.jsonEncoder.encode(urlSource.source, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        // only the log tag is built here
                        "TransportRuntime.".concat("CctTransportBackend");
                        // ConnectException and UnknownHostException are subclasses of IOException,
                        // so this catch must come before the one below, or they would be reported
                        // as 400. No wait time is given.
                        return new HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        "TransportRuntime.".concat("CctTransportBackend");
                        // An encoding failure or any other I/O error while writing the body maps
                        // to status 400 with no wait time.
                        return new HttpResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    com.google.android.gms.internal.measurement.a.h("Status Code: ", responseCode);
                    "TransportRuntime.".concat("CctTransportBackend");
                    String contentType = "Content-Type: " + connection.getHeaderField("Content-Type");
                    "TransportRuntime.".concat("CctTransportBackend");
                    String contentEncoding = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
                    "TransportRuntime.".concat("CctTransportBackend");
                    // Only 301, 302 and 307 count as redirects. If the Location header is missing,
                    // building the URL throws, and that exception leaves through sneakyThrow.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new HttpResponse(responseCode, new URL(location), 0L);
                    }
                    // Any code other than 200, including other 2xx codes, returns without reading
                    // the body and with a wait of 0.
                    if (responseCode != 200) {
                        return new HttpResponse(responseCode, null, 0L);
                    }
                    // The body is unzipped only when the reply's Content-Encoding header is
                    // exactly "gzip". Otherwise it is read as it is.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // The wait time parsed from the JSON reply is passed back as the third
                        // HttpResponse field.
                        long l = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).getNextRequestWaitMillis();
                        return new HttpResponse(responseCode, null, l);
                    }
                }
                // The target map is filled in place and null is returned. Rows are read from the
                // cursor's current position to the end, and the cursor is left open.
                default: {
                    Map map = (Map)object2;
                    Cursor cursor = (Cursor)object;
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(0);
                        // Column 0 is the key. For example, rows (7,a,b), (7,c,d) and (9,e,f) give
                        // 7 → {(a,b),(c,d)} and 9 → {(e,f)}.
                        Set set = (Set)map.get(l);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(l, set);
                        }
                        set.add(new StringPair(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handles a pull-to-refresh style change. With an empty search keyword it only stops the
     * refresh indicator. Otherwise it reloads transactions with a flag computed below.
     */
    @Override
    public final void onChanged() {
        TransactionStatementDialog transactionStatementDialog = (TransactionStatementDialog)this.target;
        KotlinHelpers.checkNotNullParameter(transactionStatementDialog, "this$0");
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        int length = transactionStatementDialog.viewModel.searchKeyword.length();
        boolean bl = true;
        if (length == 0) {
            PhoneNumberInputBindingBase binding = transactionStatementDialog.binding;
            if (binding == null) {
                KotlinHelpers.throwUninitialized("binding");
                throw null;
            }
            binding.messageContainer.setRefreshing(false);
        } else {
            TransactionListViewModel viewModel = transactionStatementDialog.viewModel;
            if (viewModel == null) {
                KotlinHelpers.throwUninitialized("viewModel");
                throw null;
            }
            // The flag stays true only in filter mode 1 when the filtered list is null or empty.
            // For example, mode 1 with three items gives false, mode 2 gives false, and mode 1
            // with no items gives true.
            if (viewModel.filterMode == 1) {
                Collection collection = (Collection)viewModel.filteredTransactions.getValue();
                if (collection != null && !collection.isEmpty()) {
                    bl = false;
                }
            } else {
                bl = false;
            }
            TransactionListViewModel viewModel2 = transactionStatementDialog.viewModel;
            if (viewModel2 == null) {
                KotlinHelpers.throwUninitialized("viewModel");
                throw null;
            }
            viewModel2.loadTransactions(bl);
        }
    }

    /**
     * Handles a launcher result. For most kinds the object is an ActivityResult. For kind 19 it is
     * a Boolean, and its value is not used.
     */
    @Override
    public final void onResult(Object object) {
        int n = this.kind;
        String string = null;
        Object object3 = this.target;
        switch (n) {
            case 22: {
                MenuActivity menuActivity = (MenuActivity)object3;
                ActivityResult launchResult = (ActivityResult)object;
                KotlinHelpers.checkNotNullParameter(menuActivity, "this$0");
                int n3 = launchResult.getResultCode();
                // A result code of -1 (RESULT_OK) or 3 starts PrepaidCardInfoUrlJob with false on
                // the application's coroutine scope. Any other code does nothing.
                if (n3 == -1 || n3 == 3) {
                    PointLinkageViewModel pointLinkageViewModel = menuActivity.viewModel;
                    if (pointLinkageViewModel == null) {
                        KotlinHelpers.throwUninitialized("viewModel");
                        throw null;
                    }
                    boolean bl = PointLinkageViewModel.isCheckEnabled;
                    KotlinHelpers.launchCoroutine(pointLinkageViewModel.application.getScope(), null, new PrepaidCardInfoUrlJob(pointLinkageViewModel, false, null), 3);
                }
                return;
            }
            case 20: {
                JpkiCertificationActivity loadingBinding = (JpkiCertificationActivity)object3;
                ActivityResult launchResult = (ActivityResult)object;
                int n4 = 0;
                KotlinHelpers.checkNotNullParameter(loadingBinding, "this$0");
                // A code of 0 (RESULT_CANCELED) clears the session and the account, then opens
                // HomeActivity on fragment 0.
                if (launchResult.getResultCode() == 0) {
                    FlowViewModel jpkiViewModel = loadingBinding.viewModel;
                    if (jpkiViewModel == null) {
                        KotlinHelpers.throwUninitialized("viewModel");
                        throw null;
                    }
                    jpkiViewModel.clearSession();
                    jpkiViewModel.clearAccount();
                    Intent intent = new Intent(loadingBinding, HomeActivity.class);
                    intent.putExtra("requested_fragment", 0);
                    // FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(67108864);
                    loadingBinding.startActivity(intent);
                }
                return;
            }
            case 19: {
                HomeTutorialDialog homeTutorialDialog = (HomeTutorialDialog)object3;
                Boolean bl = (Boolean)object;
                int n5 = HomeTutorialDialog.startIndex;
                KotlinHelpers.checkNotNullParameter(homeTutorialDialog, "this$0");
                View view = homeTutorialDialog.rootView;
                // The tutorial is completed only while the dialog still has a root view.
                if (view != null) {
                    homeTutorialDialog.completeTutorial(view);
                }
                return;
            }
            case 17: {
                ChargeFragment chargeFragment = (ChargeFragment)object3;
                ActivityResult launchResult = (ActivityResult)object;
                KotlinHelpers.checkNotNullParameter(chargeFragment, "this$0");
                int n5 = launchResult.getResultCode();
                // Code 1004 requests a point exchange and 1002 a point transfer. Code 100
                // refreshes the charge status and shows an alert only if the result's
                // "keyShowPopup" extra is true. Other codes are ignored.
                if (n5 == 1004) {
                    SharedViewModel sharedViewModel = chargeFragment.sharedViewModel;
                    if (sharedViewModel == null) {
                        KotlinHelpers.throwUninitialized("sharedViewModel");
                        throw null;
                    }
                    sharedViewModel.requestedTransfer.setValue(ChargeMethod2.POINT_EXCHANGE);
                } else if (n5 == 100) {
                    chargeFragment.handleChargeStatus();
                    Intent intent = launchResult.getData();
                    if (intent != null && intent.getBooleanExtra("keyShowPopup", false)) {
                        FragmentActivity activity = chargeFragment.requireActivity();
                        KotlinHelpers.checkNotNullExpressionValue(activity, "requireActivity()");
                        AppUtils.showAlertDialog(activity, true, new ChargeActionHandler2(chargeFragment, 6), 3);
                    }
                } else if (n5 == 1002) {
                    SharedViewModel sharedViewModel = chargeFragment.sharedViewModel;
                    if (sharedViewModel == null) {
                        KotlinHelpers.throwUninitialized("sharedViewModel");
                        throw null;
                    }
                    sharedViewModel.requestedTransfer.setValue(ChargeMethod2.POINT_TRANSFER);
                }
                return;
            }
            case 16: {
                BaseChargeFragment baseChargeFragment = (BaseChargeFragment)object3;
                ActivityResult launchResult = (ActivityResult)object;
                KotlinHelpers.checkNotNullParameter(baseChargeFragment, "this$0");
                KotlinHelpers.checkNotNullParameter(launchResult, "result");
                // Acts only on RESULT_OK. The "requested_action" extra selects a data fetch or a
                // charge request. A missing or unknown action does nothing.
                if (launchResult.getResultCode() == -1) {
                    Intent intent = launchResult.getData();
                    if (intent != null) {
                        string = intent.getStringExtra("requested_action");
                    }
                    if (string != null) {
                        switch (string) {
                            case "req_ginko_pay":
                                baseChargeFragment.getChargeCardViewModel().fetchChargeData();
                                break;
                            case "req_credit_card":
                                baseChargeFragment.getChargeCardViewModel().requestCharge();
                                break;
                        }
                    }
                }
                return;
            }
            case 15: {
                FragmentActivity fragmentActivityBase = (FragmentActivity)object3;
                ActivityResult launchResult = (ActivityResult)object;
                int n8 = BaseFragment.STABLE;
                KotlinHelpers.checkNotNullParameter(fragmentActivityBase, "$activity");
                KotlinHelpers.checkNotNullParameter(launchResult, "result");
                // Code 4 calls onAppForeground. The activity must implement ActivityCallback, or
                // the cast throws.
                if (launchResult.getResultCode() == 4) {
                    ((ActivityCallback)fragmentActivityBase).onAppForeground();
                }
                return;
            }
            case 14: {
                Fragment fragmentBase = (BaseFragment)object3;
                ActivityResult launchResult = (ActivityResult)object;
                KotlinHelpers.checkNotNullParameter(fragmentBase, "this$0");
                Activity activity = fragmentBase.getActivity();
                // getActivity() returns null once the fragment is detached, and then no transition
                // is played.
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                return;
            }
            // Default branch: works like kind 16 but goes through the activity's own view model.
            // That view model must be initialized, or the branch throws.
            default: {
                ChargeMenuActivity chargeSelectionFragment = (ChargeMenuActivity)object3;
                ActivityResult launchResult = (ActivityResult)object;
                KotlinHelpers.checkNotNullParameter(chargeSelectionFragment, "this$0");
                KotlinHelpers.checkNotNullParameter(launchResult, "result");
                if (launchResult.getResultCode() == -1) {
                    Intent intent = launchResult.getData();
                    String action;
                    if (intent == null) {
                        action = null;
                    } else {
                        action = intent.getStringExtra("requested_action");
                    }
                    if (action != null) {
                        switch (action) {
                            case "req_ginko_pay": {
                                BaseViewModel chargeSectionViewModel = chargeSelectionFragment.viewModel;
                                if (chargeSectionViewModel == null) {
                                    KotlinHelpers.throwUninitialized("viewModel");
                                    throw null;
                                }
                                chargeSectionViewModel.fetchChargeData();
                                break;
                            }
                            case "req_credit_card": {
                                BaseViewModel chargeSectionViewModel = chargeSelectionFragment.viewModel;
                                if (chargeSectionViewModel == null) {
                                    KotlinHelpers.throwUninitialized("viewModel");
                                    throw null;
                                }
                                chargeSectionViewModel.requestCharge();
                                break;
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Takes a JPKI read result. A non-empty message in the worker's target means failure and is
     * handed to handleFailure. A null worker or an empty message takes the success path.
     */
    public final void onReadResult(ByteArrayHolder byteArrayHolder, GenericWorker genericWorker) {
        JpkiReadingDialog jpkiReadingDialog = (JpkiReadingDialog)this.target;
        KotlinHelpers.checkNotNullParameter(jpkiReadingDialog, "this$0");
        byte[] byArray = null;
        String message;
        if (genericWorker == null) {
            message = null;
        } else {
            message = (String)genericWorker.target;
        }
        if (message != null && message.length() != 0) {
            if (genericWorker != null) {
                jpkiReadingDialog.handleFailure(genericWorker);
            }
        } else {
            ItemBinding2 binding = jpkiReadingDialog.binding;
            if (binding == null) {
                KotlinHelpers.throwUninitialized("binding");
                throw null;
            }
            AnimatedView2 iconArea = binding.leftIcon;
            KotlinHelpers.checkNotNullExpressionValue(iconArea, "binding.iconArea");
            ItemBinding2 binding2 = jpkiReadingDialog.binding;
            if (binding2 == null) {
                KotlinHelpers.throwUninitialized("binding");
                throw null;
            }
            AnimatedView2 lottieAnimationArea = binding2.rightIcon;
            KotlinHelpers.checkNotNullExpressionValue(lottieAnimationArea, "binding.lottieAnimationArea");
            // Success path: fades out both icons, marks the status SUCCESS and stores the read
            // bytes. The bytes are null when no holder was given.
            JpkiReadingDialog.fadeOutView(iconArea, lottieAnimationArea);
            FullWidthSpacer viewModel = jpkiReadingDialog.viewModel;
            if (viewModel == null) {
                KotlinHelpers.throwUninitialized("viewModel");
                throw null;
            }
            LoadState readingStatus = LoadState.SUCCESS;
            viewModel.status.setValue(readingStatus);
            FlowViewModel jpkiViewModel = jpkiReadingDialog.jpkiViewModel;
            if (jpkiViewModel == null) {
                KotlinHelpers.throwUninitialized("jpkiViewModel");
                throw null;
            }
            jpkiViewModel.payloadBytes = byteArrayHolder != null ? byteArrayHolder.bytes : byArray;
            // After 3000 ms the follow-up DeferredAction (kind 12) runs on the main thread,
            // because the Handler is bound to the main looper whatever thread delivered the
            // result.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(jpkiReadingDialog, 12), 3000L);
        }
    }

    /**
     * Links a CallbackToFutureAdapter future to the target and returns its debug tag. Kinds 0 and
     * 1 store the completer under the target's own lock, so code completing it under that lock
     * sees the value. Any other kind feeds the pending future's outcome into the completer on the
     * calling thread.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0: {
                CameraRepository cameraRepository = (CameraRepository)this.target;
                synchronized (cameraRepository.lock) {
                    cameraRepository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            case 1: {
                DeferrableSurface deferrableSurface = (DeferrableSurface)this.target;
                synchronized (deferrableSurface.lock) {
                    deferrableSurface.terminationCompleter = completer;
                }
                // The tag includes the surface's toString so each termination future can be told
                // apart.
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            }
            default: {
                ListenableFuture pendingFuture = (ListenableFuture)this.target;
                Futures.propagate(false, pendingFuture, completer, CameraXExecutors.directExecutor());
                return "nonCancellationPropagating[" + pendingFuture + "]";
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and is not checked at runtime, so the original
        // object is thrown unchanged. The declared return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
