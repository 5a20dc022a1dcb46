package app.ui;

import android.view.View;

/**
 * ベースとなるビューバインディング
 */
public abstract class BaseViewBinding2 extends DataBindingBase {
    public BaseViewBinding2(Object binding, View root) {
        super(0, root, binding);
    }
}
