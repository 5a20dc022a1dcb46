/*
 * Data binding for a sign-up intro screen built on a MotionLayout with an included toolbar layout.
 * The public constructor maps 16 view slots from the inflated tree using includedLayouts and
 * viewIdsMap, passes five of them to the base binding, links the toolbar binding to this one and
 * marks everything dirty. dirtyFlags is guarded by synchronized(this) and records pending work:
 * onFieldChange sets a bit, hasPendingBindings reports it, and executeBindings clears it and
 * forwards to the toolbar.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.tortazo.vpoint.R;

public final class SignUpIntroBinding extends ActivityTutorialBinding {
    public long dirtyFlags;

    public SignUpIntroBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 16, includedLayouts, viewIdsMap));
    }

    private SignUpIntroBinding(View view, Object[] mapBindings) {
        // Slot 0 is the root MotionLayout and slot 1 the included toolbar binding. Slots 13 to 15
        // are, per viewIdsMap, the start button, the already-registered view cast to Button, and
        // the terms text view.
        super((Object) null, view, (Button) mapBindings[13], (MotionLayout) mapBindings[0], (BindingBase2) mapBindings[1], (Button) mapBindings[14], (TextView) mapBindings[15]);
        this.dirtyFlags = -1L;
        MotionLayout clAnimation = (MotionLayout) mapBindings[2];
        AmountField clBottomUi = (AmountField) mapBindings[12];
        GuideView glAnimationHorizontalCenter = (GuideView) mapBindings[4];
        GuideView glAnimationVerticalCenter = (GuideView) mapBindings[3];
        ImageView ivCube = (ImageView) mapBindings[8];
        ImageView ivLineLeft = (ImageView) mapBindings[5];
        ImageView ivLineRight = (ImageView) mapBindings[6];
        ImageView ivLogoImg = (ImageView) mapBindings[11];
        ImageView ivLogoTxt = (ImageView) mapBindings[10];
        ImageView ivReader = (ImageView) mapBindings[9];
        View vGradationMask = (View) mapBindings[7];
        this.container.setTag(null);
        BindingBase2 bindingBase2 = this.toolbar;
        // Setting containingBinding lets the toolbar binding refer back to this parent. The null
        // check covers a toolbar slot that mapping left empty.
        if (bindingBase2 != null) {
            bindingBase2.containingBinding = this;
        }
        // Stored under R.id.dataBinding so the binding can later be retrieved from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no local dirty bits, the answer depends on the included toolbar.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0 with property id 0 marks this binding dirty. Anything else returns
        // false and leaves the flags unchanged.
        if (i != 0) {
            return false;
        }
        BindingBase2 bindingBase2 = (BindingBase2) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public static final TypedHolder includedLayouts = new TypedHolder(16);
    public static final SparseIntArray viewIdsMap;

    static {
        // Layout slot 0 includes R.layout.toolbar into view slot 1 under the tag "toolbar".
        includedLayouts.setArrays(0, new int[]{1}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});

        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.cl_animation, 2);
        viewIdsMap.put(R.id.gl_animation_vertical_center, 3);
        viewIdsMap.put(R.id.gl_animation_horizontal_center, 4);
        viewIdsMap.put(R.id.iv_line_left, 5);
        viewIdsMap.put(R.id.iv_line_right, 6);
        viewIdsMap.put(R.id.v_gradation_mask, 7);
        viewIdsMap.put(R.id.iv_cube, 8);
        viewIdsMap.put(R.id.iv_reader, 9);
        viewIdsMap.put(R.id.iv_logo_text, 10);
        viewIdsMap.put(R.id.iv_logo, 11);
        viewIdsMap.put(R.id.cl_bottom_ui, 12);
        viewIdsMap.put(R.id.btn_start_sign_up, 13);
        viewIdsMap.put(R.id.tv_start_already_registered, 14);
        viewIdsMap.put(R.id.tv_tos_privacy_policy, 15);
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        BindingBase2 bindingBase2 = this.toolbar;

        bindingBase2.executePendingBindings();


    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it. The toolbar is invalidated too, so both rebind together.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
