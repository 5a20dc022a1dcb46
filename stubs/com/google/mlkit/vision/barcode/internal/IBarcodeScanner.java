package com.google.mlkit.vision.barcode.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

/**
 * Stand-in for ML Kit's IBarcodeScanner, the interface of the barcode detector: start it, run it
 * over a wrapped frame (a com.google.android.gms.vision.Frame) giving a wrapped list of zzg, and
 * close it. zza is the base of an in-process implementation.
 */
public interface IBarcodeScanner extends IInterface {
    /** Starts the detector. */
    void ई乊() throws RemoteException;

    /** Closes the detector. */
    void zzb() throws RemoteException;

    /** Detects the barcodes of a frame. */
    IObjectWrapper _҄_14(IObjectWrapper frame, VisionImageMetadataParcel metadata) throws RemoteException;

    abstract class zza extends Binder implements IBarcodeScanner {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
