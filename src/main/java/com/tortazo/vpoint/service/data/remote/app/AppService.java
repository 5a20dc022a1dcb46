/*
 * Retrofit interface for the app's remote API, where each method maps to one HTTP endpoint on a
 * relative "vpoint/api/v1" or "vpoint/api/v2" path resolved against the Retrofit base URL. Every
 * method ends in a Continuation parameter, which is how a Kotlin suspend function looks from Java,
 * so Kotlin callers suspend until the call finishes. The result is wrapped in retrofit2.Response,
 * so callers check the status code and error body themselves rather than getting an exception on a
 * non-2xx reply. @Body objects go through the configured converter, and a @Query argument passed
 * as null is left out of the URL.
 */
package com.tortazo.vpoint.service.data.remote.app;

import kotlin.coroutines.Continuation;

import com.tortazo.vpoint.service.data.remote.app.request.AccessTokenRequest;
import com.tortazo.vpoint.service.data.remote.app.request.AccountTransferRequest;
import com.tortazo.vpoint.service.data.remote.app.request.ActionHistoriesRequest;
import com.tortazo.vpoint.service.data.remote.app.request.ChargeGiftCardRequest;
import com.tortazo.vpoint.service.data.remote.app.request.CreateOpcRequest;
import com.tortazo.vpoint.service.data.remote.app.request.GinkoPayChargeRequest;
import com.tortazo.vpoint.service.data.remote.app.request.IdPinRequest;
import com.tortazo.vpoint.service.data.remote.app.request.JpkiIdentificationRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAccountRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRemoveRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidEkycRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidMailRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidSuspendInfoRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidUserAttributeRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidVerifyUserRequest;
import com.tortazo.vpoint.service.data.remote.app.request.PushConfigRequest;
import com.tortazo.vpoint.service.data.remote.app.request.SmbcDirectChargeRequest;
import com.tortazo.vpoint.service.data.remote.app.request.SmsAuthRequest;
import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest;
import com.tortazo.vpoint.service.data.remote.app.request.TidLinkRequest;
import com.tortazo.vpoint.service.data.remote.app.request.TokenReferenceIdRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VpassChargeRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest;
import com.tortazo.vpoint.service.data.remote.app.request.VtChargeRequest;
import com.tortazo.vpoint.service.data.remote.app.response.AccessTokenResponse;
import com.tortazo.vpoint.service.data.remote.app.response.AccountBalanceResponse;
import com.tortazo.vpoint.service.data.remote.app.response.AuthCodeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.BannerResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ChargeGiftCardResponse;
import com.tortazo.vpoint.service.data.remote.app.response.ChargeGiftCardStatusResponse;
import com.tortazo.vpoint.service.data.remote.app.response.CommonSettingsResponse;
import com.tortazo.vpoint.service.data.remote.app.response.CountryListResponse;
import com.tortazo.vpoint.service.data.remote.app.response.CreateOpcResponse;
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayChargeResponse;
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayChargeStatusResponse;
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayInformationResponse;
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayPaymentMethodsResponse;
import com.tortazo.vpoint.service.data.remote.app.response.IdPinKeyResponse;
import com.tortazo.vpoint.service.data.remote.app.response.IdPinLinkResponse;
import com.tortazo.vpoint.service.data.remote.app.response.JpkiServiceCheckResponse;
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
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidEkycResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidSuspendInfoResponse;
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse;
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

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AppService {
  /**
   * アプリ設定項目取得
   * @return アプリ設定項目
   */
  @GET("vpoint/api/v2/common_settings")
  Object requestCommonSettings(
          Continuation<? super Response<CommonSettingsResponse>> continuation
  );

  /**
   * トークン発行
   * @param request アクセストークンリクエスト
   * @return アクセストークン
   */
  @POST("vpoint/api/v2/token")
  Object requestAccessToken(
          @Body AccessTokenRequest request,
          Continuation<? super Response<AccessTokenResponse>> continuation
  );

  /**
   * アプリユーザー認証
   * @param request SMS確認コード
   * @return 空
   */
  @POST("vpoint/api/v2/sms/auth")
  Object requestSmsAuth(
          @Body SmsAuthRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * アプリユーザーSMSコード送信
   * @param request 電話番号
   * @return 空
   */
  @POST("vpoint/api/v2/sms/code")
  Object requestSmsCode(
          @Body SmsCodeRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * SMBCDカードユーザー判定
   * @return 認証キー
   */
  @POST("vpoint/api/v2/direct/auth")
  Object requestSmbcDirectAuth(
          Continuation<? super Response<SmbcDirectAuthResponse>> continuation
  );

  /**
   * User Status
   * @return ユーザーステータス
   */
  @GET("vpoint/api/v2/user_status")
  Object requestUserStatus(
          Continuation<? super Response<UserStatusResponse>> continuation
  );

  /**
   * 認証コード発行
   * @return 認証コード発行結果
   */
  @GET("vpoint/api/v2/auth")
  Object requestAuthCode(
          Continuation<? super Response<AuthCodeResponse>> continuation
  );

  /**
   * 画面表示制御
   * @return クロスユーザー密着訴求
   */
  @GET("vpoint/api/v2/banner")
  Object requestBanner(
          Continuation<? super Response<BannerResponse>> continuation
  );

  /**
   * プリペイド口座残高情報取得
   * @param forceUpdate 口座残高強制更新の有無
   * @param isChargeLimit チャージ上限判定有無
   * @return プリペイド口座残高情報
   */
  @GET("vpoint/api/v2/prepaid/balance")
  Object requestPrepaidBalance(
          @Query("force") Boolean forceUpdate,
          @Query("charge_limit") Boolean isChargeLimit,
          Continuation<? super Response<AccountBalanceResponse>> continuation
  );

  /**
   * プリペイド利用者情報変更
   * @param request プリペイド利用者情報リクエスト
   * @return プリペイド利用者情報
   */
  @POST("vpoint/api/v2/prepaid/user_attribute")
  Object updatePrepaidUserAttribute(
          @Body PrepaidUserAttributeRequest request,
          Continuation<? super Response<PrepaidUserAttributeResponse>> continuation
  );

  /**
   * カードご案内URL情報取得
   * @return カードご案内URL
   */
  @GET("vpoint/api/v2/prepaid/card_info_link")
  Object requestPrepaidCardInfoLink(
          Continuation<? super Response<PrepaidCardInfoUrlLinkResponse>> continuation
  );

  /**
   * プリペイド利用者メールアドレス変更
   * @param request プリペイド利用者メールアドレスリクエスト
   * @return 空
   */
  @PUT("vpoint/api/v2/prepaid/mail")
  Object requestPrepaidMail(
          @Body PrepaidMailRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * スマバンおまかせチャージ設定更新
   * @param request おまかせチャージ設定リクエスト
   * @return 空
   */
  @PUT("vpoint/api/v1/prepaid/auto_charge")
  Object updatePrepaidAutoChargeCondition(
          @Body PrepaidAutoChargeConditionRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * スマバンおまかせチャージ設定解除
   * @param request おまかせチャージ設定解除リクエスト
   * @return 空
   */
  @HTTP(method = "DELETE", path = "vpoint/api/v1/prepaid/auto_charge", hasBody = true)
  Object removePrepaidAutoChargeCondition(
          @Body PrepaidAutoChargeConditionRemoveRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * スマバンおまかせチャージ設定取得
   * @return スマバンおまかせ利用設定
   */
  @GET("vpoint/api/v1/prepaid/auto_charge")
  Object requestPrepaidAutoChargeCondition(
          Continuation<? super Response<PrepaidAutoChargeConditionResponse>> continuation
  );

  /**
   * カスタマー情報取得
   * @return スマバン画面表示制御黒ワク情報用
   */
  @GET("vpoint/api/v1/prepaid/user_attribute")
  Object requestPrepaidUserAttribute(
          Continuation<? super Response<PrepaidUserAttributeResponse>> continuation
  );

  /**
   * 外部サービス連携履歴一覧取得
   * @param serviceCode 外部サービス種別識別ID
   * @param receptionNo 利用受付番号
   * @return ポイント付与履歴情報
   */
  @GET("vpoint/api/v1/external_service/point_charge_history")
  Object requestPointChargeHistory(
          @Query("external_service_code") String serviceCode,
          @Query("usage_reception_number") String receptionNo,
          Continuation<? super Response<PointChargeHistoryResponse>> continuation
  );

  /**
   * バナープロモーション取得
   * @param accountIntegrationStatus アカウント連携状態
   * @return バナープロモーション情報
   */
  @GET("vpoint/api/v1/promote_banner")
  Object requestPromoteBanner(
          @Query("account_integration_status") String accountIntegrationStatus,
          Continuation<? super Response<PromoteBannerResponse>> continuation
  );

  /**
   * バナープロモーション取得
   * @return バナープロモーション情報
   */
  @GET("vpoint/api/v1/promote_banner")
  Object requestPromoteBanner(
          Continuation<? super Response<PromoteBannerResponse>> continuation
  );

  /**
   * ワンタイムキー発行
   * @return ワンタイムキー
   */
  @GET("vpoint/api/v1/onetime_key")
  Object requestOneTimeKey(
          Continuation<? super Response<OneTimeKeyResponse>> continuation
  );

  /**
   * Google Pay支払事前リクエスト
   * @param request Google Payトークン
   * @return トークンレファレンスID
   */
  @POST("vpoint/api/v1/prepaid/google_pay/token_ref_id")
  Object requestTokenReferenceId(
          @Body TokenReferenceIdRequest request,
          Continuation<? super Response<TokenReferenceResponse>> continuation
  );

  /**
   * Google Pay向けOPC情報作成
   * @param request OPC作成リクエスト
   * @return OPC情報
   */
  @POST("vpoint/api/v1/prepaid/google_pay/create_opc")
  Object requestCreateOpc(
          @Body CreateOpcRequest request,
          Continuation<? super Response<CreateOpcResponse>> continuation
  );

  /**
   * プリペイド口座登録
   * @param request プリペイド口座リクエスト
   * @return 空
   */
  @POST("vpoint/api/v1/prepaid/account")
  Object registerPrepaidAccount(
          @Body PrepaidAccountRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * ekyc用URL情報取得
   * @return ekycURL情報
   */
  @POST("vpoint/api/v1/prepaid/ekyc")
  Object requestEkycUrl(
          @Body PrepaidEkycRequest request,
          Continuation<? super Response<PrepaidEkycResponse>> continuation
  );

  /**
   * ekyc状態取得
   * @return ekyc状態
   */
  @POST("vpoint/api/v1/prepaid/kyc_direct")
  Object requestSmbcKyc(
          Continuation<? super Response<PrepaidEkycCheckStatusResponse>> continuation
  );

  /**
   * ID-PINリダイレクト情報取得
   * @return ID-PINリダイレクト情報
   */
  @GET("vpoint/api/v1/prepaid/id_pin_link")
  Object requestIdPinLink(
          Continuation<? super Response<IdPinLinkResponse>> continuation
  );

  /**
   * ID-PINキー取得
   * @return ID-PINキー
   */
  @GET("vpoint/api/v1/prepaid/id_pin_key")
  Object requestIdPinKey(
          Continuation<? super Response<IdPinKeyResponse>> continuation
  );

  /**
   * ID-PIN連携登録・取消
   * @param request IDPIN登録リクエスト
   * @return 空
   */
  @PUT("vpoint/api/v1/prepaid/id_pin")
  Object requestIdPin(
          @Body IdPinRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * バーコード表示用URL取得
   * @param method ポイント種別
   * @return バーコード表示用URL
   */
  @GET("vpoint/api/v1/vt/barcode")
  Object requestGetBarcodeUrl(
          @Query("point_link_method") String method,
          Continuation<? super Response<VtBarcodeUrlResponse>> continuation
  );

  /**
   * TIDリンク
   * @param request TIDリクエスト
   * @return 空
   */
  @POST("vpoint/api/v1/vt/link")
  Object requestTidLink(
          @Body TidLinkRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * TPoint連携解除
   * @return 空
   */
  @POST("vpoint/api/v1/vt/unlink")
  Object requestTPointUnlink(
          Continuation<? super Response<Void>> continuation
  );

  /**
   * TPointチャージ
   * @param request チャージリクエスト
   * @return Tポイントチャージ情報
   */
  @POST("vpoint/api/v1/vt/charge")
  Object requestVtCharge(
          @Body VtChargeRequest request,
          Continuation<? super Response<VtChargeResponse>> continuation
  );

  /**
   * TPointチャージステータス
   * @param serialNo シリアルID
   * @return TPointチャージステータス情報
   */
  @GET("vpoint/api/v1/vt/charge_status")
  Object requestVtChargeStatus(
          @Query("serial_no") String serialNo,
          Continuation<? super Response<VtChargeStatusResponse>> continuation
  );

  /**
   * 認証
   * @return 認証
   */
  @POST("vpoint/api/v1/vt/auth")
  Object requestVtAuth(
          Continuation<? super Response<VtAuthResponse>> continuation
  );

  /**
   * チャージ
   * @param request チャージ
   * @return チャージ
   */
  @POST("vpoint/api/v1/direct/charge")
  Object requestSmbcDirectCharge(
          @Body SmbcDirectChargeRequest request,
          Continuation<? super Response<SmbcDirectChargeResponse>> continuation
  );


  /**
   *ポイント参照
   * @param force 強制Pt取得フラグ
   * @return ポイント保有情報
   */
  @GET("vpoint/api/v1/direct/points")
  Object requestSmbcDirectPoint(
          @Query("force") Boolean force,
          Continuation<? super Response<SmbcDirectPointResponse>> continuation
  );

  /**
   * 連携解除
   * @return 空
   */
  @POST("vpoint/api/v1/direct/unlink")
  Object requestSmbcDirectUnlink(
          Continuation<? super Response<Void>> continuation
  );

  /**
   * ポイント参照
   * @return ポイント保有情報
   */
  @GET("vpoint/api/v1/vt/points")
  Object requestTpointInquiry(
          Continuation<? super Response<TpointInquiryResponse>> continuation
  );

  /**
   * プリペイド取引履歴取得
   * @param targetMonth 対象月
   * @return 取引履歴
   */
  @GET("vpoint/api/v1/prepaid/transaction")
  Object requestPrepaidTransaction(
          @Query("target_month") String targetMonth,
          Continuation<? super Response<TransactionResponse>> continuation
  );

  /**
   * ギフトコードチャージ
   * @param request ギフトコードチャージ
   * @return ギフトコードチャージ
   */
  @POST("vpoint/api/v1/value_code/charge")
  Object requestChargeGiftCard(
          @Body ChargeGiftCardRequest request,
          Continuation<? super Response<ChargeGiftCardResponse>> continuation
  );

  /**
   * ギフトコードステータス
   * @param code ギフトコード
   * @return ギフトコードステータス情報
   */
  @GET("vpoint/api/v1/value_code/charge_status")
  Object requestChargeGiftCardStatus(
          @Query("voucher_number") String code,
          Continuation<? super Response<ChargeGiftCardStatusResponse>> continuation
  );

  /**
   * ユーザー属性プリロード
   * @return ユーザー属性
   */
  @GET("vpoint/api/v1/prepaid/credit_card_info")
  Object requestPrepaidCreditCardInfo(
          Continuation<? super Response<PrepaidCreditCardInfoResponse>> continuation
  );

  /**
   * カスタマーチェック
   * @param request customer検索情報
   * @return チェック結果
   */
  @POST("vpoint/api/v1/prepaid/verify_personal_info")
  Object verifyUser(
          @Body PrepaidVerifyUserRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * アカウント削除
   * @return 空
   */
  @POST("vpoint/api/v1/cancel")
  Object requestAccountDelete(
          Continuation<? super Response<Void>> continuation
  );

  /**
   * アプリ情報変更
   * @param request プッシュ設定リクエスト
   * @return 空
   */
  @POST("vpoint/api/v1/push_config")
  Object requestPushConfig(
          @Body PushConfigRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * プリペイド利用休止/再開
   * @return プリペイド利用可否
   */
  @GET("vpoint/api/v1/prepaid/suspend_info")
  Object requestPrepaidSuspendInfo(
          Continuation<? super Response<PrepaidSuspendInfoResponse>> continuation
  );

  /**
   * プリペイド利用休止/再開
   * @param request 利用休止/再開リクエスト
   * @return プリペイド利用可否
   */
  @PUT("vpoint/api/v1/prepaid/suspend_info")
  Object updatePrepaidSuspendInfo(
          @Body PrepaidSuspendInfoRequest request,
          Continuation<? super Response<PrepaidSuspendInfoResponse>> continuation
  );

  /**
   * チャージリンク情報取得
   * @return チャージリンクURL
   */
  @GET("vpoint/api/v1/prepaid/charge_link")
  Object requestPrepaidChargeLink(
          Continuation<? super Response<PrepaidChargeLinkResponse>> continuation
  );

  /**
   * チャージ状態取得
   * @param baseDate 基準日
   * @return チャージ状態
   */
  @GET("vpoint/api/v1/prepaid/charge_status")
  Object requestPrepaidChargeStatus(
          @Query("base_date") String baseDate,
          Continuation<? super Response<PrepaidChargeStatusResponse>> continuation
  );

  /**
   * 通知受信情報取得
   * @return 通知受信情報
   */
  @GET("vpoint/api/v1/notification")
  Object requestNotification(
          Continuation<? super Response<NotificationResponse>> continuation
  );

  /**
   * プッシュ通知情報
   * @return プッシュ通知情報
   */
  @GET("vpoint/api/v1/notification_push")
  Object requestNotificationPush(
          Continuation<? super Response<NotificationPushListResponse>> continuation
  );

  /**
   * JPKIサービス状態確認
   * @return サービス状態
   */
  @GET("vpoint/api/v1/jpki/service_check")
  Object requestJpkiServiceCheck(
          Continuation<? super Response<JpkiServiceCheckResponse>> continuation
  );

  /**
   * JPKI本人認証
   * @param request リクエストボディ
   * @return 空
   */
  @POST("vpoint/api/v1/jpki/identification")
  Object requestJpkiIdentification(
          @Body JpkiIdentificationRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * SSOKEY取得
   * @return SSOKEY
   */
  @GET("vpoint/api/v1/vpass/sso")
  Object requestSsoKey(
          Continuation<? super Response<SsoKeyResponse>> continuation
  );

  /**
   * VPASS連携有無判定
   * @return 連携有無
   */
  @GET("vpoint/api/v1/vpass/link_key")
  Object requestVpassLinkKey(
          Continuation<? super Response<VpassLinkKeyResponse>> continuation
  );

  /**
   * VPASS連携ログイン有無判定
   * @return Vpassログイン情報
   */
  @POST("vpoint/api/v1/vpass/link")
  Object requestVpassLogin(
          @Body VpassLoginRequest request,
          Continuation<? super Response<VpassLoginResponse>> continuation
  );

  /**
   * VPASSkyc
   * @param request 認証キー、連携ID
   * @return ekyc 状態
   */
  @POST("vpoint/api/v1/prepaid/kyc_vpass")
  Object requestVpassKyc(
          @Body VpassLoginRequest request,
          Continuation<? super Response<PrepaidEkycCheckStatusResponse>> continuation
  );

  /**
   * ログイン有無判定(KYC)
   * @return ログイン情報
   */
  @GET("vpoint/api/v1/vpass/link_key_kyc")
  Object requestVpassLinkKeyKyc(
          Continuation<? super Response<VpassLinkKeyResponse>> continuation
  );

  /**
   * VPASS連携解除
   * @return 空
   */
  @POST("vpoint/api/v1/vpass/unlink")
  Object requestVpassLogout(
          Continuation<? super Response<Void>> continuation
  );

  /**
   * VPASSチャージ
   * @param request リクエストボディ
   * @return チャージ開始情報
   */
  @POST("vpoint/api/v1/vpass/charge")
  Object requestVpassCharge(
          @Body VpassChargeRequest request,
          Continuation<? super Response<VpassChargeResponse>> continuation
  );

  /**
   * ポイント参照
   * @return ポイント残高
   */
  @GET("vpoint/api/v2/vpass/points")
  Object requestVpassPoints(
          @Query("force") Boolean force,
          Continuation<? super Response<VpassPointResponse>> continuation
  );

  /**
   * 口座移行
   * @param request リクエストボディ
   * @return 空
   */
  @POST("vpoint/api/v2/account_transition")
  Object requestAccountTransfer(
          @Body AccountTransferRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * アクションチャージ履歴送信
   * @param request リクエストボディ
   * @return 空
   */
  @POST("vpoint/api/v1/action_histories")
  Object requestActionHistories(
          @Body ActionHistoriesRequest request,
          Continuation<? super Response<Void>> continuation
  );

  /**
   * 銀行Pay支払い状態取得
   * @param paymentKey 連携決済番号
   * @return 支払い状態
   */
  @GET("vpoint/api/v1/ginko_pay/charge_status")
  Object requestGinkoPayChargeStatus(
          @Query("link_payment_key") String paymentKey,
          Continuation<? super Response<GinkoPayChargeStatusResponse>> continuation
  );

  /**
   * 銀行Payチャージ
   * @param request リクエストボディ
   * @return 支払い情報
   */
  @POST("vpoint/api/v1/ginko_pay/charge")
  Object submitGinkoPayCharge(
          @Body GinkoPayChargeRequest request,
          Continuation<? super Response<GinkoPayChargeResponse>> continuation
  );

  /**
   * 銀行Pay支払い情報取得
   * @return 支払い情報
   */
  @POST("vpoint/api/v1/ginko_pay/prepare")
  Object requestGinkoPayInformation(
          Continuation<? super Response<GinkoPayInformationResponse>> continuation
  );

  /**
   * 銀行Pay支払い設定一覧取得
   * @return 支払い設定一覧情報
   */
  @GET("vpoint/api/v1/ginko_pay/settlements")
  Object requestPaymentMethods(
          Continuation<? super Response<GinkoPayPaymentMethodsResponse>> continuation
  );

  /**
   * 郵便番号取得
   * @param postalCode 郵便番号
   * @param fetchCount 件数
   */
  @GET("vpoint/api/v1/zip_code")
  Object requestZipCode(
          @Query("zip_code") String postalCode,
          @Query("limit") String fetchCount,
          Continuation<? super Response<ZipCodeResponse>> continuation
  );

  /**
   * 国情報取得
   * @return 国情報
   */
  @GET("vpoint/api/v1/countries")
  Object requestCountries(
          Continuation<? super Response<CountryListResponse>> continuation
  );
}
