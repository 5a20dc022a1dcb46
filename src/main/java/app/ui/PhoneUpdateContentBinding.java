/*
 * Binds a layout whose toolbar is an included layout, mapping five views into a bindings array and
 * forwarding each binding operation to the nested toolbar binding mboundView3. Its own state is a
 * single dirty-flag word: invalidateAll sets it, a field change of local id 0 ORs in bit 1, and
 * executeBindings clears it before running the toolbar's pending bindings. hasPendingBindings
 * reports true while either this word or the toolbar binding is dirty.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * スマートフォン携帯電話番号変更系画面の複数レイアウト共通のDataBinding生成クラス
 */
public final class PhoneUpdateContentBinding extends GpayDoneBinding {

    public static final TypedHolder support= new TypedHolder(5) ;
    public static final SparseIntArray VIEW_IDS= new SparseIntArray() ;
    static {
        // Declares that an included toolbar layout fills bindings slot 3, so mapBindings puts its
        // nested binding there.
        support.setArrays(1,new int[]{3},new int[]{R.layout.toolbar},new String[]{"toolbar"}) ;

       // Views found by id: the progress bar holder lands in slot 2 and the fragment container in
       // slot 4, while slots 0 and 1 hold the root FrameLayout and its LinearLayout.
       VIEW_IDS.put(R.id.progressbar_holder,2) ;
        VIEW_IDS.put(R.id.gpay_done_fragment_container,4) ;
    }


    public long mDirtyFlags;

    /**
     * コンストラクタ
     *
     * @param rootView root View
     */
    public PhoneUpdateContentBinding(final View rootView) {
        this(rootView, mapBindings(rootView, 5, support, VIEW_IDS));
    }

    private PhoneUpdateContentBinding(final View rootView, final Object[] bindings) {
        super(null, rootView, (BindingBase2) bindings[3]);
        // Starts with all bits set; the invalidateAll call at the end of the constructor replaces
        // this with 2.
        mDirtyFlags = -1;
        HeaderView fragmentContainer = (HeaderView) bindings[4];
        View progressbarHolder = (View) bindings[2];
        ((FrameLayout)bindings[0]).setTag(null);

        ((LinearLayout)bindings[1]).setTag(null);
        DataBindingBase toolbarBinding = mboundView3;
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }
        rootView.setTag(R.id.dataBinding, this) ;
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner registry)
    {
        super.setLifecycleOwner(registry);
        mboundView3.setLifecycleOwner(registry);
    }
    @Override
    public boolean onFieldChange(int localFieldId,int fieldId, Object object)
    {
        switch(localFieldId) {
            case 0:
                return onChangeToolbarModel((BindingBase2)object,fieldId) ;
        }
        return false ;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        mboundView3.executePendingBindings();

    }
    private boolean onChangeToolbarModel(final BindingBase2 controlObj,final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1 ;
            }
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll()
    {
        {
            synchronized(this) {
                mDirtyFlags = 2;
            }
        }
        mboundView3.requestRebind();

        scheduleRebind();
    }
}
