/*
 * Draws the text of a text-entry view as a fixed row of PIN cells, each with an underline and its
 * character centered above it. The constructor sizes the per-cell arrays and the cell count from
 * android:maxLength, scales the dp defaults by screen density and builds three paints from the
 * view's own text paint. onDraw splits the padded width into cells, colors each underline by focus
 * state and draws a second underline under cells that hold a character. A character is drawn
 * normally the first time its cell is painted and afterwards with the transparent dotPaint plus a
 * bullet, so it shows once and is then masked.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import java.util.Arrays;

public final class PinEntryView extends ChargeSectionLayout {

    public static final int NONE_FLAG = 0;
    public float cellWidth;
    public Paint dotPaint;
    public Paint focusPaint;
    public View.OnClickListener clickListener;
    public Paint linePaint;
    public final float[] charWidths;
    /**
     * One flag per cell, set by onDraw after the cell's character has been drawn in plain form; a
     * set flag switches that cell to the masked drawing.
     */
    public final boolean[] filled;
    public final ColorStateList lineColors;
    public float cellGap;
    public float focusLineWidth;
    public float cellCount;
    public float lineWidth;
    public float textOffset;
    /**
     * Read from android:maxLength with a default of 6 and mirrored into cellCount, which bounds
     * the draw loop.
     */
    public int maxChars;

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These defaults are in dp and are scaled by density below. The per-cell arrays are sized
        // from android:maxLength.
        this.cellGap = 24.0F;
        this.cellCount = 6.0F;
        this.textOffset = 8.0F;
        this.maxChars = 6;
        this.lineWidth = 1.0F;
        this.focusLineWidth = 2.0F;
        Checks.checkNotNullParameter(context, "context");

        // The three states map to underline colors: selected, focused and not focused;
        // ColorStateList picks the first entry whose states match.
        int[][] attrindices = {new int[]{android.R.attr.state_selected}, new int[]{android.R.attr.state_focused}, new int[]{-android.R.attr.state_focused}};
        // Both per-cell arrays get one entry per cell, from android:maxLength with a default of
        // six.
        this.filled = new boolean[attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6)];
        this.lineColors = new ColorStateList(attrindices, new int[]{0xFF75A6EA, -3355444, -3355444});
        this.charWidths = new float[this.filled.length];

        Checks.checkNotNull(attrs);
        Resources res = context.getResources();
        float scale = res.getDisplayMetrics().density;
        this.lineWidth *= scale;
        this.focusLineWidth *= scale;
        // Each paint starts as a copy of the view's text paint, so it inherits the text size and
        // typeface before its own stroke and color are set.
        this.focusPaint = new Paint(this.getPaint());
        Paint focus = this.focusPaint;
        focus.setStrokeWidth(this.lineWidth);
        Paint focus2 = this.focusPaint;
        Checks.checkNotNull(focus2);
        focus2.setColor(Color.parseColor("#969696"));
        this.linePaint = new Paint(this.getPaint());
        Paint line = this.linePaint;
        line.setStrokeWidth(this.lineWidth);
        Paint line2 = this.linePaint;
        Checks.checkNotNull(line2);

        int[] attrs1 = ViewAttrs.CARD_ATTRS;
        // The line color comes from index 0 of the themed ViewAttrs.CARD_ATTRS, defaulting to 0;
        // the TypedArray is recycled in finally even if reading fails.
        TypedArray a = this.getContext().getTheme().obtainStyledAttributes(attrs, attrs1, 0, 0);
        try {
            int rainbow1 = a.getInteger(0, 0);
            line2.setColor(rainbow1);
        } finally {
            a.recycle();
        }

        this.dotPaint = new Paint(this.getPaint());
        Paint dot = this.dotPaint;
        // Color 0 has zero alpha, so text drawn with dotPaint is invisible; this is what hides
        // characters that were already shown.
        dot.setColor(NONE_FLAG);
        setBackgroundResource(0);
        this.cellGap *= scale;
        this.textOffset *= scale;
        this.maxChars = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        this.cellCount = (float)this.maxChars;
        // super is called because this class's own overrides store or reject these calls; this
        // installs its own action-mode callback and click handler.
        super.setCustomSelectionActionModeCallback(new ActionModeCallback(6));
        super.setOnClickListener(new ViewClickHandler2(this, 17));
        this.addTextChangedListener(new TextChangeListener3(this, 8));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Checks.checkNotNullParameter(canvas, "canvas");
        int availableWidth = this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
        // Example with 360 px of inner width, 6 cells and a 48 px gap: cellWidth = (360 - 5 * 48)
        // / 6 = 20. A negative gap instead makes each gap as wide as a cell: 360 / 11 ≈ 32.7.
        if (this.cellGap < 0) {
            this.cellWidth = (float) availableWidth / (this.cellCount * 2 - 1);
        } else {
            this.cellWidth =
                    (availableWidth - (this.cellCount - 1) * this.cellGap) / this.cellCount;
        }
        int paddingLeft = this.getPaddingLeft();
        int paddingBottom = this.getHeight() - this.getPaddingBottom();
        final CharSequence text = this.getText();
        if (text != null) {
            // Zeroing first means entries past the current text length hold 0 rather than a width
            // left over from longer text.
            Arrays.fill(this.charWidths, 0, this.charWidths.length, 0.0F);
            this.getPaint().getTextWidths(text, 0, text.length(), this.charWidths);

            for(int i = 0; i < this.cellCount; ++i) {
                // The cell at index text.length() is the one the next character will go into.
                boolean isCurrentChar = i == text.length();
                // When focused, the underline is thicker and its paint ends up with the color for
                // the window-focused state, or for the selected state on the next-entry cell.
                if (this.isFocused()) {
                    long colorNormal1 = -7829368;
                    Paint focus1 = this.focusPaint;
                    Checks.checkNotNull(focus1);
                    focus1.setStrokeWidth(this.focusLineWidth);
                    Paint focus2 = this.focusPaint;
                    Checks.checkNotNull(focus2);
                    focus2.setColor(this.lineColors.getColorForState(new int[]{android.R.attr.state_focused}, (int) colorNormal1));
                    Paint focus3 = this.focusPaint;
                    Checks.checkNotNull(focus3);
                    focus3.setColor(this.lineColors.getColorForState(new int[]{android.R.attr.state_window_focused}, (int) colorNormal1));
                    if (isCurrentChar) {
                        long colorLight = -7829368;
                        Paint focus = this.focusPaint;
                        Checks.checkNotNull(focus);
                        focus.setColor(this.lineColors.getColorForState(new int[]{android.R.attr.state_selected}, (int) colorLight));
                    }
                } else {
                    Paint line = this.focusPaint;
                    Checks.checkNotNull(line);
                    line.setStrokeWidth(this.lineWidth);
                    Paint line2 = this.focusPaint;
                    Checks.checkNotNull(line2);
                    line2.setColor(this.lineColors.getColorForState(new int[]{-android.R.attr.state_focused}, -7829368));
                }

                // paddingLeft serves as the running left edge of the current cell.
                int previousX = paddingLeft;
                int nextX = paddingLeft;
                float bottomY = (float) paddingBottom;
                float rightX = (float) paddingLeft + this.cellWidth;
                Paint focus = this.focusPaint;
                Checks.checkNotNull(focus);
                canvas.drawLine(previousX, bottomY, rightX, bottomY, focus);
                if (text.length() > i) {
                    // The glyph is centered by subtracting half its measured width from the cell's
                    // midpoint, and sits textOffset above the bottom edge.
                    float middleX = (float) nextX + this.cellWidth / (float) 2;
                    Paint dot1;
                    if (!this.filled[i]) {
                        dot1 = this.getPaint();
                        canvas.drawText(text, i, i + 1, middleX - this.charWidths[i] / (float) 2, (float) paddingBottom - this.textOffset, dot1);
                        this.filled[i] = true;
                    } else {
                        int endIndex = i + 1;
                        float textX = middleX - this.charWidths[i] / (float) 2;
                        float textY = (float) paddingBottom - this.textOffset;
                        dot1 = this.dotPaint;
                        if (dot1 == null) {
                            Checks.throwUninitializedPropertyAccessException("mPaint");
                            throw null;
                        }

                        canvas.drawText(text, i, endIndex, textX, textY, dot1);
                        // The bullet reuses the glyph's centering but sits a fixed 4 px above the
                        // bottom, not scaled by density.
                        canvas.drawText("\u2022", middleX - this.charWidths[i] / (float) 2, (float) paddingBottom - 4.0F, this.getPaint());
                    }


                    Paint line = this.linePaint;
                    Checks.checkNotNull(line);
                    // Filled cells get linePaint drawn over the plain underline at the focused
                    // stroke width.
                    line.setStrokeWidth(this.focusLineWidth);
                    float lineEndX = (float)nextX + this.cellWidth;
                    dot1 = this.linePaint;
                    Checks.checkNotNull(dot1);
                    canvas.drawLine((float)nextX, (float)paddingBottom, lineEndX, (float)paddingBottom, dot1);
                    lineEndX = (float)nextX + this.cellWidth;
                    dot1 = this.linePaint;
                    Checks.checkNotNull(dot1);
                    canvas.drawLine((float)nextX, (float)paddingBottom, lineEndX, (float)paddingBottom, dot1);
                    lineEndX = (float)nextX + this.cellWidth;
                    dot1 = this.linePaint;
                    Checks.checkNotNull(dot1);
                    canvas.drawLine((float)nextX, (float)paddingBottom, lineEndX, (float)paddingBottom, dot1);
                }

                if (this.cellGap < 0) {
                    // The step is truncated to int, so fractional cell widths are dropped on each
                    // step; for example, 20 + 48 from x 0 puts the next cell at 68.
                    paddingLeft = (int) (this.cellWidth * 2 + (float) paddingLeft);
                } else {
                    paddingLeft = (int) (this.cellWidth + (int) this.cellGap + (float) paddingLeft);
                }
            }

        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Only stores the listener in clickListener; it is not registered on the view.
        this.clickListener = listener;
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        // Always throws, so outside callers can't replace the callback installed in the
        // constructor.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }
}
