package com.tortazo.vpoint;

import static com.tortazo.vpoint.ServerApi.call;
import static com.tortazo.vpoint.ServerApi.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.AccountDeleteCoroutineKt;
import app.ui.ActivityOwnerSource;
import app.ui.ActivityUtils;
import app.ui.AuthErrorHandler;
import app.ui.BaseViewModel;
import app.ui.CountriesJob;
import app.ui.DefaultStore;
import app.ui.IdPinLinkContinuationKt;
import app.ui.LoginFlowJob;
import app.ui.PrepaidMailCall;
import app.ui.RemovePrepaidAutoChargeConditionKt;
import app.ui.TextValidationViewModel;
import app.ui.UpdatePrepaidAutoChargeConditionLambda;
import app.ui.UserPreferences;

import com.tortazo.vpoint.common.EncryptDevice;
import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.request.AccountTransferRequest;
import com.tortazo.vpoint.service.data.remote.app.request.ActionHistoriesRequest;
import com.tortazo.vpoint.service.data.remote.app.request.ChargeGiftCardRequest;
import com.tortazo.vpoint.service.data.remote.app.request.CreateOpcRequest;
import com.tortazo.vpoint.service.data.remote.app.request.GinkoPayChargeRequest;
import com.tortazo.vpoint.service.data.remote.app.request.IdPinRequest;
import com.tortazo.vpoint.service.data.remote.app.request.JpkiIdentificationRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRemoveRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidEkycRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidSuspendInfoRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidVerifyUserRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PushConfigRequest;
import com.tortazo.vpoint.service.data.remote.app.request.SmbcDirectChargeRequest;
import com.tortazo.vpoint.service.data.remote.app.request.SmsAuthRequest;
import com.tortazo.vpoint.service.data.remote.app.request.TidLinkRequest;
import com.tortazo.vpoint.service.data.remote.app.request.TokenReferenceIdRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VpassChargeRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VtChargeRequest;
import com.tortazo.vpoint.service.data.remote.app.response.AccountBalanceResponse;
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.BannerResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ChargeGiftCardResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ChargeGiftCardStatusResponse;
import com.tortazo.vpoint.service.data.remote.app.response.CountryListResponse;
import com.tortazo.vpoint.service.data.remote.app.response.CountryResponse;
import com.tortazo.vpoint.service.data.remote.app.response.CreateOpcResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse;
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayChargeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayChargeStatusResponse;
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayInformationResponse;
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayPaymentMethodsResponse;
import com.tortazo.vpoint.service.data.remote.app.response.IdPinKeyResponse;
import com.tortazo.vpoint.service.data.remote.app.response.IdPinLinkResponse;
import com.tortazo.vpoint.service.data.remote.app.response.JpkiServiceCheckResponse;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse;
import com.tortazo.vpoint.service.data.remote.app.response.NotificationResponse;
import com.tortazo.vpoint.service.data.remote.app.response.OneTimeKeyResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PointChargeHistoryResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidAutoChargeConditionResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCardInfoUrlLinkResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidChargeLinkResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidChargeStatusResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCreditCardInfoResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidEkycCheckStatusResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidSuspendInfoResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerItemResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerResponse;
import com.tortazo.vpoint.service.data.remote.app.response.SmbcDirectAuthResponse;
import com.tortazo.vpoint.service.data.remote.app.response.SmbcDirectChargeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.SmbcDirectPointResponse;
import com.tortazo.vpoint.service.data.remote.app.response.SsoKeyResponse;
import com.tortazo.vpoint.service.data.remote.app.response.TokenReferenceResponse;
import com.tortazo.vpoint.service.data.remote.app.response.TpointInquiryResponse;
import com.tortazo.vpoint.service.data.remote.app.response.TransactionResponse;
import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VpassChargeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VpassLinkKeyResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VpassLoginResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VpassPointResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VtAuthResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VtBarcodeUrlResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VtChargeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.VtChargeStatusResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's API endpoints no job test names, called through the app's own client (the Retrofit
 * service DefaultStore builds with HeaderInterceptor, and the app's request functions where a flow
 * has one) and ApiExecutor, grouped by area: each answer follows from the request and what the
 * server holds, and one wrong input a group reaches the app's error path (ErrorResponse).
 */
