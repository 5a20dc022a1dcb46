package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.tortazo.vpoint.R;

/**
 * The JPKI terms screen: a dialog showing the terms in a scrolling web view, inflated from
 * fragment_jpki_terms through its binding.
 */
public final class ScrollableDialogFragment extends DialogFragment {
    public static final int DEFAULT_STATE = 0;
    public DialogBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewBindings.inflate(inflater, R.layout.fragment_jpki_terms, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.root;
    }
}
