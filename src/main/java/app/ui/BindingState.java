/*
 * View model that adds one observable AutoChargeCondition holder, created empty for each instance,
 * and a static flag shared by every instance.
 */
package app.ui;

public final class BindingState extends PointLinkageViewModel {
    public static boolean sharedFlag;
    public final LiveValue<AutoChargeCondition> stateHolder;

    public BindingState() {
        stateHolder = new LiveValue<>();
    }
}
