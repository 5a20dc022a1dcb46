package app.ui;

import android.os.Build;

public interface AutoSizeText {
    public static final boolean AUTO_SIZE_SUPPORTED = (Build.VERSION.SDK_INT >= 27);

    void setAutoSizeTextTypeUniformWithConfiguration(int i, int i2, int i3, int i4);

    void setAutoSizeTextTypeWithDefaults(int i);
}
