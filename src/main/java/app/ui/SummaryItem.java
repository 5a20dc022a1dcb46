package app.ui;

/**
 * One entry of the license list (layout license_list_item): its title and the text shown under
 * it. SummaryBinding binds it through TransactionItemBinding.
 */
public class SummaryItem {
    public String title;
    public String subtitle;
}
