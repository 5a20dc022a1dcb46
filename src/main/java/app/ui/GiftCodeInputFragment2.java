/*
 * Screen for entering a gift card number, with a one-time pickup of a code handed over through the
 * activity-shared SharedViewModel. onCreateView inflates the binding; onViewCreated then gets the
 * activity-scoped view models, binds ChargeCardViewModel to the layout, and wires observers and
 * listeners that call back into this fragment by index. A pending code is either placed straight
 * into isPollingComplete or sent to a confirmation dialog, and the shared fields are cleared on
 * every path. submitCode strips spaces from the entered text and passes it to
 * ChargeCardViewModel.submitCardInfo.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

import java.util.Objects;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * ギフト券番号入力画面
 */
public final class GiftCodeInputFragment2 extends BaseFragment {
	public static final int NO_FLAG = 0;

	/**
	 * Set in onViewCreated from the activity's ViewModelProvider, so these instances are shared
	 * with other fragments of the same activity; they stay null before that call.
	 */
	public ChargeCardViewModel viewModel;
	public SharedViewModel sharedViewModel;
	public ChargeFragmentBinding binding;

	/**
	 * 画面アニメーション処理を行うメソッド
	 */
	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		// enter=true (画面遷移で本画面が表示される) 本画面のアニメーション時
		if (enter) {
			// 入力欄のEditTextにフォーカスをあてる
			binding.bodyBinding.requestFocus();

			// The keyboard is hidden right after focusing, so the field gets focus without the
			// soft keyboard opening.
			FragmentActivity activity = getActivity();
			if (activity != null) {
				AppUtils.hideKeyboard(activity);
			}
		}

