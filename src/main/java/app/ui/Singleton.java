/*
 * One shared serializable instance that carries no state or behavior.
 */
package app.ui;

import java.io.Serializable;

public final class Singleton implements Serializable {
    public static final Singleton INSTANCE = new Singleton();
}