public class EndpointsTest extends JobsTestBase {
    private static final String PHONE = "09012345678";
    private static final String KANA = "ﾔﾏﾀﾞ ﾀﾛｳ";
    private static final String BIRTH = "19900101";

    @Before
    public void start() throws Throwable {
        api = ServerApi.signInWithAppClient(server, PHONE);
        ServerApi.registerPrepaidAccount(api, KANA);
    }

    private UserStatusResponse status() throws Throwable {
        return call(c -> api.requestUserStatus(c));
    }

    /** The device ID enciphered with a new one-time key, as the flows that send it get it (AuthViewModel.fetchOneTimeKey). */
    private static String oneTimeDeviceId() throws InterruptedException {
        BaseViewModel model = new BaseViewModel();
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> model.fetchOneTimeKey(scope, c));
    }

    /** The SMBC link: the bank's page sends the browser back to the server with the state. */
    private void linkSmbc() throws Throwable {
        SmbcDirectAuthResponse smbc = call(c -> api.requestSmbcDirectAuth(c));
        new OkHttpClient().newCall(new Request.Builder().url(smbc.getRedirect_uri() + "?state=" + smbc.getState()).build())
                .execute().close();
    }

    private void linkTpoint() throws Throwable {
        VtAuthResponse vt = call(c -> api.requestVtAuth(c));
        call(c -> api.requestTidLink(new TidLinkRequest(vt.getS(), "t-login-token"), c));
    }

    /** Enciphers as VpassLoginJob does, with a hex key and IV. */
    private static String vpassCipher(String text, String key, String iv) {
        return EncryptDevice.encode(EncryptDevice.encrypt(text, EncryptDevice.hexToBytes(key), EncryptDevice.hexToBytes(iv)));
    }

    @Test
    public void prepaidAccountSettingsAreKeptAsSentAndTheNumberChangesAfterItsSmsCheck() throws Throwable {
        String contract = status().getPrepaid_contract_number();
        // updatePrepaidAutoChargeCondition, removePrepaidAutoChargeCondition and requestPrepaidMail as the
        // flows send them: with the device ID enciphered by a one-time key.
        String update = oneTimeDeviceId();
        call(c -> new UpdatePrepaidAutoChargeConditionLambda(new PrepaidAutoChargeConditionRequest("1000", "3000", "25", "5000"),
                update).invoke(c));
        String remove = oneTimeDeviceId();
        call(c -> RemovePrepaidAutoChargeConditionKt.removePrepaidAutoChargeCondition(
                new PrepaidAutoChargeConditionRemoveRequest(ActivityUtils.toConditionCode(1)), remove, c));
        PrepaidAutoChargeConditionResponse auto = call(c -> api.requestPrepaidAutoChargeCondition(c));
        assertEquals(Arrays.asList(null, null, "25", "5000"), Arrays.asList(auto.getAuto_charge_threshold(),
                auto.getAuto_charge_value(), auto.getFixed_auto_charge_date(), auto.getFixed_auto_charge_value()));

        String mail = oneTimeDeviceId();
        call(c -> new PrepaidMailCall("taro@example.com", mail).invoke(c));
        PrepaidSuspendInfoResponse suspended = call(c -> api.updatePrepaidSuspendInfo(new PrepaidSuspendInfoRequest("1"), c));
        assertEquals("1", suspended.getSuspend_status());
        PrepaidCardInfoUrlLinkResponse card = call(c -> api.requestPrepaidCardInfoLink(c));
        assertTrue(card.getUrl(), card.getUrl().endsWith("contract=" + contract));

        // The number change as the app runs it: the new number first (LoginFlowJob: updatePrepaidUserAttribute),
        // then its SMS code.
        String newPhone = "08011112222";
        TextValidationViewModel change = new TextValidationViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoginFlowJob(change, newPhone, null).invoke(scope, c));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, change.success.getValue());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new AuthErrorHandler(change, server.lastSmsCode(newPhone)).invoke(scope, c));
        assertEquals(Boolean.TRUE, change.enabled.getValue());
        PrepaidUserAttributeResponse attribute = call(c -> api.requestPrepaidUserAttribute(c));
        assertEquals(Arrays.asList(newPhone, "taro@example.com"), Arrays.asList(attribute.getTel_phone_num(), attribute.getMail_address_1()));

        ErrorResponse wrongBirth = error(c -> api.requestEkycUrl(new PrepaidEkycRequest("山田 太郎", KANA, "100-0001",
                "東京都千代田区千代田1-1", "ﾄｳｷｮｳﾄ", "19900102"), c));
        assertEquals(ErrorResponse.CODE_BIRTH_DATE_MISMATCH, wrongBirth.getError_code());
    }

    @Test
    public void eachChargeTakesItsPointsOrMoneyAndSettlesIntoTheBalance() throws Throwable {
        String contract = status().getPrepaid_contract_number();
        linkTpoint();
        VtChargeResponse vt = call(c -> api.requestVtCharge(new VtChargeRequest(1000), c));
        assertEquals("0", ServerApi.<VtChargeStatusResponse>call(c -> api.requestVtChargeStatus(vt.getSerial_no(), c)).getPrepaid_charge_status());
        assertEquals("4000", ServerApi.<TpointInquiryResponse>call(c -> api.requestTpointInquiry(c)).getPoint());
        VtBarcodeUrlResponse barcode = call(c -> api.requestGetBarcodeUrl("3", c));
        assertTrue(barcode.getUrl(), barcode.getUrl().endsWith("method=3&member=" + contract));
        ErrorResponse tooMany = error(c -> api.requestVtCharge(new VtChargeRequest(4001), c));
        assertEquals(ErrorResponse.CODE_INVALID_PARAMETER, tooMany.getError_code());

        linkSmbc();
        SmbcDirectChargeResponse smbc = call(c -> api.requestSmbcDirectCharge(new SmbcDirectChargeRequest(500), c));
        assertEquals(7500L, ServerApi.<SmbcDirectPointResponse>call(c -> api.requestSmbcDirectPoint(true, c)).getPoints().getCurrent_point());
        call(c -> api.requestVpassLogin(new VpassLoginRequest("vpass-id", "secret"), c));
        VpassChargeResponse vpass = call(c -> api.requestVpassCharge(new VpassChargeRequest(2000), c));
        assertEquals(10000L, ServerApi.<VpassPointResponse>call(c -> api.requestVpassPoints(true, c)).getPoint_balance().getTotal_points());

        GinkoPayInformationResponse bank = call(c -> api.requestGinkoPayInformation(c));
        assertTrue(bank.getRegister_bank_url(), bank.getRegister_bank_url().endsWith("contract=" + contract));
        GinkoPayPaymentMethodsResponse methods = call(c -> api.requestPaymentMethods(c));
        assertEquals("0009", methods.getDirect_banks().get(0).getBank_code());
        GinkoPayChargeResponse ginko = call(c -> api.submitGinkoPayCharge(new GinkoPayChargeRequest(3000), c));
        ChargeGiftCardResponse gift = call(c -> api.requestChargeGiftCard(new ChargeGiftCardRequest("1234567890123456", "1234", "1"), c));
        PrepaidChargeLinkResponse cardCharge = call(c -> api.requestPrepaidChargeLink(c));
        assertTrue(cardCharge.getUrl(), cardCharge.getUrl().endsWith("contract=" + contract));
        assertEquals(false, ServerApi.<PrepaidChargeStatusResponse>call(c -> api.requestPrepaidChargeStatus(ginko.getLink_payment_key(), c)).is_notified());

        server.advanceClock(5);
        assertEquals("1", ServerApi.<VtChargeStatusResponse>call(c -> api.requestVtChargeStatus(vt.getSerial_no(), c)).getPrepaid_charge_status());
        assertEquals("1", ServerApi.<PointChargeHistoryResponse>call(c -> api.requestPointChargeHistory(
                ActivityOwnerSource.pointKey(2), smbc.getUsage_reception_number(), c)).getPrepaid_charge_status());
        assertEquals("1", ServerApi.<PointChargeHistoryResponse>call(c -> api.requestPointChargeHistory(
                ActivityOwnerSource.pointKey(1), vpass.getUsage_reception_number(), c)).getPrepaid_charge_status());
        assertEquals("1", ServerApi.<GinkoPayChargeStatusResponse>call(c -> api.requestGinkoPayChargeStatus(ginko.getLink_payment_key(), c)).getPrepaid_charge_status());
        assertEquals("1", ServerApi.<ChargeGiftCardStatusResponse>call(c -> api.requestChargeGiftCardStatus(gift.getVoucher_number(), c)).getPrepaid_charge_status());
        assertEquals(true, ServerApi.<PrepaidChargeStatusResponse>call(c -> api.requestPrepaidChargeStatus(ginko.getLink_payment_key(), c)).is_notified());
        assertEquals("7500", ServerApi.<AccountBalanceResponse>call(c -> api.requestPrepaidBalance(true, false, c)).getAccount_balance());

        // Google Pay: the card's token for a wallet device exists once its OPC is made.
        TokenReferenceIdRequest tokens = new TokenReferenceIdRequest("40010075001", "wallet-device");
        assertEquals(0, ServerApi.<TokenReferenceResponse>call(c -> api.requestTokenReferenceId(tokens, c)).getTokenIdsCount());
        CreateOpcResponse opc = call(c -> api.requestCreateOpc(new CreateOpcRequest("40010075001", "wallet-device", "VpointApp",
                "client-device", "40010075001", "wallet-account", "PUSH_PROV_MOBILE", "true"), c));
        assertTrue(new String(Base64.getDecoder().decode(opc.getOpc_encrypted_data()), "UTF-8").contains(contract));
        TokenReferenceResponse after = call(c -> api.requestTokenReferenceId(tokens, c));
        assertEquals(Arrays.asList("ACTIVE"), Arrays.asList(after.getTokenReferenceIdList().getStatus()));
    }

    @Test
    public void linksAndKeysFollowTheLinkTheServerHoldsAndAOneTimeDeviceIdIsTakenOnce() throws Throwable {
        String contract = status().getPrepaid_contract_number();
        OneTimeKeyResponse once = call(c -> api.requestOneTimeKey(c));
        String device = EncryptDevice.toStringValue(EncryptDevice.encrypt(EncryptDevice.digest(UserPreferences.getDeviceId()),
                EncryptDevice.decodeBase64(once.getOnetime_key()), EncryptDevice.decodeBase64(once.getOnetime_iv())));
        IdPinLinkResponse idPin = call(c -> IdPinLinkContinuationKt.requestIdPinLink(device, c));
        assertTrue(idPin.getUrl(), idPin.getUrl().endsWith("contract=" + contract));
        ErrorResponse again = error(c -> IdPinLinkContinuationKt.requestIdPinLink(device, c));
        assertEquals(ErrorResponse.CODE_DEVICE_ID_INVALID, again.getError_code());
        IdPinKeyResponse pinKey = call(c -> api.requestIdPinKey(c));
        String pin = EncryptDevice.encodeToString(EncryptDevice.encrypt("2580",
                EncryptDevice.decodeBytes(pinKey.getId_pin_number_key()), EncryptDevice.decodeBytes(pinKey.getId_pin_number_iv())));
        call(c -> api.requestIdPin(new IdPinRequest(pin), c));

        VpassLinkKeyResponse keys = call(c -> api.requestVpassLinkKey(c));
        VpassLoginResponse login = call(c -> api.requestVpassLogin(new VpassLoginRequest(
                vpassCipher("vpass-id", keys.getVpass_id_key(), keys.getVpass_id_iv()),
                vpassCipher("secret", keys.getVpass_p_key(), keys.getVpass_p_iv())), c));
        assertEquals("12000", login.getTotal_points());
        assertTrue(!ServerApi.<SsoKeyResponse>call(c -> api.requestSsoKey(c)).getSso_key().isEmpty());
        call(c -> api.requestVpassLogout(c));
        assertEquals("0", status().getCommon_point());
        VpassLinkKeyResponse kyc = call(c -> api.requestVpassLinkKeyKyc(c));
        PrepaidEkycCheckStatusResponse vpassKyc = call(c -> api.requestVpassKyc(new VpassLoginRequest(
                vpassCipher("vpass-id", kyc.getVpass_id_key(), kyc.getVpass_id_iv()),
                vpassCipher("secret", kyc.getVpass_p_key(), kyc.getVpass_p_iv())), c));
        assertEquals("2", vpassKyc.getEkyc_check());

        linkSmbc();
        assertEquals("2", ServerApi.<PrepaidEkycCheckStatusResponse>call(c -> api.requestSmbcKyc(c)).getEkyc_check());
        assertEquals("2", status().getCommon_point());
        call(c -> api.requestSmbcDirectUnlink(c));
        assertEquals("0", status().getCommon_point());
        linkTpoint();
        assertEquals("3", status().getCommon_point());
        call(c -> api.requestTPointUnlink(c));
        assertEquals("0", status().getCommon_point());
    }

    @Test
    public void informationListsFollowTheDatesTheUsersChargesAndTheAskedCodes() throws Throwable {
        List<String> banners = new ArrayList<>();
        for (BannerItemResponse b : ServerApi.<BannerResponse>call(c -> api.requestBanner(c)).getBanner_info_list()) {
            banners.add(b.getBanner_info_id());
        }
        assertEquals(Arrays.asList("B001"), banners);
        assertEquals(Arrays.asList("P001"), promoteBanners(call(c -> api.requestPromoteBanner(c))));
        assertEquals(Arrays.asList("P001", "P002"), promoteBanners(call(c -> api.requestPromoteBanner("00000", c))));
        List<NotificationItemResponse> news = ServerApi.<NotificationResponse>call(c -> api.requestNotification(c)).getNotification_list();
        assertEquals(Arrays.asList("N001", "N002"), Arrays.asList(news.get(0).getNotification_id(), news.get(1).getNotification_id()));

        call(c -> api.requestChargeGiftCard(new ChargeGiftCardRequest("2345678901234567", "2345", "1"), c));
        server.advanceClock(5);
        NotificationPushListResponse pushes = call(c -> api.requestNotificationPush(c));
        assertEquals("Gift code charge: 3000 JPY", pushes.getNotificationList().get(pushes.getNotificationList().size() - 1).getBody());
        SimpleDateFormat month = new SimpleDateFormat("yyyyMM", Locale.JAPAN);
        month.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        String thisMonth = month.format(new Date());
        TransactionResponse transactions = call(c -> api.requestPrepaidTransaction(thisMonth, c));
        assertEquals(Arrays.asList("3000", "2345678901234567"), Arrays.asList(transactions.getTransactionList().get(0).getTran_amt(),
                transactions.getTransactionList().get(0).getRemarks()));
        assertEquals(status().getFpan_suffix(),
                ServerApi.<PrepaidCreditCardInfoResponse>call(c -> api.requestPrepaidCreditCardInfo(c)).getCrd_num_last_four_digits());

        ZipCodeResponse zip = call(c -> api.requestZipCode("1000005", "20", c));
        assertEquals("東京都千代田区丸の内", zip.getAddress_list().get(0).getAddress1() + zip.getAddress_list().get(0).getAddress2()
                + zip.getAddress_list().get(0).getAddress3());
        assertEquals(2, ServerApi.<ZipCodeResponse>call(c -> api.requestZipCode("4980000", "20", c)).getAddress_list().size());
        assertEquals(ErrorResponse.CODE_INVALID_PARAMETER, error(c -> api.requestZipCode("10-A", "20", c)).getError_code());
        List<String> countries = new ArrayList<>(); // requestCountries, without a token (CountriesJob)
        for (CountryResponse country : ServerApi.<CountryListResponse>call(c -> new CountriesJob().invoke(c)).getCountryList()) {
            countries.add(country.getCountryCode());
        }
        assertEquals(Arrays.asList("JP", "US", "CN", "KR", "VN", "PH", "BR", "GB"), countries);

        JpkiServiceCheckResponse jpki = call(c -> api.requestJpkiServiceCheck(c));
        assertEquals(KANA, jpki.getName_kana());
        call(c -> api.requestJpkiIdentification(new JpkiIdentificationRequest(jpki.getAccess_token(), "doc", "signed", "certificate",
                BIRTH, "山田 太郎", jpki.getName_kana(), "東京都千代田区千代田1-1"), c));
        assertEquals("1", status().getJpki_check());
    }

    private static List<String> promoteBanners(Object response) {
        List<String> ids = new ArrayList<>();
        for (PromoteBannerItemResponse b : ((PromoteBannerResponse) response).promote_banner_info_list) {
            ids.add(b.getBanner_info_id());
        }
        return ids;
    }

    @Test
    public void accountJobsChangeWhatTheServerHoldsForTheMember() throws Throwable {
        call(c -> api.requestPushConfig(new PushConfigRequest("new-push-token"), c));
        assertEquals("new-push-token", server.pushToken(PHONE));
        call(c -> api.verifyUser(new PrepaidVerifyUserRequest(PHONE, BIRTH), c));
        ErrorResponse wrongBirth = error(c -> api.verifyUser(new PrepaidVerifyUserRequest(PHONE, "19900102"), c));
        assertEquals(ErrorResponse.CODE_BIRTH_DATE_MISMATCH, wrongBirth.getError_code());
        AppService device = DefaultStore.INSTANCE.createService(false, true, null);
        call(c -> device.requestActionHistories(new ActionHistoriesRequest("20001", "A100", "0001", "S100",
                "2026-01-01 10:00:00", "05", "m1", "", "", ""), c));
        Map<String, Object> history = server.actionHistories().get(server.actionHistoryCount() - 1);
        assertEquals(Arrays.asList("A100", "S100"), Arrays.asList(history.get("action_code_middle"), history.get("action_state_code")));

        // The account moves to a new device: the transfer, then the SMS check there.
        String contract = status().getPrepaid_contract_number();
        UserPreferences.saveSetting("deviceId", "");
        AppService newDevice = DefaultStore.INSTANCE.createService(false, true, null);
        call(c -> newDevice.requestAccountTransfer(new AccountTransferRequest(EncryptDevice.encrypt(UserPreferences.getDeviceId()),
                KANA, PHONE, BIRTH), c));
        call(c -> newDevice.requestSmsAuth(new SmsAuthRequest(server.lastSmsCode(PHONE)), c));
        api = ServerApi.tokenFor(newDevice);
        assertEquals(Arrays.asList(contract, "2"), Arrays.asList(status().getPrepaid_contract_number(), status().getAccount_transition()));

        String cancel = oneTimeDeviceId(); // requestAccountDelete as the deletion sends it (accountDelete)
        call(c -> AccountDeleteCoroutineKt.accountDelete(cancel, c));
        assertEquals(ErrorResponse.CODE_TOKEN_MISMATCH, error(c -> api.requestUserStatus(c)).getError_code());
    }
}
