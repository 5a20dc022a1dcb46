/*
 * Serializable record holding a single untyped value.
 */
package app.ui;

import java.io.Serializable;

public final class EmailInfo extends AbstractRecord implements Serializable {
   public Object value;
}
