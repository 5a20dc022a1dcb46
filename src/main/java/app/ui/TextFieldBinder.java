/*
 * Sets up the end icon of a text field each time an ActionView is bound, with kind choosing the
 * behaviour and the owner's concrete type. Kind 0 is a clear-text delegate and kind 1 a dropdown
 * binding; any other kind is a password toggle. The owner must match its kind, or the cast throws
 * ClassCastException. Each branch swaps its text watcher by removing it first and then adding it,
 * so repeated binds never register it twice.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.tortazo.vpoint.R;

import java.util.WeakHashMap;

public final class TextFieldBinder implements Marker21 {
    public final int kind;
    public final MenuPresenterBase owner;

    public TextFieldBinder(MenuPresenterBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void bind(ActionView actionView) {
        MenuPresenterBase owner = this.owner;
        switch (this.kind) {
            case 0:
                EditText editText = actionView.getEditText();
                // The clear icon is shown only when the field already holds text, so an empty
                // field starts with it hidden.
                actionView.setEndIconVisible(editText.getText().length() > 0);
                actionView.setEndIconCheckable(false);
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) owner;
                editText.removeTextChangedListener(clearTextEndIconDelegate.startIconListener);
                editText.addTextChangedListener(clearTextEndIconDelegate.startIconListener);
                return;
            case 1:
                DropdownBinding dropdownBinding = (DropdownBinding) owner;
                AutoCompleteTextView autoCompleteTextView = DropdownBinding.getAutoCompleteTextView(dropdownBinding, actionView.getEditText());
                ActionView actionView2 = dropdownBinding.host;
                // Box mode 2 gets the dark popup background and mode 1 the light one; any other
                // mode leaves the popup background unchanged.
                if (actionView2.getBoxBackgroundMode() == 2) {
                    autoCompleteTextView.setDropDownBackgroundDrawable(dropdownBinding.dropdownBackgroundDark);
                } else if (actionView2.getBoxBackgroundMode() == 1) {
                    autoCompleteTextView.setDropDownBackgroundDrawable(dropdownBinding.dropdownBackgroundLight);
                }
                // A ripple background is built only for a field with no key listener, meaning one
                // that cannot be typed into. Editable dropdowns keep their existing background.
                if (autoCompleteTextView.getKeyListener() == null) {
                    int dropdownShapeAppearance = actionView2.getBoxBackgroundMode();
                    int i = actionView2.getBoxBackgroundMode();
                    // Only box modes 1 and 2 are supported here; any other mode throws
                    // IllegalStateException before any drawable is touched.
                    if (i != 1 && i != 2) {
                        throw new IllegalStateException();
                    }
                    // The current background must already be a MaterialShapeDrawable, since its
                    // shape model is reused for the new layers.
                    MaterialShapeDrawable roundedDrawable = (MaterialShapeDrawable) autoCompleteTextView.getBackground();
                    int themeColor = MaterialColors.getColor(autoCompleteTextView, R.attr.colorControlHighlight);
                    // ColorStateList takes the first matching state set. The pressed state must
                    // therefore come first, while the empty set matches every other state.
                    int[][] iArr = {{android.R.attr.state_pressed}, new int[0]};
                    if (dropdownShapeAppearance == 2) {
                        int themeColor2 = MaterialColors.getColor(autoCompleteTextView, R.attr.colorSurface);
                        MaterialShapeDrawable roundedDrawable2 = new MaterialShapeDrawable(roundedDrawable.getShapeAppearanceModel());
                        // The pressed colour is the highlight colour layered over the surface
                        // colour at 10%. The unpressed fill is 0, which is fully transparent.
                        int blendColors = MaterialColors.layer(themeColor, themeColor2, 0.1f);
                        roundedDrawable2.setFillColor(new ColorStateList(iArr, new int[]{blendColors, 0}));
                        roundedDrawable2.setTint(themeColor2);
                        ColorStateList colorStateList2 = new ColorStateList(iArr, new int[]{blendColors, themeColor2});
                        MaterialShapeDrawable roundedDrawable3 = new MaterialShapeDrawable(roundedDrawable.getShapeAppearanceModel());
                        // -1 is opaque white. This shape serves as the ripple mask, which limits
                        // the ripple to the field's shape.
                        roundedDrawable3.setTint(-1);
                        // The ripple sits in the first layer and the original shape drawable in
                        // the second, so the original outline is still drawn.
                        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new RippleDrawable(colorStateList2, roundedDrawable2, roundedDrawable3), roundedDrawable});
                        WeakHashMap viewMap = ViewRegistry.viewMap;
                        autoCompleteTextView.setBackground(layerDrawable);
                    } else if (dropdownShapeAppearance == 1) {
                        int i3 = actionView2.getBoxBackgroundColor();
                        ColorStateList colorStateList3 = new ColorStateList(iArr, new int[]{MaterialColors.layer(themeColor, i3, 0.1f), i3});
                        // In the filled mode, the original drawable is both the ripple content and
                        // its mask. The pressed colour is the highlight layered over the box
                        // background colour at 10%.
                        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList3, roundedDrawable, roundedDrawable);
                        WeakHashMap viewMap = ViewRegistry.viewMap;
                        autoCompleteTextView.setBackground(rippleDrawable);
                    }
                }
                autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(dropdownBinding, autoCompleteTextView));
                autoCompleteTextView.setOnFocusChangeListener(new FocusChangeHandler(dropdownBinding, 1));
                autoCompleteTextView.setOnDismissListener(dropdownBinding::onDropdownDismissed);
                autoCompleteTextView.setThreshold(0);
                TextChangeListener3 textChangeListener3 = dropdownBinding.textWatcher;
                autoCompleteTextView.removeTextChangedListener(textChangeListener3);
                autoCompleteTextView.addTextChangedListener(textChangeListener3);
                actionView.setErrorIconDrawable(null);
                actionView.setTextInputAccessibilityDelegate(dropdownBinding.accessibilityDelegate);
                // Unlike the clear-text case, the dropdown's end icon is always visible, whatever
                // the text.
                actionView.setEndIconVisible(true);
                return;
            default:
                TextView textView = actionView.getEditText();
                actionView.setEndIconVisible(true);
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) owner;
                // The toggle's checked state is the inverse of what isPasswordField reports for
                // this delegate.
                passwordToggleDelegate.callbacks.setChecked(!PasswordToggleDelegate.isPasswordField(passwordToggleDelegate));
                TextChangeListener3 textChangeListener32 = passwordToggleDelegate.clickListener;
                textView.removeTextChangedListener(textChangeListener32);
                textView.addTextChangedListener(textChangeListener32);
                return;
        }
    }
}
