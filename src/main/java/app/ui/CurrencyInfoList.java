package app.ui;

import com.ibm.icu.text.CurrencyMetaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CurrencyInfoList implements CurrencyCollector {
    public final ArrayList currencies;

    public CurrencyInfoList() {
        ArrayList arrayList = new ArrayList();
        this.currencies = arrayList;
    }

    @Override
    public final void collect(String region, String code, long from, long to, int priority, boolean tender) {
        this.currencies.add(new CurrencyMetaInfo.CurrencyInfo(region, code, from, to, priority, tender));
    }

    @Override
    public final int collects() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final List getList() {
        return Collections.unmodifiableList(this.currencies);
    }
}
