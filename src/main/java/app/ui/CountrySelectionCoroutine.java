/*
 * Coroutine body, bound to a RegistrationActivity, that syncs the select flag of each entry in the
 * activity's country list with its selectedCountryIndex. invoke builds a fresh instance around the
 * given continuation and runs invokeSuspend at once, returning Unit. Each entry whose position
 * equals the index is flagged and every other entry is cleared.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;

import com.tortazo.vpoint.service.data.remote.app.response.CountryResponse;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class CountrySelectionCoroutine extends SuspendLambda implements BinaryFunction {

    public final RegistrationActivity scope;

    public CountrySelectionCoroutine(RegistrationActivity scope, Continuation continuation) {
        // Arity 2 matches the two-argument invoke below.
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new CountrySelectionCoroutine(scope, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CountrySelectionCoroutine sessionActivity = (CountrySelectionCoroutine) create(p1, (Continuation) p2);
        Unit unitValue = Unit.INSTANCE;
        sessionActivity.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        RegistrationActivity activity = scope;
        Number selectedIndex = activity.selectedCountryIndex;
        // With no index set, the flags stay as they are; with index 2 in a four-entry list, only
        // entry 2 ends up selected.
        if (selectedIndex != null) {
            selectedIndex.intValue();
            int size = activity.countryList.size();
            for (int index = 0; index < size; index++) {
                CountryResponse country = (CountryResponse) activity.countryList.get(index);
                Integer selected = activity.selectedCountryIndex;
                country.setSelect(selected != null && index == selected.intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
