/*
 * Abstract source of a HomeTutorialPageFragment that subclasses must supply.
 */
package app.ui;

public abstract class DelegateHolder {
  public abstract HomeTutorialPageFragment getDelegate() ;
}
