package app.ui;

/**
 * Marks the host of the period list sheet (PeriodListSheet): the sheet's parent fragment or
 * activity implements it, and the sheet's item click hands the chosen period back to that host.
 */
public interface DismissMarker {
}
