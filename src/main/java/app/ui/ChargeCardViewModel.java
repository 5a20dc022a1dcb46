/*
 * Backs a charge screen: it holds the amount input, its error message, per-method visibility and
 * enabled flags and polling events as observable values that the screen reads. Amount edits go
 * through addToChargeAmount, which formats the text, moves the cursor and calls
 * validateChargeAmount; getChargeAmount turns the text back into a number. A finished charge is
 * saved by saveChargeConfirmation into Realm, which then calls startChargeStatePolling to launch a
 * polling block for the charge method. Follow-up checks wait for delays taken from the static
 * pollingQueue and run on the single static pollingTimer, so all instances share one polling
 * cycle. stopPollingWithError clears that shared state, the stored charge state and the session.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import androidx.camera.core.impl.DeferredArgumentAction;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.common.BadImplementationException;
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

public final class ChargeCardViewModel extends ChargeSectionViewModel {
   /**
    * At most one timer is live: scheduleDelayedAction cancels the previous one before creating a
    * new one. startChargeStatePolling starts a new cycle only while this is null.
    */
   public static Timer pollingTimer;
   /**
    * Copy of timeoutOptions; each element is a delay in seconds that processPollingQueue takes
    * from the front. Null makes processPollingQueue do nothing, and an empty list ends polling
    * with an error.
    */
   public static List pollingQueue;

   public final LiveValue amountInput = new LiveValue();

   /**
    * Set by updateAmountCursor to the amount text length minus 2.
    */
   public final LiveValue cursorPosition = new LiveValue();

   /**
    * Null when the amount is empty or passes every check in validateChargeAmount, otherwise the
    * warning text.
    */
   public final LiveValue errorMessage3 = new LiveValue();

   public final LiveValue isAmountLoading = new LiveValue();

   public final BooleanLiveData chargeDoneEvent = new BooleanLiveData();

   public final BooleanLiveData navigateEvent2 = new BooleanLiveData();

   /**
    * Hidden by nothing here; setDisplayText writes the superclass's displayText instead, because
    * the cast selects the superclass field.
    */
   public SpannableStringBuilder displayText;

   public final LiveValue canCharge = new LiveValue();

   public final LiveValue isProcessing = new LiveValue(false);

   public final LiveValue isPollingComplete = new LiveValue();

   public final LiveValue keypadVisibility = new LiveValue(8);

   public final LiveValue isKeypadEnabled = new LiveValue(true);

   public final LiveValue chargeResult2 = new LiveValue();

   public final LiveValue unitHint = new LiveValue();

   /**
    * An account link failure of kind 1 (identification) or 2 (invalid parameter), published by
    * linkAccount.
    */
   public final LiveValue<DialogEvent> linkErrorEvent = new LiveValue<>();

   /**
    * The T-ID login result {nonce_key, t_login_tkn} that the T point web dialog's client sends when
    * the T point site redirects back; the card screen starts linkAccount with it.
    */
   public final LiveValue<String[]> loginTokens = new LiveValue<>();

   /**
    * True asks the gift code input to take the focus and open the keypad.
    */
   public final LiveValue<Boolean> showKeypad = new LiveValue<>();

   public boolean isRequesting;
   /** Set when the gift code screens switch to code input; the input's next focus loss then only hides the keyboard (FocusHandler) and clears it. */
   public boolean isPollingActive;

   /**
    * validateChargeAmount handles only 1, 2 and 3: type 1 checks against accountId and
    * exchangeRate, types 2 and 3 against a minimum of 500. Any other value throws
    * NoWhenBranchMatchedException once a type-specific branch is reached.
    */
   public int chargeType;

   /**
    * Appended after a space to the formatted amount; the last two characters of that text are the
    * part shrunk by applySmallUnitSpan and skipped by updateAmountCursor.
    */
   public String unitText;

   /**
    * Parsed as a Long and used as the balance in the type 1 checks; if it is not numeric,
    * validateChargeAmount clears the error for type 1 instead of checking.
    */
   public String accountId;

   /**
    * Multiplier from points to the converted value in the type 1 checks; while it is empty, type 1
    * validation stops after the zero check.
    */
   public String exchangeRate;

   public final LiveValue vpassVisibility;

   public final LiveValue smbcVisibility;

   public final LiveValue vpassEnabled;

   public final LiveValue smbcEnabled;

   public final LiveValue ginkoVisibility;

   public final LiveValue giftVisibility;

   public final LiveValue ginkoEnabled;

   public final LiveValue giftEnabled;

   public final LiveValue tpointEnabled;

   public final LiveValue ginkoPayEnabled;

   public final LiveValue tpointVisible;

   public final LiveValue smbcVisible;

   public final LiveValue giftVisible;

   public final LiveValue limitNoticeVisibility;

   /**
    * Whether a point transfer charge can be offered (the account has V point status); set by
    * updateVisibility.
    */
   public final LiveValue<Boolean> isTransferAvailable = new LiveValue<>();

   /**
    * Incremented by saveChargeConfirmation, which runs its callback when the count reaches 0, that
    * is on the second save after a reset to -2 by scheduleRetry.
    */
   public int pollingCountdown = -2;

   public final LiveValue chargeRequestEvent;

   public final LiveValue balanceEvent;

   public final LiveValue pendingBalance;

   public final LiveValue pollingStateEvent;

   public final BooleanLiveData confirmationEvent;

   public final LiveValue tpointBalanceEvent;

   public ChargeCardViewModel() {
      this.chargeRequestEvent = new LiveValue();
      this.balanceEvent = new LiveValue();
      this.pendingBalance = new LiveValue();
      this.pollingStateEvent = new LiveValue();
      this.confirmationEvent = new BooleanLiveData();
      this.tpointBalanceEvent = new LiveValue();
      // Both start empty, so for type 1 validateChargeAmount just clears the error until accountId
      // holds a number.
      this.accountId = "";
      this.exchangeRate = "";
      this.vpassVisibility = new LiveValue(8);
      this.smbcVisibility = new LiveValue(8);
      this.vpassEnabled = new LiveValue(true);
      this.smbcEnabled = new LiveValue(true);
      this.ginkoVisibility = new LiveValue(8);
      this.giftVisibility = new LiveValue(8);
      this.ginkoEnabled = new LiveValue(true);
      this.giftEnabled = new LiveValue(true);
      this.tpointEnabled = new LiveValue(true);
      this.ginkoPayEnabled = new LiveValue(true);
      this.tpointVisible = new LiveValue(true);
      this.smbcVisible = new LiveValue(true);
      this.giftVisible = new LiveValue(true);
      this.limitNoticeVisibility = new LiveValue(0);
   }

   /**
    * Assigns to the superclass field, not this class's SpannableStringBuilder field of the same
    * name.
    */
   public static final void setDisplayText(ChargeCardViewModel viewModel, String text) {
      ((ChargeSectionViewModel) viewModel).displayText = text;
   }

   /**
    * Keeps the cursor off the two suffix characters; for a 7-character text the cursor goes to
    * index 5. Nothing is posted while the input is null.
    */
   public final void updateAmountCursor() {
      SpannableStringBuilder amount = (SpannableStringBuilder)this.amountInput.getValue();
      if (amount != null) {
         // Place the cursor before the two-character unit suffix
         this.cursorPosition.postValue(amount.length() - 2);
      }
   }

   /**
    * Maps the LinkType ordinal 0, 1 or 2 to "qr", "code" or "dynamic_links"; any other ordinal
    * logs "charge_gift" with an empty bundle.
    */
   public static final void logChargeMethod(ChargeCardViewModel viewModel, LinkType linkType) {
      Bundle bundle = new Bundle();
      switch (linkType.ordinal()) {
         case 0:
            bundle.putString("charge_method", "qr");
            break;
         case 1:
            bundle.putString("charge_method", "code");
            break;
         case 2:
            bundle.putString("charge_method", "dynamic_links");
            break;
         default:
            break;
      }

      AppUtilsKt.logEventWithBundle("charge_gift", bundle);
   }

   /**
    * Runs ChargeStatePollingBlock in the application scope; chargeType and pollingKey are passed
    * to the block unchanged.
    */
   public final void startPolling(int chargeType, String pollingKey) {
      KotlinSupport.launch(this.application.GetScope(), null, new ChargeStatePollingBlock(this, pollingKey, chargeType, null), 3);
   }

   /**
    * Takes the next delay and schedules the follow-up for the method: "vpass" and "smbc" restart
    * polling with types 1 and 2, "ginko_pay", "gift" and "tpoint" schedule ChargeAction with 1, 0
    * and 2. With queue [3, 5], calls schedule after 3 s, then 5 s, and the third call stops with
    * an error. An unknown method uses up a delay without scheduling anything.
    */
   public static final void processPollingQueue(ChargeCardViewModel viewModel, String pollingKey, String chargeMethod) {
      List queue = pollingQueue;
      if (queue != null) {
         if (queue.isEmpty()) {
            viewModel.stopPollingWithError(pollingKey);
         } else {
            // Each queued entry is the delay in seconds before the next status check
            int delaySeconds = ((Number)pollingQueue.remove(0)).intValue();
            if (KotlinSupport.areEqual(chargeMethod, "vpass")) {
               scheduleDelayedAction((long)delaySeconds, new StartPollingAction(viewModel, 1, pollingKey));
            } else if (KotlinSupport.areEqual(chargeMethod, "smbc")) {
               scheduleDelayedAction((long)delaySeconds, new StartPollingAction(viewModel, 2, pollingKey));
            } else if (KotlinSupport.areEqual(chargeMethod, "ginko_pay")) {
               scheduleDelayedAction((long)delaySeconds, new ChargeAction(viewModel, pollingKey, 1));
            } else if (KotlinSupport.areEqual(chargeMethod, "gift")) {
               scheduleDelayedAction((long)delaySeconds, new ChargeAction(viewModel, pollingKey, 0));
            } else if (KotlinSupport.areEqual(chargeMethod, "tpoint")) {
               scheduleDelayedAction((long)delaySeconds, new ChargeAction(viewModel, pollingKey, 2));
            }
         }
      }

   }

   /**
    * Cancelling and purging the old timer drops its pending task, so only the newest action can
    * fire. The action is wrapped in MainThreadTimerTask and runs after delaySeconds * 1000 ms; 3
    * gives 3000 ms.
    */
   public static void scheduleDelayedAction(long delaySeconds, Callback action) {
      Timer oldTimer = pollingTimer;
      if (oldTimer != null) {
         oldTimer.cancel();
         oldTimer.purge();
      }

      pollingTimer = null;
      // Timer(false) runs on a non-daemon thread.
      pollingTimer = new Timer(false);
      MainThreadTimerTask task = new MainThreadTimerTask(action, 1);
      Timer timer = pollingTimer;
      if (timer != null) {
         timer.schedule(task, delaySeconds * 1000L);
      }

   }

   /**
    * Shrinks the last two characters to 70 % size, passing the span flag 34 as given. The text
    * needs at least two characters, or the span start becomes negative.
    */
   public static SpannableStringBuilder applySmallUnitSpan(String text) {
      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      builder.setSpan(new RelativeSizeSpan(0.7F), builder.length() - 2, builder.length(), 34);
      return builder;
   }

   /**
    * Without V point status only ginkoVisibility is set to 0 and every other flag keeps its value.
    * With it, the V pass check drives the enabled flags of vpass, ginko, gift and tpoint, and the
    * SMBC check drives the smbc flags and the tpointVisible, smbcVisible and giftVisible values.
    */
   public final void updateVisibility() {
      this.isTransferAvailable.setValue(SettingsRepository.isVpointStatus());
      if (!SettingsRepository.isVpointStatus()) {
         this.ginkoVisibility.setValue(0);
         return;
      }

      this.giftVisibility.setValue(0);
      if (SettingsRepository.isAvailableVpassVpoint()) {
         this.vpassVisibility.setValue(8);
         this.vpassEnabled.setValue(true);
         this.ginkoEnabled.setValue(true);
         this.giftEnabled.setValue(true);
         this.tpointEnabled.setValue(true);
      } else {
         this.vpassVisibility.setValue(0);
         this.vpassEnabled.setValue(false);
         this.ginkoEnabled.setValue(false);
         this.giftEnabled.setValue(false);
         // ginkoPayEnabled is only ever set to false in this method; its true comes from the
         // initial value.
         this.ginkoPayEnabled.setValue(false);
         this.tpointEnabled.setValue(false);
      }

      if (SettingsRepository.isAvailableSmbcVpoint()) {
         this.smbcVisibility.setValue(8);
         this.smbcEnabled.setValue(true);
         this.tpointVisible.setValue(true);
         this.smbcVisible.setValue(true);
         this.giftVisible.setValue(true);
      } else {
         this.smbcVisibility.postValue(0);
         this.smbcEnabled.postValue(false);
         this.tpointVisible.setValue(false);
         this.smbcVisible.setValue(false);
         this.giftVisible.setValue(false);
      }

      // limitNoticeVisibility is 8 only when both V pass and SMBC are available, otherwise 0.
      if (SettingsRepository.isAvailableVpassVpoint()) {
         if (SettingsRepository.isAvailableSmbcVpoint()) {
            this.limitNoticeVisibility.setValue(8);
         } else {
            this.limitNoticeVisibility.setValue(0);
         }
      } else {
         this.limitNoticeVisibility.setValue(0);
      }

   }

   public final int getChargeType() {
      return this.chargeType;
   }

   /**
    * Checks run in order and the first failure publishes its message and returns: zero amount,
    * point limit, balance, fractional converted value, then the per-type checks. An empty input,
    * or type 1 with a non-numeric accountId, just clears the error.
    */
   public final void validateChargeAmount(boolean requireAmount) {
      CharSequence amountText = (CharSequence)this.amountInput.getValue();
      boolean isEmpty = amountText == null || kotlin.text.StringsKt.isBlank(amountText);

      if (!isEmpty && (this.getChargeType() != 1 || kotlin.text.StringsKt.toLongOrNull(this.accountId) != null)) {
         long amount = this.getChargeAmount();
         Context context = this.application;
         // addToChargeAmount passes false, so a zero amount reaches the later checks without this
         // warning.
         if (requireAmount && amount == 0L) {
            String message;
            switch (this.getChargeType()) {
               case 1:
                  message = context.getString(R.string.charge_section_charge_amount_is_zero_warning);
                  break;
               case 2:
               case 3:
                  message = context.getString(R.string.charge_section_should_charge_amount_more_than_500);
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            this.errorMessage3.setValue(message);
            return;
         }

         // Returns without touching errorMessage3, so a message from an earlier call stays shown.
         if (this.exchangeRate.length() == 0 && 1 == this.getChargeType()) {
            return;
         }

         // A null chargeResult or an empty limit string skips the limit checks and goes straight
         // to the per-type checks below.
         ChargeLimit chargeLimit = ChargeSectionViewModel.chargeResult;
         if (chargeLimit != null) {
            String limitText;
            switch (this.getChargeType()) {
               case 1:
                  limitText = chargeLimit.pointCharge;
                  break;
               case 2:
                  limitText = chargeLimit.creditCharge;
                  break;
               case 3:
                  limitText = chargeLimit.ginkoPayCharge;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            if (limitText.length() != 0) {
               try {
                  if (this.getChargeType() == 1) {
                     // Largest point amount whose converted value still fits within the limit
                     double maxPoints = Math.floor(Double.parseDouble(limitText) / Double.parseDouble(this.exchangeRate));
                     // The division can round the quotient down by one, so the next point count is
                     // tried as well. With limit "10000" and rate "0.3", 10000 / 0.3 floors to
                     // 33333, while 33334 * 0.3 = 10000.2 floors to 10000, which fits, so the
                     // maximum is 33334.
                     double nextPoints = maxPoints + 1;
                     if (Math.floor(Double.parseDouble(this.exchangeRate) * nextPoints) <= Double.parseDouble(limitText)) {
                        maxPoints = nextPoints;
                     }

                     double amountValue = amount;
                     if (amountValue > maxPoints) {
                        this.errorMessage3.setValue(context.getString(R.string.charge_section_charge_limit_warning_for_point,
                              kotlin.math.MathKt.roundToInt(Math.floor(maxPoints))));
                        return;
                     }

                     Long balance = kotlin.text.StringsKt.toLongOrNull(this.accountId);
                     // accountId is numeric here because of the entry check; a zero amount never
                     // triggers the balance warning.
                     if (amount > (balance != null ? balance.longValue() : 0L) && amount != 0L) {
                        this.errorMessage3.setValue(context.getString(R.string.charge_section_charge_amount_over_balance_warning));
                        return;
                     }

                     // The converted value must be whole: with rate 0.3, 5 points give 1.5 and get
                     // the floor warning.
                     double convertedValue = amountValue * Double.parseDouble(this.exchangeRate);
                     if (convertedValue - Math.floor(convertedValue) != 0.0) {
                        this.errorMessage3.setValue(context.getString(R.string.charge_section_charge_amount_floor_warning));
                        return;
                     }
                  } else {
                     // The cast truncates, so "1500.9" gives a limit of 1500.
                     int limit = (int)Double.parseDouble(limitText);
                     if (amount > limit) {
                        String message = context.getString(R.string.charge_section_charge_limit_warning, limit);
                        // toString drops the span, so the message is published as plain text.
                        this.errorMessage3.setValue(applySmallUnitSpan(message + this.unitText).toString());
                        return;
                     }
                  }
               } catch (NumberFormatException e) {
                  // A limit that does not parse is recorded and validation continues with the
                  // per-type checks below.
                  AppUtilsKt.recordException(AppUtils.tagOf(this),
                        new UnexpectedResponseException("Failed to parse charge limit from balance API"));
               }
            }
         }

         // These checks repeat the type 1 balance and fraction checks so they also run when there
         // was no limit or it failed to parse.
         switch (this.getChargeType()) {
            case 1: {
               Long balance = kotlin.text.StringsKt.toLongOrNull(this.accountId);
               if (amount > (balance != null ? balance.longValue() : 0L) && amount != 0L) {
                  this.errorMessage3.setValue(context.getString(R.string.charge_section_charge_amount_over_balance_warning));
                  return;
               }

               double convertedValue = Double.parseDouble(this.exchangeRate) * (double)amount;
               if (convertedValue - Math.floor(convertedValue) != 0.0) {
                  this.errorMessage3.setValue(context.getString(R.string.charge_section_charge_amount_floor_warning));
                  return;
               }
               break;
            }
            case 2:
            case 3:
               // Zero passes this check; only 1 to 499 gets the 500 warning.
               if (1L <= amount && amount < 500L) {
                  this.errorMessage3.setValue(context.getString(R.string.charge_section_should_charge_amount_more_than_500));
                  return;
               }
               break;
            default:
               break;
         }

         // Every check passed.
         this.errorMessage3.setValue(null);
      } else {
         this.errorMessage3.setValue(null);
      }

   }

   /**
    * Stores the confirmation in Realm, then starts polling for it and advances pollingCountdown.
    * If the transaction throws, the Realm is closed with the exception and it is rethrown, so
    * polling is not started.
    */
   public static final void saveChargeConfirmation(ChargeCardViewModel viewModel, String pollingKey, int chargeType, Callback onComplete) {
      ChargeStateEntry entry = new ChargeStateEntry(pollingKey, SettingsRepository.getBffLastResponseAt(), ChargeSourceUtils.getSourceName(chargeType));
      Realm realm = RealmProvider.getRealm();

      try {
         realm.beginTransaction();
         realm.insert(entry);
         realm.commitTransaction();
      } catch (Throwable e) {
         RealmUtils.closeFinally(realm, e);
         throw e;
      }

      RealmUtils.closeFinally(realm, null);
      viewModel.startChargeStatePolling(entry);
      // The counter is reset to -2, so onComplete runs once two confirmations have been saved
      if (++viewModel.pollingCountdown == 0) {
         onComplete.invoke();
      }

   }

   /**
    * Logs a "charge" event only for credit card or bank charges, with the method read from
    * settings and the current getChargeAmount value.
    */
   public final void logChargeEvent() {
      if (SettingsRepository.isCreditOrBankCharge()) {
         Bundle bundle = new Bundle();
         bundle.putString("charge_method", SettingsRepository.isSetCreditCardChargeMethod() ? "credit_card" : "bank");
         bundle.putLong("amount", this.getChargeAmount());
         AppUtilsKt.logEventWithBundle("charge", bundle);
      }

   }

   /**
    * Resets the countdown so the next two saveChargeConfirmation calls complete it, then posts the
    * action after 2200 ms through a new Handler.
    */
   public static final void scheduleRetry(ChargeCardViewModel viewModel, Callback onComplete) {
      viewModel.pollingCountdown = -2;
      (new Handler()).postDelayed(new DeferredArgumentAction(14, viewModel, onComplete), 2200L);
   }

   /**
    * Strips every non-digit character and parses the rest. "1,500" followed by the unit gives
    * 1500. Text with no digits, or more digits than a long can hold, parses with a
    * NumberFormatException and returns 0, as does a null input.
    */
   public final long getChargeAmount() {
      SpannableStringBuilder amountText = (SpannableStringBuilder)this.amountInput.getValue();
      String digits;
      if (amountText == null) {
         digits = null;
      } else {
         Pattern pattern = Pattern.compile("[^\\d]");
         digits = pattern.matcher(amountText).replaceAll("");
      }

      long amount = 0L;
      if (digits != null) {
         try {
            amount = Long.parseLong(digits);
         } catch (NumberFormatException e) {
            // no digits entered: the amount stays 0
         }
      }

      return amount;
   }

   /**
    * Does nothing while a timer exists. Otherwise it raises pollingStateEvent, refills the queue
    * with a new mutable copy of timeoutOptions so that removals leave the source list intact, and
    * launches the polling path for the entry's method. An unknown method gets the event and the
    * queue but no polling.
    */
   public final void startChargeStatePolling(ChargeStateEntry chargeStateConfirmationPolling) {
      if (pollingTimer == null) {
         this.pollingStateEvent.setValue(true);
         pollingQueue = kotlin.collections.CollectionsKt.toMutableList((Collection)ChargeSectionViewModel.timeoutOptions);
         String pollingChargeMethod = chargeStateConfirmationPolling.getPollingChargeMethod();
         if (KotlinSupport.areEqual(pollingChargeMethod, "vpass")) {
            this.startPolling(1, chargeStateConfirmationPolling.getPollingKey());
         } else if (KotlinSupport.areEqual(pollingChargeMethod, "smbc")) {
            this.startPolling(2, chargeStateConfirmationPolling.getPollingKey());
         } else {
            boolean isGinkoPay = KotlinSupport.areEqual(pollingChargeMethod, "ginko_pay");
            MainApplication application = this.application;
            if (isGinkoPay) {
               String pollingKey = chargeStateConfirmationPolling.getPollingKey();
               KotlinSupport.launch(application.getScope(), null, new GinkoPayPollingBlock(this, pollingKey, null), 3);
            } else if (KotlinSupport.areEqual(pollingChargeMethod, "gift")) {
               String pollingKey = chargeStateConfirmationPolling.getPollingKey();
               KotlinSupport.launch(application.getScope(), null, new GiftPollingBlock(this, pollingKey, null), 3);
            } else if (KotlinSupport.areEqual(pollingChargeMethod, "tpoint")) {
               String pollingKey = chargeStateConfirmationPolling.getPollingKey();
               KotlinSupport.launch(application.getScope(), null, new TpointPollingBlock(this, pollingKey, null), 3);
            }
         }
      }

   }

   /**
    * Expects at least 20 characters: the first 16 become the card number and the next 4 the
    * security code. Shorter non-empty input makes substring throw StringIndexOutOfBoundsException,
    * and characters past 20 are ignored.
    */
   public final void submitCardInfo(String cardInfo, LinkType linkType) {
      if (cardInfo.length() == 0) {
         return;
      }

      String cardNumber = cardInfo.substring(0, 16);
      String securityCode = cardInfo.substring(16, 20);
      KotlinSupport.launch(this.application.GetScope(), null, new SubmitCardInfoBlock(this, linkType, cardNumber, securityCode, null), 3);
   }

   /**
    * Adds to the digits now in the input, caps the sum at 9999999999, formats it with grouping
    * separators and re-applies the unit span. For example, 1,500 plus 1000 gives "2,500". A null
    * input counts as 0, and the cursor and a validation without the zero warning follow.
    */
   public final void addToChargeAmount(int amountToAdd) {
      if (amountToAdd <= 0) {
         // sneakyThrow never returns; the throw only satisfies the compiler.
         throw sneakyThrow(new BadImplementationException("addToChargeAmount accepts only positive integer"));
      }

      SpannableStringBuilder amountText = (SpannableStringBuilder)this.amountInput.getValue();
      String digits;
      if (amountText != null) {
         Pattern pattern = Pattern.compile("[^\\d]");
         digits = pattern.matcher(amountText).replaceAll("");
      } else {
         digits = "0";
      }

      long currentAmount = 0L;
      try {
         currentAmount = Long.parseLong(digits);
      } catch (NumberFormatException e) {
         // no digits entered: start from 0
      }

      long newAmount = currentAmount + amountToAdd;
      // "%,d" uses the default locale's grouping separator.
      String formatted = String.format("%,d", Arrays.copyOf(new Object[]{Math.min(newAmount, 9999999999L)}, 1));
      this.amountInput.setValue(applySmallUnitSpan(formatted + " " + this.unitText));
      this.updateAmountCursor();
      this.validateChargeAmount(false);
   }

   public final void stopPollingWithError(String pollingKey) {
      // Clearing the queue first makes any later processPollingQueue call do nothing.
      pollingQueue = null;
      Timer timer = pollingTimer;
      if (timer != null) {
         timer.cancel();
         timer.purge();
      }

      pollingTimer = null;
      // Removes the stored charge state for this key, then ends the session.
      SettingsRepository.deleteChargeState(pollingKey);
      this.resetState();
   }

   /**
    * Ends the current charge session: the wait, its retry and cancel marks and the waiting
    * message are cleared, so the next charge starts a new wait (startWaiting).
    */
   public final void resetState() {
      this.chargeAmounts = null;
      this.isWaiting = false;
      this.isRetrying = false;
      this.isCancelled = false;
      this.isReady = false;
      this.messageState.postValue(null);
   }

   /**
    * The charge session of an earlier screen visit is dropped when the home screen gets a new
    * intent.
    */
   public final void resetSession() {
      this.resetState();
   }

   // Throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original exception is thrown with its own
      // type.
      throw (T) thrown;
   }
}
