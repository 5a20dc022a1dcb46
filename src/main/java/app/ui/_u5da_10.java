package app.ui;

import android.view.Window;
import android.widget.PopupWindow;

import java.util.Arrays;

/**
 * A window's appcompat delegate as its content layout (BoundedFrameLayout) reaches it on detach
 * (appcompat AppCompatDelegateImpl): the content parent, the action mode's popup and the posted
 * step that shows it, the action mode's animator, and the panels by feature id.
 */
public class _u5da_10 {
    public final Window window;
    public ContentParent contentParent;
    public PopupWindow modePopup;
    public Runnable showPopupRunnable;
    public WeakViewAnimator animator;
    public PanelState[] panels = new PanelState[0];

    public _u5da_10(Window window) {
        this.window = window;
    }

    /** The panel of a feature, made on first use. */
    public PanelState getPanelState(int featureId) {
        if (panels.length <= featureId) {
            panels = Arrays.copyOf(panels, featureId + 1);
        }
        if (panels[featureId] == null) {
            panels[featureId] = new PanelState(featureId);
        }
        return panels[featureId];
    }
}
