/*
 * Observes values for a PIN settings screen, with kind choosing one of three handlers that each
 * read the owner's viewModel and binding and stop with an exception when either is not yet set.
 * Kind 0 enables the configure button and hides the mask only when results is FALSE and the input
 * has at least four characters. Kind 1 shows or hides a line, or shows a completion view,
 * depending on a count and the view model's dirty flag. Any other kind finishes the activity while
 * the view model is loading.
 */
package app.ui;

import android.view.View;

import androidx.camera.core.impl.DeferredArgumentAction;

/** Observes values for {@link PinSettingsActivity}; {@link #kind} selects the handler. */
public final class ViewStateObserver implements ValueObserver {
  /** Selects which value this observer handles. */
  public final int kind;
  /**
   * Screen whose views and viewModel are updated; read on every change, so its fields must be set
   * before any value arrives.
   */
  public final PinSettingsActivity owner;

  public ViewStateObserver(PinSettingsActivity ocr, int kind) {
    this.kind = kind;
    this.owner = ocr;
  }

  @Override
  public final void onChanged(Object observe) {
    int k = kind;
    PinSettingsActivity ocr = owner;
    switch (k) {
      case 0:
        {
          Boolean shouldSave = (Boolean) observe;
          AppUtils.checkParameterIsNotNull(ocr, "this$0");
          CardInputViewModel ma = ocr.viewModel;
          if (ma == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
          }
          boolean isSaveable;
          // Only an exact FALSE passes; null or TRUE makes saving impossible. E.g. text "123" has
          // length 3, so the button stays disabled.
          if (AppUtils.areEqual(ma.results.getValue(), Boolean.FALSE)) {
            ScreenBinding3 binding = ocr.binding;
            if (binding == null) {
              AppUtils.throwUninitialized("binding");
              throw null;
            }
            CharSequence text = binding.bottomUi.getText();
            // Null text counts as length 0.
            isSaveable = (text == null ? 0 : text.length()) >= 4;
          } else {
            isSaveable = false;
          }
          ScreenBinding3 binding = ocr.binding;
          if (binding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
          }
          binding.btnConfigure.setEnabled(isSaveable);
          // Show the mask while saving is not possible.
          ScreenBinding3 maskBinding = ocr.binding;
          if (maskBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
          }
          // 8 is GONE and 0 is VISIBLE, so the mask shows exactly when the button is disabled.
          maskBinding.gradationMask.setVisibility(isSaveable ? 8 : 0);
          break;
        }
      case 1:
        {
          Integer lr = (Integer) observe;
          AppUtils.checkParameterIsNotNull(ocr, "this$0");
          AppUtils.checkNotNull(lr, "it");
          // Zero and negative counts both take the else branch.
          if (lr > 0) {
            ScreenBinding3 binding = ocr.binding;
            if (binding == null) {
              AppUtils.throwUninitialized("binding");
              throw null;
            }
            binding.leftLine.setVisibility(View.VISIBLE);
          } else {
            CardInputViewModel ma = ocr.viewModel;
            if (ma == null) {
              AppUtils.throwUninitialized("viewModel");
              throw null;
            }
            // progressBar and completeView may be null, so each is checked separately before use.
            if (ma.isDirty) {
              View progressBar = ocr.progressBar;
              if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
              }
              View completeView = ocr.completeView;
              if (completeView != null) {
                completeView.setVisibility(View.VISIBLE);
                // Posted so the action runs on a later message-loop pass, after completeView has
                // been made visible.
                completeView.post(new DeferredArgumentAction(17, completeView, ocr));
              }
            } else {
              ScreenBinding3 binding = ocr.binding;
              if (binding == null) {
                AppUtils.throwUninitialized("binding");
                throw null;
              }
              binding.leftLine.setVisibility(View.GONE);
            }
          }
          break;
        }
      default:
        {
          Boolean isSaved = (Boolean) observe;
          AppUtils.checkParameterIsNotNull(ocr, "this$0");
          CardInputViewModel ma = ocr.viewModel;
          if (ma == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
          }
          // The activity is finished only while isLoading is true; otherwise this change does
          // nothing.
          if (ma.isLoading) {
            ocr.finish();
          }
        }
    }
  }
}
