package app.ui;

import java.util.ArrayList;

public interface ListComparison {
    /**
     * Reports whether the old list's contents equal the new list's.
     */
    public abstract boolean areContentsTheSame(ArrayList old, ArrayList new_);
}
