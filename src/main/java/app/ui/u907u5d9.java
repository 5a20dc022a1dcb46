package app.ui;

import kotlin.Unit;

/** Kotlin's Unit value (kotlin.Unit.INSTANCE) under the field names the bindings use. */
public final class u907u5d9 {

    public static final Unit instance = Unit.INSTANCE;

    public static final Unit Ꭴ = Unit.INSTANCE;

    private u907u5d9() {
    }
}
