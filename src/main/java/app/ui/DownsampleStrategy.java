/*
 * Defines an abstract sizing strategy with sample-size and scale-factor methods, plus four
 * SampleSizeScaler presets built with the values 2 to 5.
 */
package app.ui;

public abstract class DownsampleStrategy {
    public static final boolean ENABLED;
    public static final SampleSizeScaler STRATEGY_2 = new SampleSizeScaler(2);
    public static final SampleSizeScaler STRATEGY_3 = new SampleSizeScaler(3);
    public static final SampleSizeScaler STRATEGY_4 = new SampleSizeScaler(4);
    public static final SampleSizeScaler STRATEGY_5 = new SampleSizeScaler(5);
    /**
     * STRATEGY_3 is the default, including as the default value carried by STRATEGY_KEY.
     */
    public static final SampleSizeScaler DEFAULT_STRATEGY = STRATEGY_3;
    public static final Option STRATEGY_KEY = Option.of(DEFAULT_STRATEGY, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");

    static {
        ENABLED = true;
    }

    public abstract int getSampleSize(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);

    public abstract float getScaleFactor(int i, int i2, int i3, int i4);
}
