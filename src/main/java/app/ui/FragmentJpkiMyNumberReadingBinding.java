package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_jpki_my_number_reading, made by ViewBinderMapper for
 * MyNumberReadingFragment: the reading button, the texts, the web view and the included auth flow
 * steps (field viewModel), to which it hands the fragment's sharedViewModel.
 */
public final class FragmentJpkiMyNumberReadingBinding extends CampaignBinding {
    public static final TypedHolder INCLUDES = new TypedHolder(7);
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setArrays(0, new int[]{1},
                new int[]{R.layout.layout_jpki_auth_flow},
                new String[]{"layout_jpki_auth_flow"});
    }

    public FragmentJpkiMyNumberReadingBinding(View view) {
        // 7 slots: 0 is the root, then the layout's views in order (tags binding_N, ids, includes).
        this(view, DataBindingBase.mapBindings(view, 7, INCLUDES, null));
    }

    private FragmentJpkiMyNumberReadingBinding(View view, Object[] bindings) {
        super(null, view, (LayoutJpkiAuthFlowBinding) bindings[1], (Button) bindings[2], (HeaderView) bindings[3],
                (TextView) bindings[4], (HeaderView) bindings[5], (WebView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewModel != null && viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        if (viewModel != null) {
            viewModel.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (viewModel != null) {
            viewModel.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        FlowViewModel flow = sharedViewModel;
        // Bit 2 is a new sharedViewModel (set by MyNumberReadingFragment), bit 4 a full rebind.
        if ((flags & 6L) != 0 && viewModel != null) {
            viewModel.setState(flow);
        }
        if (viewModel != null) {
            viewModel.executePendingBindings();
        }
    }
}
