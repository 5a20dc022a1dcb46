/*
 * Chooses by kind how a model becomes Glide load data. Kind 0 wraps a byte array with a key built
 * from those bytes, kind 1 hands the model to a DataUrlLoader, and any other kind hands it to a
 * FileLoader. canPerform accepts every model except that kind 1 requires its text to start with
 * data:image.
 */
package app.ui;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

/**
 * Builds load data for byte arrays, {@code data:image} URIs or files, depending on {@code kind}.
 */
public final class DataLoaderFactory implements AccessibilityViewCommand {
  public final int kind;
  /**
   * perform casts opener to the type its kind needs: BindingMarker for 0, DataDecoder for 1,
   * FileOpener otherwise. A mismatched pair throws ClassCastException at load time.
   */
  public final Object opener;

  public DataLoaderFactory(Object obj, int kind) {
    this.kind = kind;
    this.opener = obj;
  }

  @Override
  public final boolean canPerform(Object obj)
  {
    switch (kind) {
      case 0:
       {
          return true;
      }
      case 1:
      {
        return obj.toString().startsWith("data:image");
      }

      default: {
        return true;
      }
    }
  }
  @Override
  public final ModelLoader.LoadData perform(Object obj, int width, int height, Options decodeOptions) {
    switch (kind) {
      case 0: {
        byte[] bitmapData = (byte[]) obj;
        return new ModelLoader.LoadData(new ObjectKey(bitmapData), new ByteDataFetcher(bitmapData,
            (BindingMarker) this.opener));
    }
      case 1:
        return new DataUrlLoader((DataUrlLoader.DataDecoder) this.opener).buildLoadData(obj, width, height, decodeOptions);
      default: {
        return new FileLoader((FileLoader.FileOpener) this.opener).buildLoadData((File) obj, width, height, decodeOptions);
      }
    }
  }
}
