package com.google.mlkit.vision.barcode.internal;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.vision.Frame;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's barcode detection task (zzf): turns an InputImage into a
 * com.google.android.gms.vision.Frame (the bitmap, or the luminance plane of NV21/YV12/YUV_420_888
 * data) and runs the barcode detector over it (com.google.mlkit.vision.barcode.zza on
 * BarhopperV2), giving the detected barcodes.
 */
public class zzf {
    private final BarcodeScannerOptions options;
    private IBarcodeScanner detector;

    public zzf(BarcodeScannerOptions options) {
        this.options = options;
    }

    public synchronized List<Barcode> run(InputImage image) throws MlKitException {
        try {
            if (detector == null) {
                detector = new com.google.mlkit.vision.barcode.zza(new BarcodeScannerOptionsParcel(options.Ꭴ));
                detector.ई乊();
            }
            int width = image.getWidth();
            int height = image.getHeight();
            Frame.Builder builder = new Frame.Builder().setRotation(image.getRotationDegrees() / 90);
            if (image.getFormat() == InputImage.IMAGE_FORMAT_BITMAP) {
                builder.setBitmap(image.getBitmapInternal());
            } else {
                builder.setImageData(ByteBuffer.wrap(luminance(image, width, height)), width, height, ImageFormat.NV21);
            }
            Frame frame = builder.build();
            VisionImageMetadataParcel metadata = new VisionImageMetadataParcel(width, height, image.getFormat(),
                    System.currentTimeMillis(), image.getRotationDegrees() / 90);
            List<zzg> found = ObjectWrapper.unwrap(detector._҄_14(ObjectWrapper.wrap(frame), metadata));
            List<Barcode> barcodes = new ArrayList<>();
            for (zzg source : found) {
                barcodes.add(new Barcode(source));
            }
            return barcodes;
        } catch (RemoteException e) {
            throw new MlKitException("Failed to detect with the barcode detector.", 13, e);
        }
    }

    /** Closes the detector; the next run starts a new one. */
    public synchronized void release() {
        if (detector != null) {
            try {
                detector.zzb();
            } catch (RemoteException e) {
                // the in-process detector does not throw
            }
            detector = null;
        }
    }

    /** The luminance plane as NV21 bytes (width x height luminance, then neutral chroma). */
    private static byte[] luminance(InputImage image, int width, int height) throws MlKitException {
        byte[] nv21 = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        if (image.getFormat() == InputImage.IMAGE_FORMAT_YUV_420_888) {
            Image.Plane y = image.getPlanes()[0];
            ByteBuffer buffer = y.getBuffer().duplicate();
            int rowStride = y.getRowStride();
            int pixelStride = y.getPixelStride();
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    nv21[row * width + col] = buffer.get(row * rowStride + col * pixelStride);
                }
            }
        } else if (image.getFormat() == InputImage.IMAGE_FORMAT_NV21 || image.getFormat() == InputImage.IMAGE_FORMAT_YV12) {
            ByteBuffer buffer = image.getByteBuffer().duplicate();
            buffer.rewind();
            buffer.get(nv21, 0, Math.min(width * height, buffer.remaining()));
        } else {
            throw new MlKitException("Unsupported image format: " + image.getFormat(), 3);
        }
        return nv21;
    }
}
