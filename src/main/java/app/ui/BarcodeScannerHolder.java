/*
 * Builds an ML Kit barcode scanner for a fixed format mask at construction and keeps it together
 * with the listener that receives scan events.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzeg;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.barcode.internal.zzf;

import java.util.concurrent.Executor;

public final class BarcodeScannerHolder extends BarcodeImageAnalyzer {
   public final CardViewModel eventListener;
   public final BarcodeScannerImpl scanner;

   public BarcodeScannerHolder(Application context, CardViewModel barcodeEventListener) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(barcodeEventListener, "barcodeEventListener");
      this.eventListener = barcodeEventListener;
      BarcodeScannerOptions.Builder builder = new BarcodeScannerOptions.Builder();
      // Only the format mask is set; it is the one value passed into the options below.
      builder.Ꭴ = 256;
      Object defaultOptions = BarcodeScannerOptions.___25;
      int formats = builder.Ꭴ;
      BarcodeScannerOptions options = new BarcodeScannerOptions(formats);
      Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
      MlKitContext mlKitContext = MlKitContext.getInstance();
      // MlKitContext must be initialized before this constructor runs, otherwise checkState throws
      // IllegalStateException.
      Preconditions.checkState(mlKitContext != null, "MlKitContext has not been initialized");
      // The scanner's parts come from ML Kit's registered factory: a delegate looked up for these
      // options, the factory's executor and its shared component, all passed into
      // BarcodeScannerImpl.
      BarcodeScannerImpl.zza factory = (BarcodeScannerImpl.zza)mlKitContext.get(BarcodeScannerImpl.zza.class);
      factory.getClass();
      zzf delegate = factory.Ꭱ.get(options);
      Executor executor = (Executor)factory.___25.Ꭴ.get();
      zzeg component = factory.Ꭴ;
      this.scanner = new BarcodeScannerImpl(component, options, delegate, executor);
   }
}
