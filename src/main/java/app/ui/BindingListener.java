/*
 * Callbacks for an index change, a child field change and a float change by id.
 */
package app.ui;

public interface BindingListener {

    void onIndexChanged(int newIndex);

    void onFieldChanged(int childIndex);

    void onFloatChanged(int floatId, float newValue);
}
