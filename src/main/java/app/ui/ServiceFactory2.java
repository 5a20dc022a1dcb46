package app.ui;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceFactory2 implements Factory {
    public final Provider contextProvider;
    public final Provider modelProvider;
    public final Provider cacheProvider;
    public final Provider requestProvider;
    public final Provider executorProvider;
    public final Provider poolProvider;
    public final Provider mainExecutorProvider;
    public final Provider backgroundExecutorProvider;
    public final Provider optionsProvider;

    public ServiceFactory2(Provider contextProvider, Provider modelProvider, Provider cacheProvider, Provider requestProvider, Provider executorProvider, Provider poolProvider, Provider optionsProvider) {
        ViewCompatFactory mainExecutorProvider = Preconditions2.mainTagProvider;
        ViewCompatFactory backgroundExecutorProvider = TagProviders.backgroundTagProvider;
        this.contextProvider = contextProvider;
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
        this.poolProvider = poolProvider;
        this.mainExecutorProvider = mainExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        return new EventUploader((Context)this.contextProvider.get(), (ConfigHolder)this.modelProvider.get(), (CacheStore)this.cacheProvider.get(), (MarkerInterface6)this.requestProvider.get(), (Executor)this.executorProvider.get(), (KeyProvider)this.poolProvider.get(), (Tag2)this.mainExecutorProvider.get(), (Tag2)this.backgroundExecutorProvider.get(), (PointTag)this.optionsProvider.get());
    }
}
