package com.google.android.libraries.barhopper;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.MultiFormatReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for barhopper's BarhopperV2, the native barcode recognizer of ML Kit (its native library
 * does not load here): recognition is handed to ZXing (com.google.zxing:core), over a bitmap or over
 * grayscale (luminance) bytes of width x height.
 */
public class BarhopperV2 implements AutoCloseable {
    private static final int[] ML_KIT_FORMATS = {1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096};
    private static final BarcodeFormat[] ZXING_FORMATS = {
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    private MultiFormatReader reader;

    public void create() {
        reader = new MultiFormatReader();
    }

    @Override
    public void close() {
        reader = null;
    }

    public Barcode[] recognize(Bitmap bitmap, RecognitionOptions options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels), options);
    }

    public Barcode[] recognize(int width, int height, ByteBuffer grayscale, RecognitionOptions options) {
        byte[] bytes = new byte[grayscale.remaining()];
        grayscale.duplicate().get(bytes);
        return recognize(width, height, bytes, options);
    }

    public Barcode[] recognize(int width, int height, byte[] grayscale, RecognitionOptions options) {
        return decode(new PlanarYUVLuminanceSource(grayscale, width, height, 0, 0, width, height, false), options);
    }

    private Barcode[] decode(LuminanceSource source, RecognitionOptions options) {
        if (reader == null) {
            throw new IllegalStateException("BarhopperV2 not created");
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        int wanted = options.getBarcodeFormats();
        for (int i = 0; i < ML_KIT_FORMATS.length; i++) {
            if (wanted == 0 || (wanted & ML_KIT_FORMATS[i]) != 0) {
                formats.add(ZXING_FORMATS[i]);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(reader).decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            results = new Result[0];
        } finally {
            reader.reset();
        }
        Barcode[] barcodes = new Barcode[results.length];
        for (int i = 0; i < results.length; i++) {
            Result result = results[i];
            Barcode barcode = new Barcode();
            barcode.rawValue = result.getText();
            // Value types come out only as TEXT or URL here, while ML Kit also recognizes types
            // such as email, phone, Wi-Fi and ISBN.
            barcode.format = mlKitFormat(result.getBarcodeFormat());
            // Value type: 7 is TEXT, 8 is URL (ML Kit's value-type numbering)
            barcode.valueFormat = result.getText().matches("(?i)^https?://.*") ? 8 : 7;
            // ZXing's result points are not ML Kit's four corners: a QR code gives its
            // finder-pattern centres and a linear code two points on its scan line.
            ResultPoint[] points = result.getResultPoints();
            if (points != null) {
                barcode.cornerPoints = new Point[points.length];
                for (int j = 0; j < points.length; j++) {
                    barcode.cornerPoints[j] = new Point((int) points[j].getX(), (int) points[j].getY());
                }
            }
            barcodes[i] = barcode;
        }
        return barcodes;
    }

    private static int mlKitFormat(BarcodeFormat format) {
        for (int i = 0; i < ZXING_FORMATS.length; i++) {
            if (ZXING_FORMATS[i] == format) {
                return ML_KIT_FORMATS[i];
            }
        }
        return -1;
    }
}
