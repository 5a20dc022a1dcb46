package app.ui;

/** Decoding options for animated GIF images. */
public abstract class GifDecodeOptions {

    /** Option to disable GIF animation. Defaults to false. */
    public static final LoadOption<Boolean> disableAnimation =
            LoadOption.memory(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

    /** Option for the format used to decode GIF frames. Defaults to PREFER_ARGB_8888. */
    public static final LoadOption<BitmapDecodeFormat> decodeFormat =
            LoadOption.memory(
                    BitmapDecodeFormat.PREFER_ARGB_8888, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
}
