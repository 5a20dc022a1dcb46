package app.ui;

/**
 * An enum known by its switch map alone (SwitchMaps): 5 constants, whose names no line gives, so
 * they are named by their order.
 */
public enum PrimaryKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH
}
