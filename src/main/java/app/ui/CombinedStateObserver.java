/*
 * Ties three float keyframe animations from a StateConfig to one animation layer and fans out
 * their change notifications. The constructor copies enabled and count, adds the first, right and
 * left animations to the layer, and registers itself as a listener on each. A change in any of
 * them reaches onStateChanged, which notifies every Callback4 in listeners in insertion order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CombinedStateObserver implements MatcherGroup, Callback4 {
    public final ArrayList listeners = new ArrayList<>();
    public final boolean enabled;
    public final int count;
    public final FloatAnimation firstAnimation;
    public final FloatAnimation rightAnimation;
    public final FloatAnimation leftAnimation;

    public CombinedStateObserver(AnimationLayer layer, StateConfig modifierTrbl) {
        // getClass() acts as a null check, so a null config fails here with NullPointerException
        // before any field is set.
        modifierTrbl.getClass();
        this.enabled = modifierTrbl.enabled;
        this.count = modifierTrbl.count;
        BaseKeyframeAnimation2 baseKeyframeAnimation = modifierTrbl.first.getAnimation();
        // The cast throws ClassCastException unless the config's animation is a FloatAnimation;
        // the same holds for right and left.
        this.firstAnimation = (FloatAnimation) baseKeyframeAnimation;
        BaseKeyframeAnimation2 baseKeyframeAnimation2 = modifierTrbl.right.getAnimation();
        this.rightAnimation = (FloatAnimation) baseKeyframeAnimation2;
        BaseKeyframeAnimation2 baseKeyframeAnimation3 = modifierTrbl.left.getAnimation();
        this.leftAnimation = (FloatAnimation) baseKeyframeAnimation3;
        layer.addAnimation(baseKeyframeAnimation);
        layer.addAnimation(baseKeyframeAnimation2);
        layer.addAnimation(baseKeyframeAnimation3);
        baseKeyframeAnimation.listeners.add(this);
        baseKeyframeAnimation2.listeners.add(this);
        baseKeyframeAnimation3.listeners.add(this);
    }

    @Override
    public final void setContents(List list, List list1) {
    }

    @Override
    public final void onStateChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            // The size is read again on every pass, so a callback added during dispatch is also
            // called in the same pass.
            if (i < arrayList.size()) {
                ((Callback4) arrayList.get(i)).onStateChanged();
                i++;
            } else {
                return;
            }
        }
    }
}
