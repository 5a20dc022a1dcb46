/*
 * Immutable holder for six collaborators passed in together: an AppContext, two DependencyProvider
 * instances, a SessionStore, a DefaultValueStore and one value of type a.
 */
package app.ui;

import com.google.android.play.core.common.a;

public final class AppComponents {
    public final AppContext dataSource;
    public final DependencyProvider primaryStore;
    public final SessionStore clock;
    public final DependencyProvider secondaryStore;
    public final DefaultValueStore config;
    public final a logger;

    /**
     * Stores every argument as given; none is checked, so null fields are possible.
     */
    public AppComponents(AppContext dataSource,
                         DependencyProvider primaryStore,
                         SessionStore clock,
                         DependencyProvider secondaryStore,
                         DefaultValueStore config,
                         a logger) {
        this.dataSource = dataSource;
        this.primaryStore = primaryStore;
        this.clock = clock;
        this.secondaryStore = secondaryStore;
        this.config = config;
        this.logger = logger;
    }
}
