package app.ui;

/**
 * The charge section's view model (BaseViewModel, whose state and loaders it shares) under the
 * name its loaders and screens use, with the section caches the sign-out path clears.
 */
public class ChargeSectionViewModel extends BaseViewModel {
    public static Object cachedSections;
    public static Object cachedDetails;
    /**
     * The amount text as set through ChargeCardViewModel.setDisplayText; ChargeCardViewModel keeps
     * the formatted form (with the small unit) in its own displayText.
     */
    public String displayText;
}
