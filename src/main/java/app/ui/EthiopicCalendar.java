package app.ui;

public final class EthiopicCalendar extends ThirteenMonthCalendar {
    public int useAmeteAlem = 0;

    @Override
    public final void computeFields(int julianDay) {
        int[] date = new int[3];
        ThirteenMonthCalendar.decodeDate(julianDay, 1723856, date);
        int year = 0;
        int era = 0;
        if (this.useAmeteAlem == 1) {
            year = date[0] + 5500;
        } else {
            int amYear = date[0];
            if (amYear > 0) {
                year = amYear;
                era = 1;
            } else {
                year = amYear + 5500;
            }
        }
        internalSet(19, date[0]);
        internalSet(0, era);
        internalSet(1, year);
        internalSet(2, date[1]);
        internalSet(5, date[2]);
        internalSet(6, (date[1] * 30) + date[2]);
    }

    @Override
    public final int getEpochOffset() {
        return 1723856;
    }

    @Override
    public final String getType() {
        return this.useAmeteAlem == 1 ? "ethiopic-amete-alem" : "ethiopic";
    }

    @Override
    public final int getFieldRange(int field, int limitType) {
        if (this.useAmeteAlem == 1 && field == 0) {
            return 0;
        }
        return super.getFieldRange(field, limitType);
    }

    @Override
    public final int getExtendedYear() {
        if (newerField(19, 1) == 19) {
            return super.internalGet(19, 1);
        }
        if (this.useAmeteAlem == 1) {
            return super.internalGet(1, 5501) - 5500;
        }
        return super.internalGet(0, 1) == 1 ? super.internalGet(1, 1) : super.internalGet(1, 1) - 5500;
    }

    public EthiopicCalendar(CalendarConfig config, CalendarLocale calendarLocale) {
        super(config, calendarLocale);
        if ("ethiopic-amete-alem".equals(new com.ibm.icu.util.ULocale(calendarLocale.getLocaleId()).getKeywordValue("calendar"))) {
            this.useAmeteAlem = 1;
        } else {
            this.useAmeteAlem = 0;
        }
    }
}
