/*
 * Abstract fragment base that owns one insertion-ordered set named observers.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends Fragment {
    public final LinkedHashSet observers = new LinkedHashSet<>();
}
