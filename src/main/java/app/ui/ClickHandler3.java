/*
 * On a click, sets the view model's warning LiveData to true, then launches an
 * ErrorDialogContinuation in the application's scope.
 */
package app.ui;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
   public TextValidationViewModel viewModel;

   @Override
   public void onClick(View view) {
      TextValidationViewModel model = this.viewModel;
      // Dereferences the model, so a missing view model fails here before any state changes.
      model.getClass();
      AppUtils.checkNotNullParameter(view, "view");
      MutableLiveData warning = model.warning;
      Boolean value = Boolean.valueOf(true);
      warning.setValue(value);
      AppUtils.launch(model.application.GetScope(), null, new ErrorDialogContinuation(model, null), 3);
   }
}
