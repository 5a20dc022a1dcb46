/*
 * Each dispatch reads one radio button's checked state from the host binding and writes it into
 * the matching StateLiveData of the host's current view model. If the view model or that live-data
 * field is null, nothing is written.
 */
package app.ui;

import app.ui._u44f_10;

/**
 * Pushes one checkbox's checked state into the matching view-model field. Index selects the pair:
 * 0 to 4 explicitly, any other value the last. Listener index i sits on radioButton(i + 1), and
 * writes the field RadioBindingImpl shows on that button.
 */
public final class CheckedStateListener implements ChangeHandler{
    /**
     * Fixed at construction; values outside 0 to 4, negatives included, all fall to the default
     * branch.
     */
    public final int index;
    /**
     * Read again on every dispatch, so a view model bound after this listener was created is still
     * used.
     */
    public final RadioBindingImpl host;

    public CheckedStateListener(RadioBindingImpl host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public void dispatch() {
        // Example: index 2 reads radioButton3 and writes the result into isCustomUserAgent; index
        // 7 or -1 reads radioButton6.
        switch (index) {
            case 0:
                // The button is read before the null checks, so it must exist even when no view
                // model is bound.
                boolean isChecked = host.radioButton1.isChecked();

                // Read at dispatch time rather than stored in the listener.
                EnvironmentViewModel viewModel = host.mViewModel;
                boolean hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    StateLiveData data = viewModel.isStagingUrl;
                    // True only when the field itself is null, not when it holds an empty value.
                    boolean isEmpty = data == null ? true : false;
                    if (!isEmpty) {
                        // The primitive boolean is autoboxed for setValue.
                        data.setValue(isChecked);
                    }
                }
                break;

            case 1:
                boolean isChecked1 = host.radioButton2.isChecked();

                // Second binding: isCustomUrl
                EnvironmentViewModel viewModel1 = host.mViewModel;
                boolean hasViewModel1 = viewModel1 != null ? true : false;
                if (hasViewModel1) {
                    StateLiveData data1 = viewModel1.isCustomUrl;
                    boolean isEmpty1 = data1 == null ? true : false;
                    if (!isEmpty1) {
                        data1.setValue(isChecked1);
                    }
                }
                break;
            case 2:
                boolean checkedA = host.radioButton3.isChecked();

                // Third binding: isCustomUserAgent
                EnvironmentViewModel viewModel2 = host.mViewModel;
                boolean hasViewModel2 = viewModel2 != null ? true : false;
                if (hasViewModel2) {
                    StateLiveData data2 = viewModel2.isCustomUserAgent;
                    boolean isEmpty2 = data2 == null ? true : false;
                    if (!isEmpty2) {
                        data2.setValue(checkedA);
                    }
                }
                break;
            case 3:
                boolean checkedB = host.radioButton4.isChecked();

                // Fourth binding: isProductionUrl
                EnvironmentViewModel viewModel3 = host.mViewModel;
                boolean hasViewModel3 = viewModel3 != null ? true : false;
                if (hasViewModel3) {
                    StateLiveData data3 = viewModel3.isProductionUrl;
                    boolean isEmpty3 = data3 == null ? true : false;
                    if (!isEmpty3) {
                        data3.setValue(checkedB);
                    }
                }
                break;
            case 4:
                // Same null guards as the other branches, in the same order: view model first,
                // then the field.
                boolean checkedC = host.radioButton5.isChecked();

                // Fifth binding: isDefaultUserAgent
                EnvironmentViewModel viewModel4 = host.mViewModel;
                boolean hasViewModel4 = viewModel4 != null ? true : false;
                if (hasViewModel4) {
                    StateLiveData data4 = viewModel4.isDefaultUserAgent;
                    boolean isEmpty4 = data4 == null ? true : false;
                    if (!isEmpty4) {
                        data4.setValue(checkedC);
                    }
                }
                break;
            default:
                // Reached by every index other than 0 to 4.
                boolean checkedD = host.radioButton6.isChecked();

                // Sixth binding: isReleaseUrl
                EnvironmentViewModel viewModel5 = host.mViewModel;
                boolean hasViewModel5 = viewModel5 != null ? true : false;
                if (hasViewModel5) {
                    StateLiveData data5 = viewModel5.isReleaseUrl;
                    boolean isEmpty5 = data5 == null ? true : false;
                    if (!isEmpty5) {
                        data5.setValue(checkedD);
                    }
                }
                break;
        }
    }
}
