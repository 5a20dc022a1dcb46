/*
 * Builds one of three service objects, chosen by switchId, from five injected providers. Each
 * get() call asks every provider for a fresh value and casts it to the type the chosen constructor
 * needs, so the providers must be supplied in the order the matching case reads them. In the
 * EventStore case, the fifth provider is not called at all and is passed on as a lazy supplier.
 */
package app.ui;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    // Selects which service get() builds from the five providers.
    public final int switchId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    public ServiceFactory(Provider provider, Provider provider1, Factory factory, Provider provider2, Provider provider3, int i) {
        switchId = i;
        firstProvider = provider;
        secondProvider = provider1;
        thirdProvider = factory;
        fourthProvider = provider2;
        fifthProvider = provider3;
    }

    @Override
    public final Object get() {
        int id;
        Provider fifth;
        Provider fourth;
        Provider third;
        Provider second;
        Provider first;
        id = switchId;
        fifth = fifthProvider;
        fourth = fourthProvider;
        third = thirdProvider;
        second = secondProvider;
        first = firstProvider;
        // Only 0 and 1 have their own cases; every other switchId builds an EventStore.
        switch (id) {
            case 0: {
                Tag2 tag2 = (Tag2) first.get();
                Tag2 tag21 = (Tag2) second.get();
                Marker11 marker11 = (Marker11) third.get();
                EventUploader eventUploader = (EventUploader) fourth.get();
                EventDispatcher fifthValue = (EventDispatcher) fifth.get();
                // Two providers are both cast to Tag2, so their order decides which value fills
                // each Tag2 slot.
                return new SchedulerComponents(tag2, tag21, marker11, eventUploader, fifthValue);
            }
            case 1: {
                Executor executor = (Executor) first.get();
                ConfigHolder configHolder = (ConfigHolder) second.get();
                MarkerInterface6 markerInterface6 = (MarkerInterface6) third.get();
                CacheStore cacheStore = (CacheStore) fourth.get();
                KeyProvider keyProvider = (KeyProvider) fifth.get();
                return new SchedulerExecutor(executor, configHolder, markerInterface6, cacheStore, keyProvider);
            }
            default: {
                Tag2 tag2 = (Tag2) first.get();
                Tag2 tag21 = (Tag2) second.get();
                Object thirdValue = third.get();
                Object fourthValue = fourth.get();
                Object holder = CachingProvider.UNSET;
                // A provider that already is a LazyValue is reused as is; any other is
                // null-checked and wrapped in a CachingProvider, so its value is fetched when the
                // EventStore first asks for it.
                LazyValue supplier = fifth instanceof LazyValue ? (LazyValue) fifth : new CachingProvider(Objects.requireNonNull(fifth));
                return new EventStore(tag2, tag21, (EventDatabase) thirdValue, (EventStoreConfig) fourthValue, supplier);
            }
        }
    }

}
