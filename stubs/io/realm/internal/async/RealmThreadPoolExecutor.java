package io.realm.internal.async;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for Realm's RealmThreadPoolExecutor: a thread pool of one thread per core. */
public class RealmThreadPoolExecutor extends ThreadPoolExecutor {

    private RealmThreadPoolExecutor(int corePoolSize, int maxPoolSize) {
        super(corePoolSize, maxPoolSize, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100));
    }

    public static RealmThreadPoolExecutor newDefaultExecutor() {
        int cores = Runtime.getRuntime().availableProcessors();
        return new RealmThreadPoolExecutor(cores, cores);
    }
}
