/*
 * Declares one method, getAnnotations, which returns an untyped List.
 */
package app.ui;

import java.util.List;

public interface Annotated {

    List getAnnotations();

}
