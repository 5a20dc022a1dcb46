/*
 * Option set; the no-argument form passes a null parent, id 14 and a boxed Long 3.
 */
package app.ui;

public final class DefaultOptionSet extends OptionSetBase {
  public DefaultOptionSet() {
    super(null, 14, new Long(3L));
  }

  public DefaultOptionSet(OptionSetBase parent, int id, Object sup) {
    super(parent, id, sup);
  }
}
