package com.google.mlkit.vision.barcode.internal;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_barcode.zzeg;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's BarcodeScannerImpl: runs the detection task (zzf) for each image on the
 * executor and hands the detected barcodes (or the failure) to the returned Task; a closed scanner
 * fails every later image. zza is the factory ML Kit's component runtime provides
 * (see BarcodeRegistrar): one task per options, the ML Kit executor and the usage logger.
 */
public class BarcodeScannerImpl implements Closeable {
    private final zzeg logger;
    private final BarcodeScannerOptions options;
    private final zzf task;
    private final Executor executor;
    private volatile boolean closed;

    public BarcodeScannerImpl(zzeg logger, BarcodeScannerOptions options, zzf task, Executor executor) {
        this.logger = logger;
        this.options = options;
        this.task = task;
        this.executor = executor;
    }

    public Task<List<Barcode>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new MlKitException("This detector is already closed!", 14));
        }
        TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            long start = SystemClock.elapsedRealtime();
            try {
                if (closed) {
                    throw new MlKitException("This detector is already closed!", 14);
                }
                List<Barcode> barcodes = task.run(image);
                logger.log(image.getFormat(), image.getWidth(), image.getHeight(),
                        SystemClock.elapsedRealtime() - start, barcodes.size());
                source.setResult(barcodes);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    @Override
    public void close() {
        closed = true;
        executor.execute(task::release);
    }

    /** The factory of barcode scanners. */
    public static class zza {
        /** The usage logger. */
        public final zzeg \u13a4;
        /** One detection task per options. */
        public final LazyInstanceMap<BarcodeScannerOptions, zzf> \u13a1;
        /** The executors scanners run on. */
        public final Executors ___25;

        public zza(zzeg logger, ExecutorSelector executorSelector) {
            this.\u13a4 = logger;
            this.\u13a1 = new LazyInstanceMap<BarcodeScannerOptions, zzf>() {
                @Override
                protected zzf create(BarcodeScannerOptions options) {
                    return new zzf(options);
                }
            };
            this.___25 = new Executors(() -> executorSelector.getExecutorToUse(null));
        }
    }

    /** Where a scanner's executor comes from. */
    public static class Executors {
        public final Provider<Executor> \u13a4;

        Executors(Provider<Executor> executor) {
            this.\u13a4 = executor;
        }
    }
}