		// 常にnullを返す
		return null;
	}

	/**
	 * Viewを初期化して返すメソッド
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Every later lifecycle method reads binding, so it must be assigned here before
		// onViewCreated, onResume or onDestroy run.
		binding = (ChargeFragmentBinding) BindingInflater.obtain(inflater, R.layout.fragment_gift_code_input, container, false,
				R.layout.fragment_gift_code_input, "inflate(\n            inf\u2026          false\n        )");
		return binding.root;
	}

	/**
	 * Fragmentが破棄された際の後処理
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// 入力中のテキストをクリア
		Editable e = binding.bodyBinding.getText();
		if (e != null) {
			e.clear();
		}
	}

	/**
	 * Fragmentが表示されたときの処理
	 */
	@Override
	public void onResume() {
		super.onResume();

		// 入力レイアウトが表示されているかチェック
		if (binding.contentLayout.getVisibility() == View.VISIBLE) {
			// Only asks for the keypad when the input layout is visible, so returning to the
			// screen restores the keypad state.
			viewModel.showKeypad.setValue(true);

		}
	}

	/**
	 * Viewが作成されたときの処理
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);
		// SharedViewModel と ViewModel を作成
		FragmentActivity activity = getActivity();
		if (activity != null) {
			viewModel = new ViewModelProvider(activity, new AppSetup()).get(ChargeCardViewModel.class);
			sharedViewModel = new ViewModelProvider(activity, new AppSetup()).get(SharedViewModel.class);

		}

		// Uses the view lifecycle owner so LiveData-bound views stop updating when the view is
		// destroyed, even though the fragment may remain.
		binding.setLifecycleOwner(getViewLifecycleOwner());
		// ViewModelをバインディングに設定し、再バインドを要求
		FragmentGiftCodeInputBinding bindingImpl = (FragmentGiftCodeInputBinding) binding;
		bindingImpl.viewModel = viewModel;
		synchronized (bindingImpl) {
			// The dirty flag is set under the binding's lock before the notify and rebind calls,
			// so the next rebind reads the newly assigned viewModel.
			bindingImpl.mDirtyFlags |= 0x80L;
		}
		bindingImpl.notifyPropertyChanged(18);
		bindingImpl.requestRebind();
		// 入力欄の変換表示を解除
		binding.bodyBinding.setTransformationMethod(null);

		// 入力値をリセット
		viewModel.isPollingComplete.setValue("");

		// ViewModelの監視
		viewModel.showKeypad.observe(getViewLifecycleOwner(), new FocusVisibilityObserver(this, 0));

		viewModel.isProcessing.observe(getViewLifecycleOwner(), new FocusVisibilityObserver(this, 1));

		viewModel.navigateEvent2.observe(getViewLifecycleOwner(), new FocusVisibilityObserver(this, 2));

		// クリックリスナーの設定
		ButtonBinding2 btnAccept = binding.headerBinding;
		AppUtils.setOnSafeClickListener(btnAccept, new GiftCodeClickListener(this, 0));
		LinearLayout layoutGiftInput = binding.contentLayout;
		AppUtils.setOnSafeClickListener(layoutGiftInput, new GiftCodeClickListener(this, 1));
		AppUtils.setOnSafeClickListener(binding.buttonBinding, new GiftCodeClickListener(this, 2));

		// キーアクションの設定
		EditorActionHandler editorActionHandler = new EditorActionHandler(this, 4);
		binding.bodyBinding.setOnEditorActionListener(editorActionHandler);
		// リスナーの設定
		ViewClickHandler2 viewClickHandler = new ViewClickHandler2(this, 6);
		binding.summaryBinding.setOnClickListener(viewClickHandler);
		// テキスト変更リスナーの設定
		TextChangeListener3 textChangeListener = new TextChangeListener3(this, 6);
		binding.bodyBinding.addTextChangedListener(textChangeListener);
		// フォーカスイベントの設定
		FocusHandler focusHandler = new FocusHandler(this, 1);
		binding.bodyBinding.setOnFocusChangeListener(focusHandler);

		// 共有ViewModelに保持された入力値を反映
		String lastInput = sharedViewModel.lastInput;

		// TextUtils.isDigitsOnly returns true for an empty string, so "" takes the inner empty
		// branch; any non-digit text shows the failure dialog.
		if (TextUtils.isDigitsOnly(lastInput)) {
			boolean isEmpty = lastInput.isEmpty();
			if (isEmpty) {
				sharedViewModel.lastInput = "";
				sharedViewModel.giftCode = "";
			} else {
				boolean returnFlag = true;
				// ギフトコードの長さが20桁の場合
				if (lastInput.length() == 20) {
					// 設定値を確認
					boolean isDynamicLinksEnabled = SettingsRepository.isSettingTrue("is_dynamic_links_value_code");
					if (isDynamicLinksEnabled) {
						// 設定が有効な場合は確認ダイアログを表示
						returnFlag = false;
						DisplayUtils.logEvent("receive_giftcode_confirm", null, "dynamic_links");
						FragmentActivity confirmActivity = requireActivity();
						AppUtils.showNetworkErrorDialog(confirmActivity, true, new ErrorDialogAction(9, lastInput, this), 3);
					}
				}
				if (returnFlag) {
					viewModel.isPollingComplete.setValue(lastInput);
				}
				// The shared values are cleared on every branch so the same pending code is
				// applied only once.
				sharedViewModel.lastInput = "";
				sharedViewModel.giftCode = "";
			}
		} else {
			// ダイアログ表示
			FragmentActivity activity2 = requireActivity();
			AppUtils.showNetworkErrorDialog(activity2, true, NetworkErrorAction.giftUseFailureAlert, 3);
			sharedViewModel.lastInput = "";
			sharedViewModel.giftCode = "";
		}

		// レイアウト変更の監視
		View root = binding.root;
		// Registered only while the root is attached; the detach listener unregisters it later.
		BottomAlignLayoutListener layoutListener = new BottomAlignLayoutListener(this);
		root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		if (root.isAttachedToWindow()) {
			// デタッチ時にリスナーを削除する
			View rootView = binding.root;
			rootView.addOnAttachStateChangeListener(new DetachListener(rootView, this, layoutListener));
		} else {
			// まだアタッチされていないViewのリスナーは即削除
			binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		}

		// A true value from navigateEvent2 shows the usage-count-over message when the view is
		// built.
		if (Objects.equals(viewModel.navigateEvent2.getValue(), true)) {
			// 利用回数超過メッセージの表示
			ContentBinding2 contentBinding = binding.contentBinding;
			contentBinding.model.setVisibility(View.VISIBLE);
			contentBinding.actions.setText(requireActivity().getString(R.string.gift_use_count_over));
		}

		viewModel.isPollingActive = false;
	}

	/**
	 * 入力されたギフト券番号を送信します
	 */
	public void submitCode() {
		// 値が0の場合は処理しない
		Integer keypadVisibility = (Integer) viewModel.keypadVisibility.getValue();
		// Submission stops only when keypadVisibility holds View.VISIBLE; null or any other value
		// goes on to the checks below.
		if (keypadVisibility != null && keypadVisibility == View.VISIBLE) {
			return;
		}

		// ユーザーが定義された回数以上操作をしているかチェック
		if (SharedViewModel.isUsageExceeded()) {
			// ダイアログを表示
			FragmentActivity activity = requireActivity();
			AppUtils.showNetworkErrorDialog(activity, false, NetworkErrorAction.oneLineMaintenanceAlert, 7);
			return;
		}
		// ギフト券番号を取得し空白を除去
		String lowerCase = String.valueOf((binding.bodyBinding.getText()));
		// Only spaces are removed, so "1234 5678" is sent as "12345678"; other characters pass
		// through unchanged.
		String replace = StringUtils.replace(lowerCase, " ", "");
		viewModel.submitCardInfo(replace, LinkType.CODE);
	}
}
