package app.ui;

import android.content.Context;

/**
 * What the event transport's backends are made with (datatransport's CreationContextFactory): the
 * context, the wall clock and the time since boot.
 */
public final class TagPairHolder {
    public final Context context;
    public final Tag2 wallClock;
    public final Tag2 monotonicClock;

    public TagPairHolder(Context context, Tag2 wallClock, Tag2 monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
