/*
 * Holds one shared array of sixteen integer attribute identifiers, filled once by a static
 * initializer when the class loads.
 */
package app.ui;

public abstract class AttrIds
{
    public static final int[] attrIds;
    
    static {
        attrIds = new int[] { 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111 };
    }
}
