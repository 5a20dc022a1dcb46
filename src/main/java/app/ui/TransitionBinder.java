package app.ui;

import android.view.View;

import java.util.ArrayList;

/** Points a transition's targets at the given views (the replacements, when given, take their place). */
public interface TransitionBinder {
    void bindTargets(Object transition, ArrayList<View> views, ArrayList<View> replacements);
}
