package app.ui;

/**
 * Empty interface: implementing it adds no methods.
 * Declares no members, so only the type itself can be checked.
 * Has no members; implementers are only tagged by it.
 * Empty marker interface; it declares no members to implement.
 */
public interface Marker {
}
