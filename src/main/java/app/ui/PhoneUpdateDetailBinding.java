/*
 * Abstract binding for the authentication-code entry screen shown when sending the SMS fails. It
 * holds the screen's views as public, final, non-null fields: cancel and confirm cards, a divider,
 * a progress indicator, the toolbar's child binding and four text views for title, message, timer
 * and resend. Every field is set once in the constructor and never reassigned.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 認証コード入力画面(SMS送付エラー)のDataBinding生成クラス
 */
public abstract class PhoneUpdateDetailBinding extends DataBinding {

    /** キャンセルボタン */
    @NonNull
    public final HeaderedCardView cancelButton;
    /** 認証ボタン */
    @NonNull
    public final HeaderedCardView confirmButton;
    /** 区切り線 */
    @NonNull
    public final View divider;
    /** 送信成功アニメーションProgressBar */
    @NonNull
    public final ActionImageView progressIndicator;
    /** ツールバー */
    @NonNull
    public final BindingBase2 toolbar;
    /** タイトルテキスト */
    @NonNull
    public final TextView titleText;
    /** 所要時間テキスト */
    @NonNull
    public final TextView messageText;
    /** タイマーテキスト */
    @NonNull
    public final TextView timerText;
    /** コード再送信テキスト */
    @NonNull
    public final TextView resendText;

    /**
     * コンストラクタ
     *
     * @param controlList バインディングコンポーネント
     * @param view        ルートView
     * @param cancelButton  キャンセルボタン
     * @param confirmButton  認証ボタン
     * @param divider     区切り線
     * @param progressbarHolder 送信成功アニメーションProgressBar
     * @param toolbar     ツールバー
     * @param titleText   タイトルテキスト
     * @param messageText 所要時間テキスト
     * @param timerText   タイマーテキスト
     * @param resendText  コード再送信テキスト
     */
    public PhoneUpdateDetailBinding(final Object controlList, final View view,
                                    @NonNull final HeaderedCardView cancelButton,
                                    @NonNull final HeaderedCardView confirmButton,
                                    @NonNull final View divider,
                                    @NonNull final ActionImageView progressbarHolder,
                                    @NonNull final BindingBase2 toolbar,
                                    @NonNull final TextView titleText,
                                    @NonNull final TextView messageText,
                                    @NonNull final TextView timerText,
                                    @NonNull final TextView resendText) {
        // Unlike PhoneUpdateBindingBase, which passes 0, this passes 1 as the first superclass
        // argument.
        super(1, view, controlList);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        // The progressbarHolder parameter is stored under the name progressIndicator, so callers
        // read it by that field name.
        this.progressIndicator = progressbarHolder;
        // The toolbar is held as a nested binding, not as a plain View.
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timerText = timerText;
        this.resendText = resendText;
    }
}
