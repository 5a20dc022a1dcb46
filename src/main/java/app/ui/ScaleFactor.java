/*
 * Holds a mutable horizontal and vertical scale, defaulting to 1 by 1 and printed as, for example,
 * "1.0x1.0".
 */
package app.ui;

public final  class  ScaleFactor {

    public float   scaleX, scaleY;
    public ScaleFactor(){

        this(1,1);
    }

    public ScaleFactor(float scaleX, float scaleY) {

        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        return scaleX + "x" + scaleY;
    }
}
