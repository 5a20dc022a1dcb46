/*
 * After each text edit, reads the charge view model's amount input and parses it. It then shows
 * the footer's cursor and activates the toolbar only when that amount is nonzero.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputWatcher2 implements TextWatcher {
   public final BaseChargeFragment editor;
   public final ScreenBindingBase holder;

   public InputWatcher2(BaseChargeFragment editor, ScreenBindingBase holder) {
      this.editor = editor;
      this.holder = holder;
   }

   public void afterTextChanged(Editable s) {
      LiveValue monDisplay = this.editor.getChargeCardViewModel().amountInput;
      // String.valueOf turns a null value into the text "null" before parsing.
      long amount = BaseChargeFragment.parseAmount(String.valueOf(monDisplay.getValue()));
      ScreenBindingBase binding = this.holder;
      binding.footer.setCursorVisible(amount != 0L);
      boolean hasAmount = amount != 0L;
      binding.toolbar.setActivated(hasAmount);
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
