package app.ui;

/**
 * An enum known by its switch map alone (SwitchMaps): 4 constants, whose names no line gives, so
 * they are named by their order.
 */
public enum SecondaryKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
