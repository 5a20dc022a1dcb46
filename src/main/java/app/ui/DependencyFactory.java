package app.ui;

import android.content.Context;

/**
 * Builds a new object on each get call from its eight providers. A variant 0 instance, from the
 * first constructor, yields an ExtractorController. A variant 1 instance, from the second, yields
 * a ConnectivityStateProvider.
 */
public final class DependencyFactory implements ValueProvider {
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;
    public final ValueProvider fifthProvider;
    public final ValueProvider sixthProvider;
    public final ValueProvider seventhProvider;
    public final ValueProvider eighthProvider;
    public final int variant;

    public DependencyFactory(ValueProvider first, DelegatingSupplier second, ValueProvider third, ValueProvider fourth, ValueProvider fifth, ValueProvider sixth, ValueProvider seventh, ValueProvider eighth) {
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
     * Arguments come in a different order than in the first constructor, but each lands in its
     * same-named field. get reads fields by name, so callers must follow this parameter order.
     */
    public DependencyFactory(ContextProvider first, ValueProvider seventh, ValueProvider eighth, DelegatingSupplier second, ValueProvider fifth, ValueProvider sixth, ValueProvider third, ValueProvider fourth) {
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

    @Override // app.ui.ValueProvider
    public final Object get() {
        int variant = this.variant;
        ValueProvider eighth = this.eighthProvider;
        ValueProvider seventh = this.seventhProvider;
        ValueProvider sixth = this.sixthProvider;
        ValueProvider fifth = this.fifthProvider;
        ValueProvider fourth = this.fourthProvider;
        ValueProvider third = this.thirdProvider;
        ValueProvider second = this.secondProvider;
        ValueProvider first = this.firstProvider;
        if (variant == 0) {
            SessionStore exoPlayerSettings = (SessionStore) first.get();
            // second is handed to ExecutorProvider.provideExecutor instead of having get called on
            // it. In variant 1, third and fourth are handled the same way.
            DependencyProvider provideExecutor = ExecutorProvider.provideExecutor(second);
            ChunkExtractor mediaSourceProvider = (ChunkExtractor) third.get();
            return new ExtractorController(exoPlayerSettings, provideExecutor, mediaSourceProvider, (SliceSink) fourth.get(), (PackMerger) fifth.get(), (AppComponents) sixth.get(), (ErrorHandler) seventh.get(), (ExtractionTaskSource) eighth.get());
        }
        // This cast holds because only the second constructor sets variant 1, and it requires a
        // ContextProvider.
        ContextProvider contextProvider = (ContextProvider) first;
        Context context = contextProvider.get();
        SessionStore exoPlayerSettings2 = (SessionStore) seventh.get();
        // eighth must supply an ExtractorController, the type a variant 0 instance returns.
        ExtractorController extractorController = (ExtractorController) eighth.get();
        DependencyProvider provideExecutor2 = ExecutorProvider.provideExecutor(second);
        return new ConnectivityStateProvider(context, exoPlayerSettings2, extractorController, provideExecutor2, (DefaultValueStore) fifth.get(), (ClockSource) sixth.get(), ExecutorProvider.provideExecutor(third), ExecutorProvider.provideExecutor(fourth));
    }
}
