/*
 * Runs the SMS step of changing the phone number. onViewCreated takes the activity-scoped
 * TextValidationViewModel, hands it to the binding, routes six LiveData streams to
 * ResultDispatcher steps and shows which number the code was sent to. onResume registers a
 * receiver for the SMS_RETRIEVED broadcast and starts the Play services SMS retriever, while
 * onDestroy unregisters it and clears the typed code. The smsReceiver field links them: non-null
 * means a receiver is registered, so onResume registers at most one until onDestroy releases it.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * 携帯番号変更のSMS認証を行う画面のFragment
 */
public final class PhoneUpdateSmsVerificationFragment extends BaseFragment {
    /** 初期値 */
    public static final int INITIAL_VALUE = 0;

    /** データビンディング */
    public GpaySetupBinding binding;
    /** ViewModel */
    public TextValidationViewModel viewModel;
    /** SMSレシーバー */
    public SmsAndNetworkReceiver smsReceiver;

    @Override
    public String getScreenName() {
        return "menu_phone_number_change_sms_auth";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        BindingComponent defaultInflater = ViewBindings.defaults;
        binding = (GpaySetupBinding) BindingInflater.obtain(inflater,
                R.layout.fragment_phone_update_sms_verification, container, false,
                R.layout.fragment_phone_update_sms_verification,
                "inflate(\n            inf\u2026          false\n        )");
        return binding.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver was registered on the activity, so it must be unregistered there; without
        // an activity nothing is unregistered and the field stays set.
        Context activity = getActivity();

        if (null != activity) {
            if (null != smsReceiver) {
                activity.unregisterReceiver(smsReceiver);
                // Nulling the field lets a later onResume register a fresh receiver.
                smsReceiver = null;
            }
        }

        // EditTextに残っている入力値をクリア
        Editable editable = binding.webView.getEditableText();
        // Guarded because getEditableText may return null.
        if (null != editable) {
            editable.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focuses the code input each time the screen returns to the foreground.
        binding.webView.requestFocus();

        FragmentActivity activity = getActivity();
        if (null != activity) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setToolbarBackMode();
            }
        }
        // SMS受信設定
        if (null == smsReceiver) {
            FragmentActivity receiverActivity = getActivity();
            if (null != receiverActivity) {
                smsReceiver = new SmsAndNetworkReceiver(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                // Apps targeting API 34 or later must pass an export flag when registering a
                // receiver for a non-system broadcast, or registration throws. The broadcast comes
                // from Play services, so the receiver is exported and guarded by its permission.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    receiverActivity.registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                } else {
                    receiverActivity.registerReceiver(smsReceiver, filter);
                }

                // The retriever is started only after the receiver is registered, so the broadcast
                // it sends for a matching SMS already has a listener; the success and failure
                // handlers take no action.
                SmsRetrieverClient client = SmsRetriever.getClient(receiverActivity);
                Task<Void> task = client.startSmsRetriever();
                task.addOnSuccessListener(aVoid -> {
                    // SMS認証コードの取得に成功
                });
                task.addOnFailureListener(aVoid -> {
                    // SMS認証コードの取得に失敗
                });
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelの取得
        FragmentActivity activity = getActivity();
        if (null == activity) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends, and
            // the checked Exception escapes without a throws clause.
            throw rethrow(new Exception("Invalid Activity"));
        }
        // Scoped to the activity, so any fragment of that activity asking for this class gets the
        // same instance.
        viewModel = new ViewModelProvider(activity, new AppSetup())
                .get(TextValidationViewModel.class);

        // Ties LiveData observation in the binding to the view's lifecycle, so observers stop when
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        FragmentPhoneUpdateSmsVerificationBinding bindingImpl = (FragmentPhoneUpdateSmsVerificationBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // The model field is set directly without a setter, so the dirty bit, the property
            // notification and the scheduled rebind are done by hand to make the layout pick up
            // the new model.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(18);
        bindingImpl.scheduleRebind();

        // ResultDispatcher's step picks the value it handles: 0 the number the code went to, 1 a
        // wrong code, 2 the input cleared, 3 a new code sent, 4 the input cleared, 5 the submit
        // button enabled.
        viewModel.pendingInput.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 0));
        viewModel.vpassPoints.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 1));
        viewModel.warning.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 2));
        viewModel.result.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 3));
        viewModel.statusEvent.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 4));
        viewModel.message.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 5));

        // 認証コードの送付先を含むメッセージを表示
        String phoneNumber = (String) viewModel.pendingInput.getValue();
        if (null == phoneNumber) {
            phoneNumber = "";
        }
        showSentCodeMessage(phoneNumber);

        // 背景タップ
        binding.container.setOnClickListener(new ViewClickHandler2(this, 12));
    }

    /**
     * 認証コードを送信している旨のメッセージを表示する
     *
     * @param phoneNumber 送信先携帯電話番号の文字列
     */
    public void showSentCodeMessage(final String phoneNumber) {
        Spanned message = CalendarUtils.formatText(
                63,
                getString(R.string.sent_an_authorization_code_to, phoneNumber));
        binding.descriptionText.setText(message);
    }

    /**
     * 指定した色でメッセージを表示する
     *
     * @param colorRes    表示色のリソースID
     * @param messageText 表示するメッセージ
     */
    public void setMessageWithColor(final int colorRes, final String messageText) {
        // Resolves the resource ID to a color int before applying it to the note text.
        int color = ColorResolver.getColor(getResources(), colorRes);
        binding.noteText.setTextColor(color);
        binding.noteText.setText(messageText);
    }

    /**
     * 検査例外をそのまま送出する
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the cast goes unchecked and the
        // original Throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }

}
