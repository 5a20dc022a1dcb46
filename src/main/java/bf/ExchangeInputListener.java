package bf;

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
                ValidationUtils validation = ValidationUtils.INSTANCE;
                boolean matched = viewModel.setKanaName(
                        ValidationUtils.compare((String) viewModel.cardNumber.get(), text.toString()));
                viewModel.submitEnabled.set(
                        viewModel.isValidCardNumber(String.valueOf(viewModel.cardNumber.get())) && matched);
                viewModel.agreed.set(
                        viewModel.isValidSecondaryCode(text.toString()) && matched);
                viewModel.kanaState.set(viewModel.canSubmit());
                return;
            }
            case 0: {
                PointExchangeViewModel viewModel = this.owner;
                viewModel.getClass();
                Intrinsics.checkNotNull(text, "input");
                ValidationUtils validation = ValidationUtils.INSTANCE;
                boolean matched = viewModel.setKanaName(
                        ValidationUtils.compare(text.toString(), (String) viewModel.cardHolder.get()));
                viewModel.submitEnabled.set(
                        viewModel.isValidCardNumber(text.toString()) && matched);
                viewModel.agreed.set(
                        viewModel.isValidSecondaryCode(String.valueOf(viewModel.cardHolder.get())) && matched);
                viewModel.kanaState.set(viewModel.canSubmit());
                return;
            }
        }
    }
}
