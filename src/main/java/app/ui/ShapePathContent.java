/*
 * Supplies an animated shape's Path for drawing and caches it until the source animation or a
 * registered trim content reports a change. The constructor registers the path animation with the
 * layer and listens to it. setContents subscribes to the trim contents found among earlier
 * contents. invalidateContent clears the cache and asks the drawable to redraw, and getPath
 * rebuilds the path on demand.
 */
package app.ui;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements PathProvider, Callback4 {
    public final boolean hidden;
    public final Path path;
    public final BaseKeyframeAnimation2 pathSource;
    public final Controller drawable;
    public final EntryRegistry2 trimPath;
    public boolean pathValid;

    public ShapePathContent(Controller controller, AnimationLayer layer, ShapePath shapePath) {
        this.path = new Path();
        this.trimPath = new EntryRegistry2(1);
        shapePath.getClass();
        // hidden takes the shape's closed flag; when it is true, getPath returns an empty path.
        this.hidden = shapePath.closed;
        this.drawable = controller;
        BaseKeyframeAnimation2 animation = shapePath.path.getContent();
        this.pathSource = animation;
        layer.addAnimation(animation);
        animation.listeners.add(this);
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for(int index = 0; index < ((ArrayList)contentsBefore).size(); ++index) {
            MatcherGroup content = (MatcherGroup) ((ArrayList)contentsBefore).get(index);
            if(content instanceof CombinedStateObserver) {
                CombinedStateObserver trimContent = (CombinedStateObserver) content;
                // Only observers whose count is 1 are used as trims. This instance also listens to
                // them, so their changes invalidate the cached path.
                if(trimContent.count == 1) {
                    this.trimPath.entries.add(trimContent);
                    trimContent.listeners.add(this);
                }
            }
        }
    }

    @Override
    public final void invalidateContent() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final Path getPath() {
        if(this.pathValid) {
            return this.path;
        }

        this.path.reset();
        if(this.hidden) {
            this.pathValid = true;
            return this.path;
        }

        // Copies the animation's current value, switches to even-odd filling, and then lets the
        // registered trims cut the path before it is marked valid.
        this.path.set((Path)this.pathSource.getValue());
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPath.applyTrimPaths(this.path);
        this.pathValid = true;
        return this.path;
    }
}
