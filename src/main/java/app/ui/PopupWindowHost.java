package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.PopupWindowCompat;

import com.tortazo.vpoint.R;

import java.lang.reflect.Method;

/**
 * The popup window behind a DropdownPopup2: takes its background and overlap-anchor setting from
 * the PopupWindow style attributes.
 */
public final class PopupWindowHost extends PopupWindow {

    public PopupWindowHost(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        if (a.hasValue(R.styleable.PopupWindow_overlapAnchor)) {
            PopupWindowCompat.setOverlapAnchor(this, a.getBoolean(R.styleable.PopupWindow_overlapAnchor, false));
        }
        int backgroundId = a.getResourceId(R.styleable.PopupWindow_android_popupBackground, 0);
        setBackgroundDrawable(backgroundId != 0
                ? AppCompatResources.getDrawable(context, backgroundId)
                : a.getDrawable(R.styleable.PopupWindow_android_popupBackground));
        a.recycle();
    }

    /**
     * Sets whether the window is clipped to the screen: through the hidden setClipToScreenEnabled
     * on API 28 and lower (skipped when it is missing), setIsClippedToScreen from API 29.
     */
    public static void setClipToScreenEnabled(PopupWindow window, boolean clip) {
        if (Build.VERSION.SDK_INT <= 28) {
            Method method = DropdownPopup2.setClipToScreenEnabledMethod;
            if (method != null) {
                try {
                    method.invoke(window, clip);
                } catch (Exception e) {
                }
            }
        } else {
            window.setIsClippedToScreen(clip);
        }
    }
}
