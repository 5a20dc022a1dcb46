package app.ui;

/**
 * A page of the auto charge setting screen: TabPagerAdapter hands it the condition being edited,
 * which the page then reads and changes.
 */
public interface AutoChargeConditionListener {
    void setAutoChargeCondition(AutoChargeCondition condition);
}
