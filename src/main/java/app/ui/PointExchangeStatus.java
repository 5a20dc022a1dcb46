package app.ui;

/**
 * Whether point exchange (and, under "canCreditGinkoCharge", credit and bank charge) is possible,
 * stored by name; the server sends the codes "0" to "4" in this order.
 */
public enum PointExchangeStatus {
    NOT_POSSIBLE,
    POSSIBLE,
    NOT_COMPLETED,
    CONFIRM,
    ERROR
}
