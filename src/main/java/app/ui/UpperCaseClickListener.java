package app.ui;

import android.view.View;

import java.util.Locale;

public final class UpperCaseClickListener implements View.OnClickListener {

    public TextValidationViewModel viewModel;

    @Override
    public void onClick(View view) {
        TextValidationViewModel model = viewModel;
        String inputText = model.inputText;
        // Nothing happens when there is no input text.
        if (inputText != null) {
            // Locale.US keeps the uppercasing independent of the device locale.
            String upperCase = inputText.toUpperCase(Locale.US);
            Coroutines.launch(model.application.getScope(), null,
                    new UpperCaseTextTask(model, upperCase, null), 3);
        }
    }
}
