/*
 * Gathers distinct strings in first-seen order. The router's Set field detects repeats, its List
 * field keeps the order, and callers read the result as a read-only list.
 */
package app.ui;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class StringCollector implements CurrencyCollector {
    public int mode;
    public final BackendRouter collector;

    /**
     * Both branches build the same router, so mode only affects collect and collects.
     */
    public StringCollector(int i) {
        this.mode = i;
        if (i != 1) {
            this.collector = new BackendRouter(7);
            return;
        }
        this.collector = new BackendRouter(7);
    }

    public StringCollector(int i, int i2) {
        // The second argument is ignored. A first argument of 1 stays 1 and every other value
        // becomes 0.
        this(i != 1 ? 0 : 1);
    }

    // Mode 0 collects the second string, other modes the first; each value is kept once.
    @Override // app.ui.CurrencyCollector
    public final void collect(String str, String str2, long j, long j2, int i, boolean z) {
        switch (this.mode) {
            case 0:
                BackendRouter router = this.collector;
                // The membership test goes to the Set, so each check stays cheap however long the
                // list grows.
                if (!((Set) router.source).contains(str2)) {
                    ((List) router.delegate).add(str2);
                    ((Set) router.source).add(str2);
                    return;
                }
                return;
            default:
                BackendRouter router2 = this.collector;
                if (!((Set) router2.source).contains(str)) {
                    ((List) router2.delegate).add(str);
                    ((Set) router2.source).add(str);
                    return;
                }
                return;
        }
    }

    @Override // app.ui.CurrencyCollector
    public final int collects() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 1;
        }
    }

    @Override // app.ui.CurrencyCollector
    public final List getList() {
        switch (this.mode) {
            case 0:
                // The returned list is a live read-only view, so later collect calls show through
                // it.
                return Collections.unmodifiableList((List) this.collector.delegate);
            default:
                return Collections.unmodifiableList((List) this.collector.delegate);
        }
    }
}
