package app.ui;

/** The campaign list's click listener: told the position and item of the campaign row that was saved (tapped). */
public interface Tag3Provider extends Tag3 {
    void campaignSave(int position, Object item);
}
