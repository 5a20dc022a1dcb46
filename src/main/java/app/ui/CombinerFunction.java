/*
 * Holds seven shared two-argument operations, chosen by opId 0 to 6, that invoke applies to an
 * accumulator and an element, mostly in coroutine-context folds. Operation 0 builds a
 * comma-separated description, operations 1 and 2 merge an element into a context through combine,
 * and the rest pass the accumulator through or hand it on. The opId fixed at construction drives
 * both invoke and combine, so the same id must mean the same thing in both switches.
 */
package app.ui;

import com.google.android.gms.internal.measurement.a;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CombinerFunction extends FunctionBase implements BinaryFunction {
    public static final CombinerFunction SUM_OP = new CombinerFunction(0);
    public static final CombinerFunction FIRST_OP = new CombinerFunction(1);
    public static final CombinerFunction SECOND_OP = new CombinerFunction(2);
    public static final CombinerFunction THIRD_OP = new CombinerFunction(3);
    public static final CombinerFunction FOURTH_OP = new CombinerFunction(4);
    public static final CombinerFunction FIFTH_OP = new CombinerFunction(5);
    public static final CombinerFunction SIXTH_OP = new CombinerFunction(6);
    public final int opId;

    public CombinerFunction(int opId) {
        super(2);
        this.opId = opId;
    }

    @Override
    public final Object invoke(Object sum, Object element) {
        switch (this.opId) {
            case 0: {
                String acc = (String) sum;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(contextElement, "element");
                // Joins the element descriptions with ", "
                return acc.length() == 0 ? contextElement.toString() : acc + ", " + contextElement;
            }
            case 1: {
                CoroutineContext acc = (CoroutineContext) sum;
                // Operations 1 and 2 share this path, and combine's own switch on opId separates
                // them.
                return combine((CoroutineContext.Element) element, acc);
            }
            case 2: {
                CoroutineContext acc = (CoroutineContext) sum;
                return combine((CoroutineContext.Element) element, acc);
            }
            case 3: {
                // Unboxing fails on a non-Boolean or null accumulator.
                boolean value = (Boolean) sum;
                return value;
            }
            case 4:
                return sum;
            case 5:
                a.q(sum);
                return null;
            default:
                // Any opId outside 0 to 5 lands here, and the cast fails unless the accumulator
                // has this type.
                return (bf.ThreadElementSlots) sum;
        }
    }

    public final CoroutineContext combine(CoroutineContext.Element e, CoroutineContext contextAccumulator) {
        // If removing e's key leaves nothing, e alone is returned.
        CoroutineContext result = e;
        switch (this.opId) {
            case 1:
                Intrinsics.checkNotNullParameter(contextAccumulator, "acc");
                Intrinsics.checkNotNullParameter(e, "element");
                // Dropping any element with e's key first means e replaces an earlier element with
                // the same key.
                CoroutineContext cleaned = contextAccumulator.minusKey(e.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (cleaned != empty) {
                    // Keeps the element stored under this key at the end of the chain
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor element = (ContinuationInterceptor) cleaned.get(key);
                    if (element == null) {
                        result = new ContextChain(e, cleaned);
                    } else {
                        CoroutineContext next = cleaned.minusKey(key);
                        result = next == empty ? new ContextChain(element, e) : new ContextChain(element, new ContextChain(e, next));
                    }
                }
                return result;
            default:
                // Operation 2 and any other id merge with the context's own plus.
                return contextAccumulator.plus(e);
        }
    }
}
