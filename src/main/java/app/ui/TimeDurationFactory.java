/*
 * Builds fixed-offset zones for an instance cache. data holds sign, hours, minutes and seconds,
 * from which both the zone ID and the millisecond offset are derived.
 */
package app.ui;

public final class TimeDurationFactory extends InstanceCache {
    @Override
    public final Object createInstance(Object key, Object data) {
        Integer id = (Integer) key;
        int[] parts = (int[]) data;
        // The library formats the id from the offset: sign, hours, minutes, seconds.
        String formatted = com.ibm.icu.impl.ZoneMeta.getCustomTimeZone(
                ((parts[1] * 60 + parts[2]) * 60 + parts[3]) * parts[0] * 1000).getID();
        int sign = parts[0];
        // For example, {-1, 5, 30, 0} gives (5*60+30)*60 = 19800 seconds, so -19,800,000 ms.
        int millis = ((parts[1] * 60 + parts[2]) * 60 + parts[3]) * sign * 1000;

        FixedZone duration = new FixedZone(millis, formatted);
        duration.fixedOffset = true;

        return duration;
    }
}
