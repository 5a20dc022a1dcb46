package app.ui;

import java.util.List;

/**
 * Gathers currency records (region, code, validity span, priority, tender flag) into a list.
 */
public interface CurrencyCollector {
    /** Takes one record. */
    void collect(String region, String code, long from, long to, int priority, boolean tender);

    /** Bit set of the record fields this collector keeps. */
    int collects();

    /** The records gathered so far. */
    List getList();
}
