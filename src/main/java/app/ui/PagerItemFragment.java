package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;

/**
 * One page of a start or tutorial pager (layout fragment_pager_item): the main and sub message
 * and, when given, the image, all read from the arguments PagerItemAdapter sets.
 */
public final class PagerItemFragment extends BaseFragment {
    /** The companion instance's marker, read by PagerItemAdapter before it builds a page. */
    public static final int ID = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ItemImageBinding binding = (ItemImageBinding) BindingInflater.obtain(inflater, R.layout.fragment_pager_item, container, false, R.layout.fragment_pager_item, "inflate(inflater, R.layout.fragment_pager_item, container, false)");
        Bundle arguments = getArguments();
        if (arguments != null) {
            binding.label.setText(arguments.getString("mainMessage"));
            binding.subtitle.setText(arguments.getString("subMessage"));
            // Without an image the key is absent and the image view stays hidden.
            if (arguments.containsKey("imageArea")) {
                binding.image.setImageResource(arguments.getInt("imageArea"));
                binding.image.setVisibility(View.VISIBLE);
            } else {
                binding.image.setVisibility(View.GONE);
            }
        }
        return binding.root;
    }
}
