/*
 * Pairs a ResultValue with a ResultCallback4 key, both fixed at construction.
 */
package app.ui;

public final class ResultPair {

    public final ResultCallback4 key;

    public final ResultValue value;

    /**
     * Takes the value first and the key second.
     */
    public ResultPair(ResultValue resultValue, ResultCallback4 resultCallback4) {
        this.key = resultCallback4;
        this.value = resultValue;
    }
}
