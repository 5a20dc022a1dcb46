/*
 * Pairs an ActivityResultContract with its result callback. The constructor takes the contract
 * first but stores it as value, with the callback as key.
 */
package app.ui;

import androidx.activity.result.contract.ActivityResultContract;

public final class ResultPair {

    public final ResultCallback4 key;

    public final ActivityResultContract value;

    public ResultPair(ActivityResultContract resultValue, ResultCallback4 resultCallback4) {
        this.key = resultCallback4;
        this.value = resultValue;
    }
}
