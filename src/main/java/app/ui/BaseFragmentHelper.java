package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Abstract subclass of Fragment that adds no members of its own.
 */
public abstract class BaseFragmentHelper extends Fragment {
}
