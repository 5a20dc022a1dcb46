package bf;

import app.ui.Intrinsics;
import app.ui.NameUtils;
import app.ui.PointExchangeViewModel;
import app.ui.TextChangeListener;

public final class ExchangeInputListener implements TextChangeListener {
    public final int index;
    public PointExchangeViewModel owner;

    public ExchangeInputListener(int index) {
        this.index = index;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.index) {
            default: {
                PointExchangeViewModel viewModel = this.owner;
                viewModel.getClass();
                Intrinsics.checkNotNull(text, "input");
                NameUtils validation = NameUtils.INSTANCE;
                boolean matched = viewModel.validateNameKana(
                        NameUtils.joinKanaName((String) viewModel.firstInput.getValue(), text.toString()));
                viewModel.firstInputValid.setValue(
                        viewModel.validateFirstField(String.valueOf(viewModel.firstInput.getValue())) && matched);
                viewModel.secondInputValid.setValue(
                        viewModel.validateSecondField(text.toString()) && matched);
                viewModel.kanaState.setValue(viewModel.canSubmit());
                return;
            }
            case 0: {
                PointExchangeViewModel viewModel = this.owner;
                viewModel.getClass();
                Intrinsics.checkNotNull(text, "input");
                NameUtils validation = NameUtils.INSTANCE;
                boolean matched = viewModel.validateNameKana(
                        NameUtils.joinKanaName(text.toString(), (String) viewModel.secondInput.getValue()));
                viewModel.firstInputValid.setValue(
                        viewModel.validateFirstField(text.toString()) && matched);
                viewModel.secondInputValid.setValue(
                        viewModel.validateSecondField(String.valueOf(viewModel.secondInput.getValue())) && matched);
                viewModel.kanaState.setValue(viewModel.canSubmit());
                return;
            }
        }
    }
}
