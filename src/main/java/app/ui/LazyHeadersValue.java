package app.ui;

import com.ibm.icu.util.MeasureUnit;

/**
 * Measure subtype with no behavior of its own; takes a number and a unit.
 */
public final class LazyHeadersValue extends Measure {
    /**
     * Создает экземпляр Measure
     *
     * @param value         число
     * @param unit          единица измерения
     */
    public LazyHeadersValue(Number value, MeasureUnit unit){
        super(value, unit);
    }
}
