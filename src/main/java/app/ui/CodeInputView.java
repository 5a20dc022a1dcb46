/*
 * Draws a row of code-entry cells as underlines across the view's padded width, with each entered
 * character centred above its cell. The constructor converts the dp-sized strokes, spacing and
 * text offset to pixels, reads the cell count from android:maxLength and builds two paints: one
 * draws every cell's underline, the other draws over cells that hold a character. onDraw
 * recomputes the cell width on every pass from the current width. It then walks the cells left to
 * right and picks each underline colour from the focus state and from which cell is next to fill.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import java.util.Arrays;

public final class CodeInputView extends ChargeSectionLayout {
	public static final int $stable;
	public View.OnClickListener clickListener;
	/**
	 * Set by onDraw on each pass, in pixels, so it holds no layout value before the first draw.
	 */
	public float cellWidth;
	public float cellSpacing = 24.0f;
	/**
	 * Cell count, held as a float and used directly as onDraw's divisor and loop bound; the
	 * constructor overwrites it from android:maxLength.
	 */
	public float maxLength = 6.0f;
	public float textOffset = 8.0f;
	public int defaultMaxLength = 6;
	public float strokeWidth = 1.0f;
	public float focusedStrokeWidth = 2.0f;
	/**
	 * Underline colours by state: selected marks the next cell to fill, and the focused and
	 * not-focused entries share one value.
	 */
	public final ColorStateList colors;
	/**
	 * Scratch buffer that onDraw zeroes and refills with the per-character widths measured by the
	 * text paint.
	 */
	public final float[] charWidths;
	public Paint focusPaint;
	public Paint borderPaint;

	static {
		$stable = 0;
	}

	public CodeInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		int[][] iArr2 = {new int[]{android.R.attr.state_selected}, new int[]{android.R.attr.state_focused}, new int[]{-android.R.attr.state_focused}};
		this.colors = new ColorStateList(iArr2, new int[]{-9066774, -3355444, -3355444});
		// Sized for the larger of the initial 6 and the maxLength attribute.
		this.charWidths = new float[Math.max(this.defaultMaxLength, attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6))];
		AppUtils.checkNotNull(attrs);
		// All dp-based fields are converted once with this density; at density 3 the strokes
		// become 3 and 6 px, the spacing 72 px and the text offset 24 px.
		float f = context.getResources().getDisplayMetrics().density;
		this.strokeWidth *= f;
		this.focusedStrokeWidth *= f;
		// Both paints copy the inherited text paint, so they keep its settings apart from the
		// stroke width and colour set here.
		Paint paint = new Paint(getPaint());
		this.focusPaint = paint;
		paint.setStrokeWidth(this.strokeWidth);
		Paint paint2 = this.focusPaint;
		AppUtils.checkNotNull(paint2);
		paint2.setColor(Color.parseColor("#969696"));
		this.borderPaint = new Paint(getPaint());
		this.borderPaint.setStrokeWidth(this.strokeWidth);
		Paint paint4 = this.borderPaint;
		AppUtils.checkNotNull(paint4);
		// Border colour is read from index 0 of the styled attributes, defaulting to 0; recycle
		// sits in finally so the TypedArray is returned even if the read throws.
		TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, ViewAttrs.CARD_ATTRS, 0, 0);
		int integer;
		try {
			integer = obtainStyledAttributes.getInteger(0, 0);
		} finally {
			obtainStyledAttributes.recycle();
		}
		paint4.setColor(integer);
		new Paint(getPaint());
		setBackgroundResource(0);
		this.cellSpacing *= f;
		this.textOffset *= f;
		// The XML maxLength, default 6, becomes the cell count and replaces the 6 held in
		// defaultMaxLength.
		int attributeIntValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
		this.maxLength = (float) attributeIntValue;
		this.defaultMaxLength = attributeIntValue;
		// Both setters are called on super because this class's own overrides install nothing: one
		// throws and the other only stores the listener in clickListener.
		super.setCustomSelectionActionModeCallback(new ActionModeCallback(5));
		super.setOnClickListener(new ViewClickHandler2(this, 16));
	}

	@Override
	public final void onDraw(Canvas canvas) {
		float availableWidth;
		int width = ((getWidth() - getPaddingRight()) - getPaddingLeft()) - 0;
		float f = this.cellSpacing;
		float f2 = (float) width;
		// A negative spacing separates the cells by gaps as wide as a cell.
		if (f < 0.0f) {
			availableWidth = f2 / ((this.maxLength * 2.0f) - 1.0f);
		} else {
			// Otherwise the spacing is taken out once between each pair of cells: width 300, six
			// cells and spacing 24 give (300 − 5 × 24) / 6 = 30 px per cell.
			availableWidth = (f2 - ((this.maxLength - 1.0f) * f)) / this.maxLength;
		}
		this.cellWidth = availableWidth;
		int paddingLeft = getPaddingLeft();
		// Underlines sit on the bottom padding edge, and characters are drawn textOffset above it.
		int height = getHeight() - getPaddingBottom();
		CharSequence text = getText();
		if (text != null) {
			float[] fArr = this.charWidths;
			// Zeroing first clears widths left by a longer earlier text, because getTextWidths
			// fills only text.length() entries.
			Arrays.fill(fArr, 0, fArr.length, 0.0f);
			getPaint().getTextWidths(text, 0, text.length(), fArr);
			// The loop runs over cells, not characters, so empty cells still get an underline.
			for (int i = 0; i < this.maxLength; i++) {
				// z marks the cell just after the last character, which the next typed character
				// fills.
				boolean z = i == text.length();
				ColorStateList colorStateList = this.colors;
				if (isFocused()) {
					Paint paint = this.focusPaint;
					AppUtils.checkNotNull(paint);
					paint.setStrokeWidth(this.focusedStrokeWidth);
					Paint paint2 = this.focusPaint;
					AppUtils.checkNotNull(paint2);
					paint2.setColor(colorStateList.getColorForState(new int[]{android.R.attr.state_focused}, -7829368));
					Paint paint3 = this.focusPaint;
					AppUtils.checkNotNull(paint3);
					// This lookup replaces the colour set just above; the state set lacks
					// state_focused, so it matches the list's not-focused entry.
					paint3.setColor(colorStateList.getColorForState(new int[]{android.R.attr.state_window_focused}, -7829368));
					// Only while the view has focus does the next cell take the selected colour.
					if (z) {
						Paint paint4 = this.focusPaint;
						AppUtils.checkNotNull(paint4);
						paint4.setColor(colorStateList.getColorForState(new int[]{android.R.attr.state_selected}, -7829368));
					}
				} else {
					Paint paint5 = this.focusPaint;
					AppUtils.checkNotNull(paint5);
					paint5.setStrokeWidth(this.strokeWidth);
					Paint paint6 = this.focusPaint;
					AppUtils.checkNotNull(paint6);
					paint6.setColor(colorStateList.getColorForState(new int[]{-android.R.attr.state_focused}, -7829368));
				}
				float f3 = paddingLeft;
				float f4 = height;
				Paint paint7 = this.focusPaint;
				AppUtils.checkNotNull(paint7);
				canvas.drawLine(f3, f4, f3 + this.cellWidth, f4, paint7);
				// Filled cells get their character plus a thicker underline in the border colour,
				// drawn over the state-coloured one.
				if (text.length() > i) {
					float f5 = this.cellWidth / 2.0f;
					// Every cell is centred using the width of its own character, fArr[i].
					canvas.drawText(text, i, i + 1, (f5 + f3) - (fArr[i] / 2.0f), f4 - this.textOffset, getPaint());
					Paint paint8 = this.borderPaint;
					AppUtils.checkNotNull(paint8);
					paint8.setStrokeWidth(this.focusedStrokeWidth);
					Paint paint9 = this.borderPaint;
					AppUtils.checkNotNull(paint9);
					canvas.drawLine(f3, f4, f3 + this.cellWidth, f4, paint9);
					Paint paint10 = this.borderPaint;
					AppUtils.checkNotNull(paint10);
					canvas.drawLine(f3, f4, f3 + this.cellWidth, f4, paint10);
					Paint paint11 = this.borderPaint;
					AppUtils.checkNotNull(paint11);
					canvas.drawLine(f3, f4, f3 + this.cellWidth, f4, paint11);
				}
				// Moves x to the next cell; the int cast drops the fraction at each step, so with
				// cellWidth 30.5 and spacing 24 the cells start at 0, 54 and 108 rather than 54.5
				// and 109.
				paddingLeft = this.cellSpacing < 0.0f ? (int) ((this.cellWidth * 2.0f) + f3) : (int) (this.cellWidth + ((int) this.cellSpacing) + f3);
			}
		}
	}

	@Override
	public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
		// Always throws, so callers cannot replace the callback that the constructor installed
		// through super.
		throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
	}

	@Override
	public void setOnClickListener(View.OnClickListener onClickListener) {
		// Only records the listener; nothing here passes it on to the superclass.
		this.clickListener = onClickListener;
	}
}
