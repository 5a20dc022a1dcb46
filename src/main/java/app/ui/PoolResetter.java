package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory and resetter of a pool of lists: createDefault makes a new empty list; reset clears a
 * list given back, except in mode 23, which leaves the object as it is.
 */
public final class PoolResetter implements TypeSource, Resetter {
    public final int mode;

    public PoolResetter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object createDefault() {
        return new ArrayList();
    }

    @Override
    public final void reset(Object object) {
        switch (this.mode) {
            case 23:
                break;
            default:
                ((List) object).clear();
                break;
        }
    }
}
