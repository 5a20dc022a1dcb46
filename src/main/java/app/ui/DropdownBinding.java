package app.ui;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.tortazo.vpoint.R;

/**
 * End-icon behaviour of an exposed dropdown menu field: the end icon is an arrow that opens and
 * closes the AutoCompleteTextView's dropdown, checked while the dropdown is open (Material's
 * dropdown menu end-icon delegate).
 */
public final class DropdownBinding extends MenuPresenterBase {
    /** Keeps the arrow in step with the popup after each text change. */
    public final TextChangeListener3 textWatcher = new TextChangeListener3(this, 2);
    /** Wires the AutoCompleteTextView each time one is attached to the layout. */
    public final TextFieldBinder editTextBinder = new TextFieldBinder(this, 1);
    /** Describes the field as a Spinner to accessibility services. */
    public final SpinnerAccessibilityDelegate accessibilityDelegate;
    /** True right after the popup was dismissed, so the touch that dismissed it does not reopen it. */
    public boolean selectionPending;
    /** Whether the end icon shows the open state. */
    public boolean endIconChecked;
    /** When the popup was last dismissed; Long.MAX_VALUE before the first dismissal. */
    public long lastTouchTime = Long.MAX_VALUE;
    public AccessibilityManager accessibilityManager;
    /** Popup background for the outlined box (mode 2): all corners rounded. */
    public MaterialShapeDrawable dropdownBackgroundDark;
    /** Popup background for the filled box (mode 1): the corners next to the field stay square. */
    public StateListDrawable dropdownBackgroundLight;

    public DropdownBinding(ActionView actionView) {
        super(actionView);
        this.accessibilityDelegate = new SpinnerAccessibilityDelegate(this, actionView);
    }

    /** The field's edit text, which must be an AutoCompleteTextView for a dropdown menu. */
    public static AutoCompleteTextView getAutoCompleteTextView(DropdownBinding owner, EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        return (AutoCompleteTextView) editText;
    }

    /** Opens the popup when closed and closes it when open, unless it was just dismissed. */
    public static void showHideDropdown(DropdownBinding owner, AutoCompleteTextView editText) {
        if (editText == null) {
            return;
        }
        // A dismissal more than 300 ms ago no longer counts.
        long elapsed = System.currentTimeMillis() - owner.lastTouchTime;
        if (elapsed < 0L || elapsed > 300L) {
            owner.selectionPending = false;
        }
        if (owner.selectionPending) {
            owner.selectionPending = false;
            return;
        }
        owner.setOpen(!owner.endIconChecked);
        if (owner.endIconChecked) {
            editText.requestFocus();
            editText.showDropDown();
        } else {
            editText.dismissDropDown();
        }
    }

    /** Shows the end icon as open (checked) or closed. */
    public void setOpen(boolean open) {
        if (this.endIconChecked != open) {
            this.endIconChecked = open;
            if (this.callbacks != null) {
                this.callbacks.setChecked(open);
            }
        }
    }

    /** The popup closed (by a selection or an outside touch). */
    public void onDropdownDismissed() {
        this.selectionPending = true;
        this.lastTouchTime = System.currentTimeMillis();
        setOpen(false);
    }

    @Override
    public void updateState() {
        Context context = this.context;
        float cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.mtrl_shape_corner_size_small_component);
        float elevation = context.getResources().getDimensionPixelOffset(R.dimen.mtrl_exposed_dropdown_menu_popup_elevation);
        int verticalPadding = context.getResources().getDimensionPixelOffset(R.dimen.mtrl_exposed_dropdown_menu_popup_vertical_padding);
        MaterialShapeDrawable rounded = popupBackground(cornerRadius, cornerRadius, elevation, verticalPadding);
        MaterialShapeDrawable roundedBottom = popupBackground(0.0f, cornerRadius, elevation, verticalPadding);
        this.dropdownBackgroundDark = rounded;
        StateListDrawable filled = new StateListDrawable();
        filled.addState(new int[]{android.R.attr.state_above_anchor}, rounded);
        filled.addState(new int[0], roundedBottom);
        this.dropdownBackgroundLight = filled;

        ActionView host = this.host;
        host.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.mtrl_dropdown_arrow));
        // The arrow turns with the checked state while the popup is open.
        host.setEndIconCheckable(true);
        host.setEndIconContentDescription(host.getResources().getText(R.string.exposed_dropdown_menu_content_description));
        host.setEndIconOnClickListener(v -> showHideDropdown(this, (AutoCompleteTextView) host.getEditText()));
        host.addOnEditTextAttachedListener(layout -> this.editTextBinder.bind(host));
        if (host.getEditText() != null) {
            this.editTextBinder.bind(host);
        }
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    private MaterialShapeDrawable popupBackground(float topCorners, float bottomCorners, float elevation, int verticalPadding) {
        ShapeAppearanceModel shape = ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(topCorners)
                .setTopRightCornerSize(topCorners)
                .setBottomLeftCornerSize(bottomCorners)
                .setBottomRightCornerSize(bottomCorners)
                .build();
        MaterialShapeDrawable drawable = MaterialShapeDrawable.createWithElevationOverlay(this.context, elevation);
        drawable.setShapeAppearanceModel(shape);
        drawable.setPadding(0, verticalPadding, 0, verticalPadding);
        return drawable;
    }
}
