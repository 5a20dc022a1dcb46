package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_charge (the charge screen), made by ViewBinderMapper for ChargeFragment:
 * the content areas, the balance, rate and account texts, the charge method rows and their labels,
 * the header icons, the overlay and the touch area (slots 13 and up are views tagged binding_N).
 */
public final class FragmentChargeBinding extends BindingHolder {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout mainContent;
    public final LinearLayout contentArea;
    public final LinearLayout pointBalanceArea;
    public final LinearLayout exchangeRateArea;
    public final LinearLayout creditCardInfoArea;
    public final LinearLayout bankAccountInfoArea;
    public final LinearLayout exchangeInfoArea;
    public final TextView uncheckedNotice;
    public final FrameLayout overlayContainer;
    public final TextView errorText;
    public final TextView accountNumberText;
    public final LinearLayout bankAccountArea;
    public final TextView bankAccountText;
    public final HeaderView chargeArea;
    public final LinearLayout creditCardArea;
    public final IconButton icBack;
    public final IconButton icCreditCardSetting;
    public final IconButton icGinkoPaySetting;
    public final IconButton icHelp;
    public final IconButton icReload;
    public final IconButton icVpointInformation;
    public final View indicator;
    public final TextView labelBankAccount;
    public final TextView labelCreditCard;
    public final TextView labelPointExchange;
    public final TextView labelPointTransfer;
    public final TextView pointBalanceText;
    public final LinearLayout pointExchangeArea;
    public final TextView pointLabelText;
    public final LinearLayout pointTransferArea;
    public final View touchArea;
    public final TextView exchangeRateText;
    /** The scroll view around mainContent; the charge screen keeps and restores its scroll offset. */
    public final ScrollView scrollView;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.main_content, 1);
        viewIds.put(R.id.content_area, 2);
        viewIds.put(R.id.point_balance_area, 3);
        viewIds.put(R.id.exchange_rate_area, 4);
        viewIds.put(R.id.credit_card_info_area, 5);
        viewIds.put(R.id.bank_account_info_area, 6);
        viewIds.put(R.id.exchange_info_area, 7);
        viewIds.put(R.id.unchecked_notice, 8);
        viewIds.put(R.id.overlay_container, 9);
        viewIds.put(R.id.error_text, 10);
        viewIds.put(R.id.account_number_text, 11);
        viewIds.put(R.id.charge_container, 12);
        viewIds.put(R.id.scroll_view, 34);
    }

    public FragmentChargeBinding(View view) {
        // 35 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 35, null, viewIds));
    }

    private FragmentChargeBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.mainContent = (LinearLayout) bindings[1];
        this.contentArea = (LinearLayout) bindings[2];
        this.pointBalanceArea = (LinearLayout) bindings[3];
        this.exchangeRateArea = (LinearLayout) bindings[4];
        this.creditCardInfoArea = (LinearLayout) bindings[5];
        this.bankAccountInfoArea = (LinearLayout) bindings[6];
        this.exchangeInfoArea = (LinearLayout) bindings[7];
        this.uncheckedNotice = (TextView) bindings[8];
        this.overlayContainer = (FrameLayout) bindings[9];
        this.errorText = (TextView) bindings[10];
        this.accountNumberText = (TextView) bindings[11];
        this.bankAccountArea = (LinearLayout) bindings[13];
        this.bankAccountText = (TextView) bindings[14];
        this.chargeArea = (HeaderView) bindings[15];
        this.creditCardArea = (LinearLayout) bindings[16];
        this.icBack = (IconButton) bindings[17];
        this.icCreditCardSetting = (IconButton) bindings[18];
        this.icGinkoPaySetting = (IconButton) bindings[19];
        this.icHelp = (IconButton) bindings[20];
        this.icReload = (IconButton) bindings[21];
        this.icVpointInformation = (IconButton) bindings[22];
        this.indicator = (View) bindings[23];
        this.labelBankAccount = (TextView) bindings[24];
        this.labelCreditCard = (TextView) bindings[25];
        this.labelPointExchange = (TextView) bindings[26];
        this.labelPointTransfer = (TextView) bindings[27];
        this.pointBalanceText = (TextView) bindings[28];
        this.pointExchangeArea = (LinearLayout) bindings[29];
        this.pointLabelText = (TextView) bindings[30];
        this.pointTransferArea = (LinearLayout) bindings[31];
        this.touchArea = (View) bindings[32];
        this.exchangeRateText = (TextView) bindings[33];
        this.scrollView = (ScrollView) bindings[34];
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        ((View) bindings[28]).setTag(null);
        ((View) bindings[29]).setTag(null);
        ((View) bindings[30]).setTag(null);
        ((View) bindings[31]).setTag(null);
        ((View) bindings[32]).setTag(null);
        ((View) bindings[33]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
