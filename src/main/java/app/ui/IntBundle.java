package app.ui;

/**
 * A simple bundle of integers.
 */
public final class IntBundle {
    /**
     * All fields start at zero, and nothing here limits their values.
     */
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;
    public int valueF;
    public int valueG;

}
