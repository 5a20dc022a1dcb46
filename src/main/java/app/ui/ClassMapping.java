/*
 * Immutable holder grouping a Java class, a value class and a ParamMapper, all set once in the
 * constructor.
 */
package app.ui;

public final class ClassMapping {

    public final Class javaType;

    public final Class valueType;

    public final ParamMapper mapper;

    public ClassMapping(Class javaType, Class valueType, ParamMapper mapper) {
        this.javaType = javaType;
        this.valueType = valueType;
        this.mapper = mapper;
    }
}
