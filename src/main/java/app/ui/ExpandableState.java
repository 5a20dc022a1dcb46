/*
 * View model holding two boolean live-data tracks, a selected flag and a label that starts empty.
 */
package app.ui;

public final class ExpandableState extends PointLinkageViewModel {
  public static final int DEFAULT_MODE = 0;
  public final BooleanLiveData primaryTrack = new BooleanLiveData();
  public final BooleanLiveData secondaryTrack = new BooleanLiveData();
  public boolean selected;
  public String label = "";
}
