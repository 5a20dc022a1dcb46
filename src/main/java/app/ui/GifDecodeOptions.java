package app.ui;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/** Decoding options for animated GIF images. */
public abstract class GifDecodeOptions {

    /** Option to disable GIF animation. Defaults to false. */
    public static final Option<Boolean> disableAnimation =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);

    /** Option for the format used to decode GIF frames. Defaults to PREFER_ARGB_8888. */
    public static final Option<DecodeFormat> decodeFormat =
            Option.memory(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
}
