/*
 * Lays out the tab views in a row and draws the selected-tab indicator beneath them. onMeasure may
 * give all tabs the width of the widest visible tab, or switch the owning tabs object to mode 0
 * when they don't fit. After layout, updateIndicatorPosition turns the selected child and
 * positionOffset into the shared indicatorLeft/indicatorRight edges. When not full-width,
 * calculateTabBounds narrows those edges to the tab's visible content. animateIndicatorTo moves
 * the edges over time with a ValueAnimator, and onLayout restarts a running animation for the time
 * it has left. draw reads the edges and the tabs' gravity to place the drawable, then draws the
 * children over it.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout.TabView;

import java.util.WeakHashMap;

public final class TabIndicatorLayout extends LinearLayout {
	/**
	 * A value of zero or more replaces the selected-indicator drawable's intrinsic height in draw.
	 */
	public int fixedHeight;
	public final GradientDrawable defaultDrawable;
	public int lastLayoutDirection;
	public final IndexAdapter tabs;
	public final Paint paint;
	public ValueAnimator animator;
	public int indicatorLeft;
	/**
	 * Fraction of the way from selectedPosition toward the next tab; above zero,
	 * updateIndicatorPosition blends the two tabs' edges.
	 */
	public float positionOffset;
	public int selectedPosition;
	/**
	 * indicatorLeft and indicatorRight start at -1, which fails the draw check, so no indicator is
	 * drawn until a position has been computed.
	 */
	public int indicatorRight = -1;
	public final RectF tabBounds = new RectF();

	public TabIndicatorLayout(IndexAdapter tabs, Context context) {
		super(context);
		this.selectedPosition = -1;
		this.lastLayoutDirection = -1;
		this.indicatorLeft = -1;
		this.tabs = tabs;
		this.setWillNotDraw(false);
		this.paint = new Paint();
		this.defaultDrawable = new GradientDrawable();
	}

	@Override
	public final void draw(Canvas canvas) {
		int top = 0;
		Drawable indicator = this.tabs.getTabSelectedIndicator();
		int bottom = indicator != null ? indicator.getIntrinsicHeight() : 0;
		if (this.fixedHeight >= 0) {
			bottom = this.fixedHeight;
		}

		// turns the indicator height into top and bottom edges by gravity
		switch (this.tabs.getTabIndicatorGravity()) {
			// Bottom gravity; for example, a 48 px layout with a 4 px indicator gives top 44 and
			// bottom 48. Case 1 centres it at 22 to 26.
			case 0:
				top = this.getHeight() - bottom;
				bottom = this.getHeight();
				break;
			case 1:
				top = (this.getHeight() - bottom) / 2;
				bottom = (this.getHeight() + bottom) / 2;
				break;
			case 2:
				break;
			case 3:
				bottom = this.getHeight();
				break;
			default:
				// Any other gravity sets bottom to 0, giving an empty rectangle.
				bottom = 0;
		}

		// The drawable is drawn before super.draw, so the tab children paint over it.
		if (this.indicatorLeft >= 0 && this.indicatorRight > this.indicatorLeft) {
			Drawable source = this.tabs.getTabSelectedIndicator();
			if (source == null) {
				source = this.defaultDrawable;
			}

			Drawable drawable = CalendarUtils.wrapDrawable(source);
			drawable.setBounds(this.indicatorLeft, top, this.indicatorRight, bottom);
			Paint tintPaint = this.paint;
			if (tintPaint != null) {
				// On API 21 the paint colour is applied as a SRC_IN colour filter; on every other
				// level it is applied with setTint.
				if (Build.VERSION.SDK_INT == 21) {
					drawable.setColorFilter(tintPaint.getColor(), PorterDuff.Mode.SRC_IN);
				} else {
					drawable.setTint(this.paint.getColor());
				}
			}

			drawable.draw(canvas);
		}

		super.draw(canvas);
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		ValueAnimator running = this.animator;
		// A running animation is restarted from the new layout for the time it had left: for
		// example, a 300 ms animation at fraction 0.4 restarts with 180 ms.
		if (running != null && running.isRunning()) {
			this.animator.cancel();
			long duration = this.animator.getDuration();
			float fraction = this.animator.getAnimatedFraction();
			this.animateIndicatorTo(this.selectedPosition, Math.round((1.0F - fraction) * (float) duration));
		} else {
			this.updateIndicatorPosition();
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Width adjustment only happens under an EXACTLY width spec; for other specs the first
		// measure stands.
		if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
			return;
		}
		boolean remeasure = true;
		if (this.tabs.getTabMode() == 1 || this.tabs.getTabGravity() == 2) {
			int count = this.getChildCount();
			int maxWidth = 0;
			for (int i = 0; i < count; ++i) {
				View child = this.getChildAt(i);
				if (child.getVisibility() == View.VISIBLE) {
					maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
				}
			}

			if (maxWidth <= 0) {
				return;
			}

			// Tabs are equalised only if count times the widest fits inside 16 dp margins on each
			// side. For example, at a density of 1 on a 360 px row, four 80 px tabs take 320 px,
			// which is within 328, so each tab gets width 80 and weight 0.
			int margin = (int) ViewUtils.dpToPx(this.getContext(), 16);
			if (maxWidth * count <= this.getMeasuredWidth() - margin * 2) {
				remeasure = false;
				for (int i = 0; i < count; ++i) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getChildAt(i).getLayoutParams();
					if (params.width != maxWidth || params.weight != 0.0F) {
						params.width = maxWidth;
						params.weight = 0.0F;
						remeasure = true;
					}
				}
			} else {
				// When the tabs do not fit, the mode is set to 0 and remeasure stays true, so the
				// row is measured again at once.
				this.tabs.setTabMode(0);
			}

			if (remeasure) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}

	@Override
	public final void onRtlPropertiesChanged(int layoutDirection) {
		super.onRtlPropertiesChanged(layoutDirection);
		// The layout is re-requested only below API 23, and lastLayoutDirection is tracked only
		// there.
		if (Build.VERSION.SDK_INT < 23 && this.lastLayoutDirection != layoutDirection) {
			this.requestLayout();
			this.lastLayoutDirection = layoutDirection;
		}
	}

	public final void updateIndicatorPosition() {
		// getChildAt returns null for an out-of-range index such as the initial -1, which leads to
		// the -1/-1 hidden state.
		View selected = this.getChildAt(this.selectedPosition);
		int left = -1;
		int right;
		if (selected != null && selected.getWidth() > 0) {
			left = selected.getLeft();
			right = selected.getRight();
			boolean fullWidth = this.tabs.isTabIndicatorFullWidth();
			RectF bounds = this.tabBounds;
			if (!fullWidth && selected instanceof TabView) {
				this.calculateTabBounds((TabView) selected, bounds);
				left = (int) bounds.left;
				right = (int) bounds.right;
			}

			// Linear blend toward the next tab: left 0, next left 100 and an offset of 0.25 give
			// left 25.
			if (this.positionOffset > 0.0F && this.selectedPosition < this.getChildCount() - 1) {
				View next = this.getChildAt(this.selectedPosition + 1);
				int nextLeft = next.getLeft();
				int nextRight = next.getRight();
				if (!this.tabs.isTabIndicatorFullWidth() && next instanceof TabView) {
					this.calculateTabBounds((TabView) next, bounds);
					nextLeft = (int) bounds.left;
					nextRight = (int) bounds.right;
				}

				float offset = this.positionOffset;
				float remaining = 1.0F - offset;
				left = (int) ((float) left * remaining + (float) nextLeft * offset);
				right = (int) (remaining * (float) right + (float) nextRight * offset);
			}
		} else {
			// With no selected view of positive width, both edges become -1, so draw skips the
			// indicator.
			right = -1;
		}

		// Redraw is requested only when an edge actually changed.
		if (left != this.indicatorLeft || right != this.indicatorRight) {
			this.indicatorLeft = left;
			this.indicatorRight = right;
			WeakHashMap viewMap = ViewRegistry.viewMap;
			this.postInvalidateOnAnimation();
		}

	}

	public final void calculateTabBounds(TabView tab, RectF bounds) {
		// The tab's children are its text, icon and custom views.
		View[] views = new View[tab.getChildCount()];
		for (int c = 0; c < views.length; ++c) {
			views[c] = tab.getChildAt(c);
		}
		int right = 0;
		int left = 0;
		boolean found = false;

		for (int i = 0; i < views.length; ++i) {
			View view = views[i];
			if (view != null && view.getVisibility() == View.VISIBLE) {
				if (found) {
					left = Math.min(left, view.getLeft());
				} else {
					left = view.getLeft();
				}

				if (found) {
					right = Math.max(right, view.getRight());
				} else {
					right = view.getRight();
				}

				found = true;
			}
		}

		int contentWidth = right - left;
		int minWidth = (int) ViewUtils.dpToPx(this.getContext(), 24);
		int width = contentWidth < minWidth ? minWidth : contentWidth;

		// Only the content's width is used; the indicator is centred on the tab in the parent's
		// coordinates. For example, a tab from 100 to 260 with 60 px of content gives 150 to 210.
		// With no visible child the 24 dp minimum applies.
		int tabLeft = tab.getLeft();
		int center = (tab.getRight() + tabLeft) / 2;
		int half = width / 2;
		bounds.set((float) (center - half), 0.0F, (float) (center + half), 0.0F);
	}

	/**
	 * A running animation is cancelled first, so at most one animator drives the edges.
	 */
	public final void animateIndicatorTo(int position, int duration) {
		ValueAnimator running = this.animator;
		if (running != null && running.isRunning()) {
			this.animator.cancel();
		}

		View target = this.getChildAt(position);
		if (target == null) {
			this.updateIndicatorPosition();
		} else {
			int targetLeft = target.getLeft();
			int targetRight = target.getRight();
			if (!this.tabs.isTabIndicatorFullWidth() && target instanceof TabView) {
				RectF bounds = this.tabBounds;
				this.calculateTabBounds((TabView) target, bounds);
				targetLeft = (int) bounds.left;
				targetRight = (int) bounds.right;
			}

			int startLeft = this.indicatorLeft;
			int startRight = this.indicatorRight;
			// When the target already matches the current edges, nothing is animated, and the
			// previous animator stays cancelled.
			if (startLeft != targetLeft || startRight != targetRight) {
				ValueAnimator created = new ValueAnimator();
				this.animator = created;
				created.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
				this.animator.setDuration((long) duration);
				this.animator.setFloatValues(new float[]{0.0F, 1.0F});
				// The update listener receives the start and target edges; the end listener
				// receives the target position.
				this.animator.addUpdateListener(new SizeAnimatorListener(this, startLeft, targetLeft, startRight, targetRight));
				this.animator.addListener(new AnimationEndListener(this, position));
				this.animator.start();
			}

		}
	}
}
