package app.ui;

import com.ibm.icu.impl.duration.BasicPeriodFormatterService;
import com.ibm.icu.impl.duration.Period;
import com.ibm.icu.impl.duration.TimeUnit;
import com.ibm.icu.impl.duration.impl.PeriodFormatterData;

/**
 * A period formatter that CompletableTask's formatter factory (kind 1) makes: it keeps the factory,
 * the locale name, that locale's formatter data and the factory's display settings. formatPeriod
 * writes a period in the locale through icu4j's own period formatter.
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

    public String formatPeriod(TimeSegment segment) {
        TimeUnit[] units = {TimeUnit.YEAR, TimeUnit.MONTH, TimeUnit.WEEK, TimeUnit.DAY, TimeUnit.HOUR,
                TimeUnit.MINUTE, TimeUnit.SECOND, TimeUnit.MILLISECOND};
        Period period = null;
        for (int i = 0; i < segment.counts.length; i++) {
            if (segment.counts[i] > 0) {
                float count = (segment.counts[i] - 1) / 1000.0f;
                if (period != null) {
                    period = period.and(count, units[i]);
                } else if (segment.kind == 1) {
                    period = Period.lessThan(count, units[i]);
                } else if (segment.kind == 2) {
                    period = Period.moreThan(count, units[i]);
                } else {
                    period = Period.at(count, units[i]);
                }
            }
        }
        return BasicPeriodFormatterService.getInstance().newPeriodFormatterFactory().setLocale(localeName)
                .getFormatter().format(period.inFuture(segment.inFuture));
    }
}
