package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tortazo.vpoint.AppStart;
import com.tortazo.vpoint.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The layouts of res/ against the binding classes that bind them: each layout inflates under the
 * app's theme, carries the tag ViewBinderMapper picks its binding by, holds every id its binding maps,
 * and its views are of the classes the binding casts them to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /** Layouts and the binding classes ViewBinderMapper makes for them. */
    private static final String[][] BOUND = {
        {"action_sheet_dialog_header_bar", "ActionSheetDialogHeaderBarBinding"},
        {"action_sheet_dialog_header_bar_item", "ActionSheetDialogHeaderBarItemBinding"},
        {"activity_gpay_provisioning", "ActivityGpayProvisioningBinding"},
        {"activity_license", "ActivityLicenseBinding"},
        {"activity_maintenance", "PasscodeAuthBindingImpl"},
        {"activity_passcode_update", "ActivityPasscodeUpdateBinding"},
        {"activity_promise", "ActivityPromiseBinding"},
        {"activity_splash", "LogoBinding"},
        {"dialog_account_delete_done", "AccountDeleteDoneBinding"},
        {"dialog_amount_of_money", "DialogBalanceBinding"},
        {"dialog_date", "DialogDateBinding"},
        {"dialog_gpay_tutoria_and_brand_selectl", "DialogGpayTutoriaAndBrandSelectlBinding"},
        {"dialog_jpki_nfc_induction", "DialogJpkiNfcInductionBinding"},
        {"dialog_push_notification_permit", "CardItemBinding"},
        {"dialog_transaction_sort_list", "DialogTransactionSortListBinding"},
        {"dialog_transparent", "DialogMessageBinding"},
        {"dialog_visa_secure_setting_onboarding", "DialogVisaSecureSettingOnboardingBinding"},
        {"dialog_webview_prepaid_card", "WebViewBinding4"},
        {"fragment_auto_charge_setting_below_balance", "BalanceViewBinding"},
        {"fragment_charge_bank", "FragmentChargeBankBinding"},
        {"fragment_charge_disabled", "FragmentChargeDisabledBinding"},
        {"fragment_charge_gift", "CardListBinding"},
        {"fragment_ekyc_tutorial", "FragmentEkycTutorialBinding"},
        {"fragment_gift_charge", "ToolbarBinding3"},
        {"fragment_gift_code_barcode", "FragmentGiftCodeBarcodeBinding"},
        {"fragment_gpay_done", "FragmentGpayDoneBinding"},
        {"fragment_gpay_id_tutorial", "SecurityMenuBindingImpl"},
        {"fragment_home_tutorial_page", "FragmentHomeTutorialPageBinding"},
        {"fragment_notification_list", "FragmentNotificationListBinding"},
        {"fragment_point_migration", "FragmentPointMigrationBinding"},
        {"grid_date", "GridDateBinding"},
        {"layout_charge_card_credit_loading", "ChargeCardPlaceholderBinding"},
        {"layout_charge_maintenance", "MaintenanceWarningBinding"},
        {"layout_maintenance", "LayoutMaintenanceBinding"},
        {"row_amount_of_money", "RowAmountOfMoneyBinding"},
        {"row_campaign_item_loading", "RowCampaignItemLoadingBinding"},
        {"row_charge_fragment_triangle_display_loading", "RowChargeFragmentTriangleDisplayLoadingBinding"},
        {"row_country", "RowCountryBinding"},
        {"row_home_campaign_item", "CampaignItemBinding"},
        {"row_home_campaign_item_loading", "RowHomeCampaignItemLoadingBinding"},
        {"row_notification", "RowNotificationBinding"},
        {"row_notification_item", "NotificationItemBinding"},
        {"row_notification_item_loading", "RowNotificationItemLoadingBinding"},
        {"row_transaction", "RowTransactionBinding"},
        {"row_transaction_empty", "EmptyStateBinding"},
        {"row_transaction_item", "RowTransactionItemBinding"},
        {"row_transaction_item_skelton", "RowTransactionItemSkeltonBinding"},
        {"row_vpoint_detail_item", "ActionHistoryItemBinding"},
        {"toolbar", "ToolbarBinding"},
        {"widget_icon_text_item", "WidgetIconTextItemBinding"},
    };

    private static void check(String name, String bindingName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int layout = app.getResources().getIdentifier(name, "layout", app.getPackageName());
        Class<?> binding = Class.forName("app.ui." + bindingName);
        View root = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(layout, null, false);
        assertEquals(name, "layout/" + name + "_0", root.getTag());
        for (Field f : binding.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == SparseIntArray.class) {
                f.setAccessible(true);
                SparseIntArray ids = (SparseIntArray) f.get(null);
                int slots = 1;
                for (int i = 0; i < ids.size(); i++) {
                    slots = Math.max(slots, ids.valueAt(i) + 1);
                }
                Object[] views = DataBindingBase.mapBindings(root, slots, null, ids);
                for (int slot = 0; slot < slots; slot++) {
                    assertNotNull(name + " has no view for slot " + slot, views[slot]);
                }
            }
        }
        Object made = binding.getConstructor(View.class).newInstance(root);
        assertSame(name, made, root.getTag(R.id.dataBinding));
    }

    @Test
    public void layoutsHoldTheViewsTheirBindingsMap() throws Exception {
        List<String> faults = new ArrayList<>();
        for (String[] bound : BOUND) {
            try {
                check(bound[0], bound[1]);
            } catch (Throwable e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                faults.add(bound[0] + " / " + bound[1] + ": " + cause);
            }
        }
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /**
     * Every layout of res/layout inflates under the app's theme (in the started app: some views read
     * its user agent), and each one ViewBinderMapper maps gets its binding, which casts its views.
     */
    @Test
    public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        Application app = AppStart.start();
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        List<String> faults = new ArrayList<>();
        for (String file : files) {
            String name = file.replace(".xml", "");
            try {
                int layout = R.layout.class.getField(name).getInt(null);
                Object binding = ViewBindings.inflate(inflater, layout, new FrameLayout(themed), true);
                if (binding == null && ViewBinderMapper.layoutIds.get(layout) > 0) {
                    faults.add(name + ": no binding");
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(name + ": " + cause);
            }
        }
        assertEquals(147, files.length);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }
}
