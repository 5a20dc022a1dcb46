package app.ui;

/**
 * View model of the maintenance screen: the events its activity observes and the event raised
 * when every account is an all-prepaid one.
 */
public final class HostHolder extends AuthViewModel {

    public final Event2 events = new Event2();

    /** The same event: the maintenance screen observes it as events. */
    public final Event2 allPrepaidEvent = events;
}
