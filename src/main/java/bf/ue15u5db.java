/*
 * Holds a set of collaborators alongside a ContextWrapper built on the application context of the
 * passed Context. The constructor copies each argument into a final field, fixes щ at false and
 * ___25 at 4, and leaves Ꭴ null; й is one shared static instance.
 */
package bf;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public final class ue15u5db extends ContextWrapper {
    public static final u40au5da й = new u40au5da();
    public u4e4au13a1 Ꭴ;
    public final u41du3c1 Џ;
    public final u1d6u16a 亱;
    public final u4e4au44d अ;
    public final u1d5ue15 э;
    public final List आ;
    public final Map п;
    public final u16au16a Ꭱ;
    public final boolean щ;
    public final int ___25;

    public ue15u5db(Context context, u41du3c1 pool, u1d6u16a registry, u4e4au44d targetFactory, u1d5ue15 optionsFactory,
            u4eadu4e4c valuesByKey, List list, u16au16a engine) {
        // Wrapping getApplicationContext means the passed context itself is not kept as the base.
        super(context.getApplicationContext());
        Џ = pool;
        亱 = registry;
        अ = targetFactory;
        this.э = optionsFactory;
        आ = list;
        this.п = valuesByKey;
        Ꭱ = engine;
        щ = false;
        ___25 = 4;
    }
}
