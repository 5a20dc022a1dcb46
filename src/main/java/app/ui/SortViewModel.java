package app.ui;

import androidx.lifecycle.ViewModel;

/** The sort dialog's view model: the label of the sort row chosen, "" while none is. */
public final class SortViewModel extends ViewModel {
    public String selectedSort = "";
}
