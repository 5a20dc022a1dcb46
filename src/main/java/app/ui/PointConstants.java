/*
 * Shared boxed constants: Integers one to four, Floats from zero to fourteen plus 12.1, five
 * PointF objects, a ScaleFactor, a ColorFilter and an empty Integer array. PointF fields can be
 * changed through x and y, and any change is seen by every user of that constant.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface PointConstants {

    Integer ONE = 1;
    Integer TWO = 2;
    Integer THREE = 3;
    Integer FOUR = 4;
    PointF POINT_A = new PointF();
    PointF POINT_B = new PointF();
    PointF POINT_C = new PointF();
    PointF POINT_D = new PointF();
    Float FLOAT_ZERO = 0F;
    PointF POINT_E = new PointF();
    ScaleFactor SCALE_FACTOR = new ScaleFactor();
    Float FLOAT_ONE = 1F;
    /**
     * MIN_VALUE and DEFAULT_VALUE refer to the same boxed zero as FLOAT_ZERO.
     */
    Float MIN_VALUE = FLOAT_ZERO;
    Float DEFAULT_VALUE = MIN_VALUE;
    Float FLOAT_TWO = 2F;
    Float FLOAT_THREE = 3F;
    Float FLOAT_FOUR = 4F;
    Float FLOAT_FIVE = 5F;
    Float FLOAT_SIX = 6F;
    Float FLOAT_SEVEN = 7F;
    Float FLOAT_EIGHT = 8F;
    Float FLOAT_NINE = 9F;
    Float FLOAT_TEN = 10F;
    Float FLOAT_ELEVEN = 11F;
    Float FLOAT_TWELVE = 12F;
    Float FLOAT_TWELVE_ONE = 12.1F;
    Float FLOAT_THIRTEEN = 13F;
    Float FLOAT_FOURTEEN = 14F;
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGERS = new Integer[0];
}
