/*
 * Handles two buttons of TransactionStatementDialog chosen by action: 0 clears the search, empties
 * the input field, focuses it and opens the soft keyboard; any other value clears the search,
 * dismisses the dialog and posts a result to the parent fragment manager. Each read of the
 * dialog's binding throws if it is null.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FragmentClickListener2 implements View.OnClickListener {
   public final int action;
   public final TransactionStatementDialog fragment;

   public FragmentClickListener2(TransactionStatementDialog fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
         case 0:
            TransactionStatementDialog dialog = this.fragment;
            int flags = TransactionStatementDialog.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.clearSearch(true);
            PhoneNumberInputBindingBase binding = dialog.binding;
            if (binding != null) {
               binding.tagContainerMessage.setText((CharSequence)"");
               binding = dialog.binding;
               if (binding != null) {
                  binding.tagContainerMessage.requestFocus();
                  // If the service is not an InputMethodManager it becomes null and the keyboard
                  // is not shown, while the field keeps its focus.
                  Object service = dialog.requireContext().getSystemService("input_method");
                  if (!(service instanceof InputMethodManager)) {
                     service = null;
                  }

                  InputMethodManager manager = (InputMethodManager)service;
                  if (manager != null) {
                     binding = dialog.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     manager.showSoftInput(binding.tagContainerMessage, 1);
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            break;
         default:
            TransactionStatementDialog owner = this.fragment;
            int ownerFlags = TransactionStatementDialog.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.clearSearch(false);
            // dismissAllowingStateLoss lets the dismissal proceed even after state has been saved.
            owner.dismissAllowingStateLoss();
            Bundle result = new Bundle();
            // Delivers an empty Bundle to whatever listener the parent registered for this key.
            owner.getParentFragmentManager().setFragmentResult("return_to_home_fragment_result", result);
      }

   }
}
