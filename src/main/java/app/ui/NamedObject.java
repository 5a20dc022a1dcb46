/*
 * Abstract base whose final toString joins the simple class name, "@" and DebugNames.identityHash
 * of the instance.
 */
package app.ui;

abstract public class NamedObject {
  @Override
  final public String toString() {
    return getClass().getSimpleName() + "@" + DebugNames.identityHash(this);
  }

  abstract public Object transform(Object value);
}
