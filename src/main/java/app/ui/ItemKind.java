package app.ui;

/**
 * An enum known by its switch map alone (EnumSwitchMaps): 4 constants, whose names no line gives, so
 * they are named by their order.
 */
public enum ItemKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
