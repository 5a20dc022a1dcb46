/*
 * Abstract base that only passes its ActionBar to BaseHost.
 */
package app.ui;

import androidx.appcompat.app.ActionBar;

public abstract class BaseDataSource extends BaseHost {
    public BaseDataSource(ActionBar actionBar) {
        super(actionBar);
    }
}
