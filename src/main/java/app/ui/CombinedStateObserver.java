package app.ui;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the three float animations of a trim path (lottie's ShapeTrimPath: start, end, offset),
 * adds them to the layer and relays each of their changes to its own listeners; lottie's
 * TrimPathContent.
 */
public final class CombinedStateObserver implements Content, BaseKeyframeAnimation.AnimationListener {
    public final ArrayList listeners = new ArrayList<>();
    public final String name;
    public final boolean enabled;
    public final int count;
    public final FloatKeyframeAnimation firstAnimation;
    public final FloatKeyframeAnimation rightAnimation;
    public final FloatKeyframeAnimation leftAnimation;

    public CombinedStateObserver(BaseLayer layer, ShapeTrimPath modifierTrbl) {
        // getClass() throws NullPointerException on a null config before any field is read.
        modifierTrbl.getClass();
        this.name = modifierTrbl.getName();
        this.enabled = modifierTrbl.isHidden();
        // 1 when the paths are trimmed together (SIMULTANEOUSLY), 2 one by one (INDIVIDUALLY).
        this.count = modifierTrbl.getType().ordinal() + 1;
        BaseKeyframeAnimation baseKeyframeAnimation = modifierTrbl.getStart().createAnimation();
        this.firstAnimation = (FloatKeyframeAnimation) baseKeyframeAnimation;
        BaseKeyframeAnimation baseKeyframeAnimation2 = modifierTrbl.getEnd().createAnimation();
        this.rightAnimation = (FloatKeyframeAnimation) baseKeyframeAnimation2;
        BaseKeyframeAnimation baseKeyframeAnimation3 = modifierTrbl.getOffset().createAnimation();
        this.leftAnimation = (FloatKeyframeAnimation) baseKeyframeAnimation3;
        layer.addAnimation(baseKeyframeAnimation);
        layer.addAnimation(baseKeyframeAnimation2);
        layer.addAnimation(baseKeyframeAnimation3);
        // Listening on all three animations means a change in any one of them fires
        // onValueChanged.
        baseKeyframeAnimation.addUpdateListener(this);
        baseKeyframeAnimation2.addUpdateListener(this);
        baseKeyframeAnimation3.addUpdateListener(this);
    }

    @Override
    public final void setContents(List list, List list1) {
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        // The size is reread on every pass, so listeners appended during dispatch are also called.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((BaseKeyframeAnimation.AnimationListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }
}
