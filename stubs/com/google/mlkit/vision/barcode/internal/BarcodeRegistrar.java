package com.google.mlkit.vision.barcode.internal;

import com.google.android.gms.internal.mlkit_vision_barcode.zzeg;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's BarcodeRegistrar: registers the barcode scanner factory
 * (BarcodeScannerImpl.zza) with ML Kit's component runtime, which finds it through the
 * "com.google.firebase.components:" meta-data of MlKitComponentDiscoveryService in the manifest.
 */
public class BarcodeRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(BarcodeScannerImpl.zza.class)
                .add(Dependency.required(ExecutorSelector.class))
                .factory(container -> new BarcodeScannerImpl.zza(new zzeg(), container.get(ExecutorSelector.class)))
                .build());
    }
}
