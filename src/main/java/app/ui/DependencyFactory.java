/*
 * Builds one of two objects from eight providers, chosen by which constructor was used. The first
 * constructor sets variant 0, and get then returns a new ExtractorController. The second sets
 * variant 1, and get returns a new ConnectivityStateProvider. The providers are queried on every
 * get call, so each call builds a fresh object. A variant-1 instance casts its eighth provider's
 * result to ExtractorController, so a variant-0 instance can fill that slot.
 */
package app.ui;

import android.content.Context;

public final class DependencyFactory implements Reference2 {
    public final Reference2 firstProvider;
    public final Reference2 secondProvider;
    public final Reference2 thirdProvider;
    public final Reference2 fourthProvider;
    public final Reference2 fifthProvider;
    public final Reference2 sixthProvider;
    public final Reference2 seventhProvider;
    public final Reference2 eighthProvider;
    /**
     * Set once by the constructor to 0 or 1 and read only in get. The same field names carry
     * different dependencies in the two cases.
     */
    public final int variant;

    public DependencyFactory(Reference2 first, DelegatingSupplier second, Reference2 third, Reference2 fourth, Reference2 fifth, Reference2 sixth, Reference2 seventh, Reference2 eighth) {
        this.variant = 0;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
        this.seventhProvider = seventh;
        this.eighthProvider = eighth;
    }

    /**
     * The parameters arrive in a different order from the first constructor, but each is stored in
     * the field of the same name. Here first must be a ContextProvider, because get casts it back
     * to that type.
     */
    public DependencyFactory(ContextProvider first, Reference2 seventh, Reference2 eighth, DelegatingSupplier second, Reference2 fifth, Reference2 sixth, Reference2 third, Reference2 fourth) {
        this.variant = 1;
        this.firstProvider = first;
        this.seventhProvider = seventh;
        this.eighthProvider = eighth;
        this.secondProvider = second;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    @Override // app.ui.Reference2
    public final Object get() {
        int variant = this.variant;
        Reference2 eighth = this.eighthProvider;
        Reference2 seventh = this.seventhProvider;
        Reference2 sixth = this.sixthProvider;
        Reference2 fifth = this.fifthProvider;
        Reference2 fourth = this.fourthProvider;
        Reference2 third = this.thirdProvider;
        Reference2 second = this.secondProvider;
        Reference2 first = this.firstProvider;
        if (variant == 0) {
            // Each provider result is cast to the matching constructor parameter type. A provider
            // that returns another type fails with ClassCastException at its cast.
            SessionStore exoPlayerSettings = (SessionStore) first.get();
            // second is handed to ExecutorProvider.resolve instead of having get called on
            // it. In variant 1, third and fourth are handled the same way.
            DependencyProvider provideExecutor = ExecutorProvider.resolve(second);
            ChunkExtractor mediaSourceProvider = (ChunkExtractor) third.get();
            return new ExtractorController(exoPlayerSettings, provideExecutor, mediaSourceProvider, (SliceSink) fourth.get(), (PackMerger) fifth.get(), (AppComponents) sixth.get(), (ErrorHandler) seventh.get(), (ExtractionTaskSource) eighth.get());
        }
        // In variant 1, first is read through ContextProvider.get, which already returns a
        // Context, so its result needs no cast.
        ContextProvider contextProvider = (ContextProvider) first;
        Context context = contextProvider.get();
        SessionStore exoPlayerSettings2 = (SessionStore) seventh.get();
        ExtractorController extractorController = (ExtractorController) eighth.get();
        DependencyProvider provideExecutor2 = ExecutorProvider.resolve(second);
        return new ConnectivityStateProvider(context, exoPlayerSettings2, extractorController, provideExecutor2, (DefaultValueStore) fifth.get(), (ClockSource) sixth.get(), ExecutorProvider.resolve(third), ExecutorProvider.resolve(fourth));
    }
}
