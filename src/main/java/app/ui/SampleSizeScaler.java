/*
 * Chooses a downscale factor and sample size by scaleMode: mode 2 caps STRATEGY_4's factor at 1 so
 * images are never enlarged, mode 4 fits inside the target, mode 3 fills it, and other modes keep
 * the original size.
 */
package app.ui;

public final class SampleSizeScaler extends DownsampleStrategy {
  public final int scaleMode;

  public SampleSizeScaler(int scaleMode) {
    super();
    this.scaleMode = scaleMode;
  }

  @Override
  public final int getSampleSize(int w1, int h1, int w2, int h2) {
    switch (scaleMode) {
      case 2:
        return getScaleFactor(w1, h1, w2, h2) != 1.0F
            ? STRATEGY_4.getSampleSize(w1, h1, w2, h2)
            : 2;
      case 4:
        return !ENABLED ? 1 : 2;
      case 3:
        return 2;
      default:
        return 2;
    }
  }

  @Override
  public final float getScaleFactor(int w1, int h1, int w2, int h2) {
    switch (scaleMode) {
      case 2:
        return Math.min(1.0f, STRATEGY_4.getScaleFactor(w1, h1, w2, h2));
      case 4:
        {
          if (ENABLED) {
            return Math.min((float) w2 / w1, (float) h2 / h1);
          }
          // Largest power-of-two downscale that fits the integer ratio
          int max = Math.max(h1 / h2, w1 / w2);
          // E.g. 1000x800 into 300x300: max(2, 3) = 3, highest power of two 2, factor 0.5; a
          // target larger than the source gives 0, so 1.0.
          return max != 0 ? 1.0f / Integer.highestOneBit(max) : 1.0f;
        }
      case 3:
        return Math.max((float) w2 / w1, (float) h2 / h1);
      default:
        return 1.0f;
    }
  }
}
