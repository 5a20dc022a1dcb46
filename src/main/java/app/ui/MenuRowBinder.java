package app.ui;

import android.view.View;

/** Binds one menu row: its view must be there (message = the binding path), and clicks on it run MenuClickListener with the row's handler code, throttled through the shared registry. */
public final class MenuRowBinder {
    private MenuRowBinder() {
    }

    public static void bindMenuRow(View view, String bindingPath, MenuActivity activity, int code, View target,
            CounterRegistry registry) {
        AppUtils.checkNotNullExpressionValue(view, bindingPath);
        AppUtils.bindThrottledClick(target, new MenuClickListener(activity, code)::invoke, registry);
    }
}
