/*
 * Holds one layer of an animation composition as immutable fields and renders it as readable text.
 * The constructor only copies its arguments. describe walks the parent chain by repeatedly looking
 * up parentId in the composition's sparseArray. It then adds the mask count, the background size
 * and color, and one line per shape. toString calls describe with an empty prefix.
 */
package app.ui;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTextProperties;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class Layer {

    public final List shapes;
    public final AnimationComposition composition;
    public final String name;
    public final long uniqueId;

    public final int type;
    public final long parentId;
    public final String refId;
    public final List masks;
    public final GpayViewModelFactory matteType;
    public final int width;
    public final int height;
    public final int solidColor;
    public final float startFrame;
    public final float endFrame;
    public final int preCompWidth;
    public final int preCompHeight;
    public final ListFactory transform;
    public final AnimatableTextProperties textProperties;
    public final List effects;
    public final int index;
    public final AnimatableFloatValue animation;
    public final boolean hidden;


    public Layer(List shapes, AnimationComposition composition, String name, long uniqueId, int type,
        long parentId, String refId, List masks, GpayViewModelFactory matteTy,
        int width, int height, int solidcolor,
        float startFrame, float endFrame, int preCompWidth, int preCompHeight, ListFactory transform,
                AnimatableTextProperties textProperties,
                List effects, int index, AnimatableFloatValue animation,
          boolean hidden) {
        this.shapes = shapes;
        this.composition = composition;
        this.name = name;
        this.uniqueId = uniqueId;
        this.type = type;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        matteType = matteTy;
        this.width = width;
        this.height = height;
        solidColor = solidcolor;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.preCompWidth = preCompWidth;
        this.preCompHeight = preCompHeight;
        this.transform = transform;
        this.textProperties = textProperties;
        this.effects = effects;
        this.index = index;
        this.animation = animation;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        return describe("");
    }

    /**
     * The prefix s is appended before the parent, mask, background and shape lines, so nested
     * output can be indented under it. The name line starts from whatever
     * AddressFormatter.builderOf(s) returns.
     */
    public final String describe(String s) {
        StringBuilder stringbuilder = AddressFormatter.builderOf(s);
        stringbuilder.append(name);
        stringbuilder.append("\n");
        Layer parent = (Layer) composition.sparseArray
            .getOrDefault(parentId, null);

        // A parentId with no entry in sparseArray gives null, so the Parents line is left out
        // entirely for a layer without a parent.
        if (parent != null) {
            stringbuilder.append("\t\tParents: ").append(parent.name);
            // Follows parentId links upward until a lookup misses. For a chain A to B to C, where
            // C has no parent, describing A prints "Parents: B->C".
            for (parent = (Layer) composition.sparseArray.getOrDefault(parent.parentId, null);
                    parent != null;
                    parent = (Layer) composition.sparseArray.getOrDefault(parent.parentId, null)) {
                stringbuilder.append("->").append(parent.name);
            }
            stringbuilder.append(s).append("\n");
        }


        if (!masks.isEmpty()) {
            stringbuilder.append(s).append("\tMasks: ")
                .append(masks.size())
                .append("\n");
        }

        // The background appears only when both dimensions are nonzero. Width 100, height 50 and
        // solidColor 0xFF00FF00 print as "100x50 FF00FF00" in uppercase hex, and Locale.US keeps
        // the digits ASCII whatever the device locale is.
        if (width != 0 && height != 0) {
            stringbuilder.append(s)
                .append("\tBackground: ");
            stringbuilder.append(String.format(Locale.US, "%dx%d %X\n",
                    Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(solidColor)));
        }

        if (!shapes.isEmpty()) {
            stringbuilder.append(s)
                .append("\tShapes:\n");
            Iterator iterator = shapes.iterator();
            // The append runs in the for update clause and the loop body is empty. Each shape's
            // toString therefore lands on its own line, indented by s and two tabs.
            for (; iterator.hasNext();
                    stringbuilder.append(s).append("\t\t").append(iterator.next()).append("\n")) ;
        }
        return stringbuilder.toString();
    }
}
