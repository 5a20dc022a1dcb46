/*
 * Feeds camera frames to an ML Kit barcode scanner. analyze checks the frame's rotation and
 * format, then turns it into an InputImage: JPEG frames by decoding their single plane into a
 * bitmap, YUV frames by wrapping the media image. It hands that image to the scanner it gets by
 * casting itself to BarcodeScannerHolder. Results and failures reach GiftCodeScanHandler on
 * executor, and a completion listener built from the ImageProxy runs after either outcome.
 */
package app.ui

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.os.SystemClock
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.MultiCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.common.InputImage

    abstract class BarcodeImageAnalyzer(
        context: Application
    ) {
        // The activity service is looked up, but only the main-thread executor is used.
        val executor = ShutdownAwareExecutor(
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).run {
                TaskExecutors.MAIN_THREAD
            }
        )
        /**
         * While true, analyze returns at once and starts no scan for the frame.
         */
        var closed = false
        fun analyze(image: ImageProxy) {
            if (closed) return
            val imageObject = image.image!!
            val rotationDegrees = image.imageInfo.rotationDegrees
            val timestampMs = SystemClock.elapsedRealtime()
            Preconditions.checkNotNull(imageObject, "Please provide a valid image")
            // Rotations other than the four right angles make checkArgument throw
            // IllegalArgumentException before any conversion.
            Preconditions.checkArgument(
                rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270,
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently."
            )
            Preconditions.checkArgument(
                imageObject.format == 256 || imageObject.format == 35,
                "Only JPEG and YUV_420_888 are supported now"
            )
            val planes = imageObject.planes
            val estimatedByteSize: Int
            val mlFrame =
                if (imageObject.format == 256) {
                    // For JPEG the estimate is just the compressed byte count held in the first
                    // plane.
                    estimatedByteSize = imageObject.planes[0].buffer.limit()
                    Preconditions.checkArgument(
                        imageObject.format == 256,
                        "Only JPEG and YUV_420_888 are supported now"
                    )
                    val jpegPlanes = imageObject.planes
                        ?.takeIf {
                            it.size == 1
                        }
                        ?: throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                    val buffer = jpegPlanes[0].buffer
                    // Rewinding makes the copy start at position 0 even if the buffer was read
                    // before, so remaining then equals the limit.
                    buffer.rewind()
                    val bufferSize = buffer.remaining()
                    val data = ByteArray(bufferSize)
                    // Copies every remaining byte into data and advances the buffer position.
                    buffer[data]
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, bufferSize)
                    InputImage.fromBitmap(bitmap, rotationDegrees)
                } else {
                    // Each plane is rewound so the scanner reads the YUV data from its start.
                    for (plane in planes) {
                        plane.buffer?.rewind()
                    }
                    val height = imageObject.height
                    val width = imageObject.width
                    // YUV_420_888 data is 1.5 bytes per pixel, so the size is 1.5 times the first plane.
                    estimatedByteSize = 3 * imageObject.planes[0].buffer.limit() / 2
                    InputImage.fromMediaImage(imageObject, rotationDegrees)
                }
            // Subclasses must also implement BarcodeScannerHolder, or this cast throws
            // ClassCastException.
            val analyzer = this as BarcodeScannerHolder
            // The success listener gets code 0 and the failure listener code 1, and both run on
            // executor. The completion listener is attached without an executor.
            analyzer.scanner
                .process(mlFrame)
                .addOnSuccessListener(
                    executor,
                    TaskCallbackAdapter(
                        GiftCodeScanHandler(analyzer, 0)
                    )
                )
                .addOnFailureListener(
                    executor,
                    TaskCallbackAdapter(
                        GiftCodeScanHandler(analyzer, 1)
                    )
                )
                .addOnCompleteListener(
                    MultiCallback(
                        image,
                        28
                    ) as OnCompleteListener<List<Barcode>>
                )
        }
    }
