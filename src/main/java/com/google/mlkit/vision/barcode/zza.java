/*
 * Implements the barcode scanner binder interface on top of a BarhopperV2 recognizer. The
 * constructor sets which formats to look for, ई乊 creates the native recognizer and zzb closes it.
 * _҄_14 scans one frame. It creates the recognizer if needed and feeds it the frame's bitmap or
 * grayscale bytes. It then maps each barcode's corner points back to the upright image and returns
 * the results as zzc objects in a wrapped list.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.vision.Frame;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerOptionsParcel;
import com.google.mlkit.vision.barcode.internal.IBarcodeScanner;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class zza extends IBarcodeScanner.zza {
    /**
     * Null until created and again after zzb, so a later scan or ई乊 builds a fresh one.
     */
    public BarhopperV2 Ꭴ;
    public final RecognitionOptions ___25 = new RecognitionOptions();

    public zza(BarcodeScannerOptionsParcel options) {
        this.___25.setBarcodeFormats(options.Ꭴ);
    }

    @Override
    public final void zzb() {
        // The null check makes a repeated close do nothing.
        if (this.Ꭴ != null) {
            this.Ꭴ.close();
            this.Ꭴ = null;
        }
    }

    @Override
    public final void ई乊() {
        if (this.Ꭴ == null) {
            this.Ꭴ = new BarhopperV2();
            this.Ꭴ.create();
        }
    }

    @Override
    public final IObjectWrapper _҄_14(IObjectWrapper data, VisionImageMetadataParcel metadata) {
        if (this.Ꭴ == null) {
            this.Ꭴ = new BarhopperV2();
            this.Ꭴ.create();
        }
        com.google.android.libraries.barhopper.Barcode[] barcodes;
        Frame frame = (Frame) ObjectWrapper.unwrap(data);
        if (frame.getBitmap() != null) {
            barcodes = this.Ꭴ.recognize(frame.getBitmap(), this.___25);
        } else {
            // A frame without a bitmap must carry grayscale bytes, or checkNotNull throws.
            ByteBuffer buffer = Preconditions.checkNotNull(frame.getGrayscaleImageData());
            // A direct buffer is passed on as is. A heap buffer's array is used directly only when
            // it starts at offset 0. Otherwise the remaining bytes are copied out, which advances
            // the buffer's position.
            if (buffer.isDirect()) {
                barcodes = this.Ꭴ.recognize(metadata.width, metadata.height, buffer, this.___25);
            } else {
                byte[] array;
                if (!buffer.hasArray() || buffer.arrayOffset() != 0) {
                    array = new byte[buffer.remaining()];
                    buffer.get(array);
                } else {
                    array = buffer.array();
                }
                barcodes = this.Ꭴ.recognize(metadata.width, metadata.height, array, this.___25);
            }
        }
        List<zzc> barcodeWrappers = new ArrayList();
        // Maps points of the rotated image back to the upright image; null when there is no rotation.
        Matrix matrix;
        if (metadata.rotation == 0) {
            matrix = null;
        } else {
            matrix = new Matrix();
            int width = metadata.width;
            int height = metadata.height;
            // Rotation counts quarter turns. For rotation 1 on a 640x480 frame, the steps are:
            // translate by (-320,-240), rotate 90 degrees, swap the size to 480x640, then
            // translate by (240,320).
            matrix.postTranslate(((float) (-width)) / 2.0f, ((float) (-height)) / 2.0f);
            matrix.postRotate((float) (metadata.rotation * 90));
            boolean rotatedSideways = metadata.rotation % 2 != 0;
            if (rotatedSideways) {
                height = width;
            }
            if (rotatedSideways) {
                width = metadata.height;
            }
            matrix.postTranslate(((float) width) / 2.0f, ((float) height) / 2.0f);
        }
        for (com.google.android.libraries.barhopper.Barcode barcode : barcodes) {
            // Barcodes with no corner points, and every barcode when rotation is 0, keep their
            // points as recognized.
            if (!(barcode.cornerPoints == null || matrix == null)) {
                // Room for four x,y pairs, so cornerPoints is expected to hold at most four
                // entries.
                float[] points = new float[8];
                for (int i = 0; i < barcode.cornerPoints.length; i++) {
                    int offset = i * 2;
                    points[offset] = (float) barcode.cornerPoints[i].x;
                    points[offset + 1] = (float) barcode.cornerPoints[i].y;
                }
                matrix.mapPoints(points);
                // The corner order is shifted by the rotation so that the first corner stays the top-left one.
                for (int j = 0; j < barcode.cornerPoints.length; j++) {
                    // With rotation 1 and four corners, mapped point 0 goes to corner 1 and point
                    // 3 to corner 0. The int casts truncate the mapped floats.
                    barcode.cornerPoints[(metadata.rotation + j) % barcode.cornerPoints.length].x = (int) points[j * 2];
                    barcode.cornerPoints[(metadata.rotation + j) % barcode.cornerPoints.length].y = (int) points[(j * 2) + 1];
                }
            }
            // Every barcode is wrapped, whether or not its points were remapped.
            barcodeWrappers.add(new zzc(barcode));
        }
        return ObjectWrapper.wrap(barcodeWrappers);
    }
}
