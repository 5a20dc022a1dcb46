package app.ui;

import java.util.List;

/**
 * Supplies a name, a count, and a helper built from a list.
 */
public interface StringProvider {
    BaseFragmentHelper createHelper(List list);

    int getCount();

    String getName();
}
