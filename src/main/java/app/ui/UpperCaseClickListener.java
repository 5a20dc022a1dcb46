/*
 * On click, upper-cases the view model's errorText2 with US rules, so the device locale does not
 * change the result, and launches AuthErrorHandler with it; null text does nothing.
 */
package app.ui;

import android.view.View;

import java.util.Locale;

public final class UpperCaseClickListener implements View.OnClickListener {

    public TextValidationViewModel viewModel;

    @Override
    public void onClick(View view) {
        TextValidationViewModel model = viewModel;
        String inputText = model.errorText2;
        if (inputText != null) {
            String upperCase = inputText.toUpperCase(Locale.US);
            AppUtils.launch(model.application.GetScope(), null,
                    new AuthErrorHandler(model, upperCase)::invoke, 3);
        }
    }
}
