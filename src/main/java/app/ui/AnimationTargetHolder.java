/*
 * Plain holder pairing an arbitrary tag with a ResourceRegistry target.
 */
package app.ui;

public final class AnimationTargetHolder {
    public Object tag;
    public ResourceRegistry target;
}
