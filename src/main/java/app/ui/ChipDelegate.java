package app.ui;

import android.text.SpannableStringBuilder;

/**
 * What a chip's close icon says to accessibility and whether it can be used (material
 * ChipDrawable's close icon).
 */
public final class ChipDelegate {
    public SpannableStringBuilder contentDescription;
    public boolean closeIconEnabled;
}
