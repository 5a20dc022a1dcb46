package app.ui;

import com.ibm.icu.impl.duration.impl.PeriodFormatterData;

/**
 * A period formatter that CompletableTask's formatter factory (kind 1) makes: it keeps the factory,
 * the locale name, that locale's formatter data and the factory's display settings.
 */
public class CalendarDelegate {
    public final CompletableTask factory;
    public final String localeName;
    public final PeriodFormatterData data;
    public final ResultHolder customizations;

    public CalendarDelegate(CompletableTask factory, String localeName, PeriodFormatterData data, ResultHolder customizations) {
        this.factory = factory;
        this.localeName = localeName;
        this.data = data;
        this.customizations = customizations;
    }
}
