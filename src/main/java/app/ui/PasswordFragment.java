package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;

/**
 * The JPKI password input screen (layout fragment_jpki_password_input, binding LayoutBinding):
 * LiveDataObserver2 kind 3 masks or shows its password field and relabels the toggle.
 */
public final class PasswordFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public LayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (LayoutBinding) BindingInflater.obtain(inflater, R.layout.fragment_jpki_password_input, container, false,
                R.layout.fragment_jpki_password_input, "inflate(inflater, R.layout.fragment_jpki_password_input, container, false)");
        return this.binding.root;
    }
}
