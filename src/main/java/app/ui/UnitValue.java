package app.ui;

import kotlin.Unit;

/** Kotlin's Unit value (kotlin.Unit.INSTANCE) under the field names the bindings use. */
public final class UnitValue {

    public static final Unit instance = Unit.INSTANCE;

    public static final Unit unit = Unit.INSTANCE;

    private UnitValue() {
    }
}
