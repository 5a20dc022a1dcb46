/*
 * Holds either three named collections or, from the no-argument constructor, an empty array of
 * StandardPlural.COUNT * 3 slots; whichever form is not used stays null.
 */
package app.ui;

public final class KeyframeSet {
  public final IndexedCollection startKeyframe;
  public final IndexedCollection endKeyframe;
  public final IndexedCollection centerKeyframe;

  public final IndexedCollection[] keyframes;

  public KeyframeSet() {
    startKeyframe = null;
    endKeyframe = null;
    centerKeyframe = null;
    // Three slots for each plural category.
    keyframes = new IndexedCollection[com.ibm.icu.impl.StandardPlural.COUNT * 3];
  }

  public KeyframeSet(
      IndexedCollection startKeyframe,
      IndexedCollection endKeyframe,
      IndexedCollection centerKeyframe) {

    this.startKeyframe = startKeyframe;
    this.endKeyframe = endKeyframe;
    this.centerKeyframe = centerKeyframe;
    keyframes = null;
  }
}
