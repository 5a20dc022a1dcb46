package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * An activity-result contract that hands each call to the contract it holds (StartActivityContract's
 * kind). Its methods take and give the values as they are, so a subclass typed for one kind does
 * not cast another kind's input (a permission name) to its own type.
 */
public abstract class KindContract<I, O> extends ActivityResultContract<I, O> {
    private final ActivityResultContract contract;

    public KindContract(ActivityResultContract contract) {
        this.contract = contract;
    }

    @Override
    public Intent createIntent(Context context, I input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public O parseResult(int resultCode, Intent intent) {
        return (O) contract.parseResult(resultCode, intent);
    }
}
