/*
 * Two-step command contract: canPerform tests a source, then perform builds Glide load data for
 * it.
 */
package app.ui;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public interface AccessibilityViewCommand {
    ModelLoader.LoadData perform(Object source, int first, int second, Options options);

    boolean canPerform(Object source);
}
