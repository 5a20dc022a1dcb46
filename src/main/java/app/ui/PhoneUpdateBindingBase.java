package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * スマートフォン携帯電話番号変更系画面のベースとなるDataBinding生成クラス
 */
public abstract class PhoneUpdateBindingBase extends DataBinding {

    /** 左側ボタン */
    @NonNull
    public final ButtonView leftButton;
    /** 右側ボタン */
    @NonNull
    public final HeaderView primaryButton;
    /** 右側ボタン2 */
    @NonNull
    public final HeaderView secondaryButton;

    /**
     * コンストラクタ
     *
     * @param controlList バインディングコンポーネント
     * @param view        ルートView
     * @param leftButton  左側ボタン
     * @param primaryButton  右側ボタン
     * @param secondaryButton  右側ボタン2
     */
    public PhoneUpdateBindingBase(final Object controlList, final View view,
                                  @NonNull final ButtonView leftButton,
                                  @NonNull final HeaderView primaryButton,
                                  @NonNull final HeaderView secondaryButton) {
        // Subclasses pass in views that are already inflated. Each field is final and non-null, so
        // it is set once here and never reassigned.
        super(0, view, controlList);
        this.leftButton = leftButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /** The charge screen's view model, which the including binding hands in (ChargeExchangeBinding). */
    public ChargeCardViewModel viewModel;

    /** Sets the view model and rebinds. */
    public void bindViewModel(ChargeCardViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }
}
