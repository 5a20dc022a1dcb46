/*
 * Gives out one shared provider whose back and front cameras take use cases, opening and closing
 * each camera as the owner's lifecycle moves.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInternal;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's ProcessCameraProvider: the process-wide provider of the device's cameras
 * (a back and a front camera of 640x480 frames, fed by whoever calls CameraInternal.offerFrame).
 * Use cases are bound to a camera for a lifecycle owner; the camera closes when the owner stops and
 * the use cases are unbound when it is destroyed.
 */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final List<CameraInternal> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
        cameras.add(new CameraInternal(CameraSelector.LENS_FACING_BACK, 640, 480));
        cameras.add(new CameraInternal(CameraSelector.LENS_FACING_FRONT, 640, 480));
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        // The future is returned already completed; in CameraX it can complete later, once camera
        // initialization finishes.
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    /** Binds the use cases to the selected camera for as long as the owner lives. */
    public CameraInternal bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // No main-thread check is made here, unlike CameraX, which throws when bindToLifecycle is
        // called off the main thread.
        CameraInternal camera = select(cameraSelector);
        for (UseCase useCase : useCases) {
            CameraInternal current = useCase.getCamera();
            if (current != null && current != camera) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different camera.");
            }
        }
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case group with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            camera.attach(useCase);
            useCase.bindToCamera(camera);
        }
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            camera.close();
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                for (UseCase useCase : useCases) {
                    if (useCase.getCamera() == camera) {
                        camera.attach(useCase);
                    }
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                camera.close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(useCases);
            }
        });
        return camera;
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase == null) {
                continue;
            }
            CameraInternal camera = useCase.getCamera();
            if (camera != null) {
                camera.detach(useCase);
                useCase.unbindFromCamera();
            }
        }
    }

    public void unbindAll() {
        for (CameraInternal camera : cameras) {
            List<UseCase> bound;
            synchronized (camera) {
                bound = new ArrayList<>(camera.useCases());
            }
            unbind(bound.toArray(new UseCase[0]));
        }
    }

    private CameraInternal select(CameraSelector selector) {
        for (CameraInternal camera : cameras) {
            if (selector.lensFacing == null || selector.lensFacing == camera.lensFacing) {
                return camera;
            }
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
