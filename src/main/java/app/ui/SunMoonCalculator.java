/*
 * Computes the sun's longitude and the moon–sun angle for a stored time, caching each derived
 * value until the time changes. getJulianDay feeds getSunLongitude, which must run before the moon
 * calculation because that reads the sun's cached mean anomaly. setTimeMillis resets every cache
 * to the Double.MIN_VALUE sentinel or to null. findTime moves this instance's time step by step
 * until the chosen angle reaches a target, and leaves the time set to the result.
 */
package app.ui;

import com.ibm.icu.impl.CalendarAstronomer;

/**
 * A class for performing sun/moon calculations.
 */
public final class SunMoonCalculator {
    /** The cached JULIAN date. */
    public transient double cachedJulianDay = Double.MIN_VALUE;

    /** The cached true longitude of the sun. */
    public transient double cachedSunAnomaly = Double.MIN_VALUE;

    /** The cached mean anomaly of the sun. */
    public transient double cachedSunEclipticLongitude = Double.MIN_VALUE;

    /** The cached MOON LONGITUDE. */
    public transient double cachedMoonLongitude = Double.MIN_VALUE;

    /** The cached longitude of the moon, reduced to the ecliptic. */
    public transient double cachedMoonLatitude = Double.MIN_VALUE;

    /** The cached obliquity. */
    public transient double cachedObliquity = Double.MIN_VALUE;

    /** The cached moon position. */
    public transient CalendarAstronomer.Equatorial cachedMoonPosition = null;

    /** The time being used in the computations. */
    public long timeMillis;

    /**
     * Constructor
     */
    public SunMoonCalculator() {
        // Defaults to the current time. Change it only through setTimeMillis so that the caches
        // are cleared.
        timeMillis = System.currentTimeMillis();
    }

    // helper method for angle calculations
    public static final double wrapAngle(double angle) {
        // Maps any angle into [0, 2π), e.g. -π/2 becomes 3π/2 and 7π becomes π.
        return angle-TWOPI*Math.floor(angle/TWOPI);
    }

    // returns the current JULIAN date
    public final double getJulianDay() {
        // Double.MIN_VALUE is the "not computed" sentinel here and in the other caches.
        if (cachedJulianDay == Double.MIN_VALUE)
            cachedJulianDay = (timeMillis - -210866760000000L) / 8.64E07;
        return cachedJulianDay;
    }

    /**
     * Sets the time for the calculations.  This will flush any
     * previously calculated values.
     *
     * @param time the time in UTC milliseconds from the epoch
     */
    public final void setTimeMillis(long time) {
        timeMillis = time;
        cachedJulianDay = Double.MIN_VALUE;
        cachedSunAnomaly = Double.MIN_VALUE;
        cachedSunEclipticLongitude = Double.MIN_VALUE;
        cachedMoonLongitude = Double.MIN_VALUE;
        cachedMoonLatitude = Double.MIN_VALUE;
        cachedObliquity = Double.MIN_VALUE;
        // Every cache is reset here; a new cache field must be reset here as well, or stale values
        // will survive a time change.
        cachedMoonPosition = null;
    }

    // finds the time when the angle selected by the owner's index
    // (0: sun longitude, otherwise moon angle) reaches the specified value,
    // stepping forward or backward in time
    public final long findTime(IndexedOwner indexedOwner, double value, double period, boolean forward) {
        SunMoonCalculator calculator = indexedOwner.owner;
        int index = indexedOwner.index;
        double lastAngle;
        if (index != 0)
            lastAngle = calculator.getMoonLongitude();
        else
            lastAngle = calculator.getSunLongitude();

        // Angle still to cover, in [0, 2π); a backward search subtracts 2π below so the first step
        // goes back in time.
        double delta = wrapAngle(value-lastAngle);

        double periodMillis = 8.64E07 * period;
        // The first guess assumes steady motion. For example, with a period of 1 day and a delta
        // of π, the step is 43,200,000 ms forward, or -43,200,000 ms backward.
        double lastDelta = (delta + (forward ? 0.0 : -TWOPI)) * periodMillis / TWOPI;
        long lastTime = timeMillis;
        setTimeMillis((long) lastDelta + lastTime);
        while (true) {
            double currentAngle;
            if (index != 0)
                currentAngle = calculator.getMoonLongitude();
            else
                currentAngle = calculator.getSunLongitude();
            // Estimated milliseconds per radian from the last step. The angle change is mapped
            // into [-π, π) so that crossing 2π does not make it huge.
            double rate = Math.abs(lastDelta / (wrapAngle(currentAngle - lastAngle + Math.PI) - Math.PI));
            double deltaAngle = rate * (wrapAngle(value - currentAngle + Math.PI) - Math.PI);
            // A correction bigger than the previous step means the estimate is diverging. The
            // search then restarts from the starting time, moved one eighth of the period in the
            // search direction.
            if (Math.abs(deltaAngle) > Math.abs(lastDelta)) {
                long fallbackStep = (long) (periodMillis / 8.0);
                setTimeMillis(lastTime + (!forward ? -fallbackStep : fallbackStep));
                return findTime(indexedOwner, value, period, forward);
            }
            setTimeMillis(timeMillis + (long) deltaAngle);
            // Stops once the last correction is at most 60,000 ms and returns the time reached.
            if (!(Math.abs(deltaAngle) > 60000L)) {
                return timeMillis;
            }
            lastDelta = deltaAngle;
            lastAngle = currentAngle;
        }
    }

    // returns the angle between the moon and the sun
    public final double getMoonLongitude() {
        // cachedMoonPosition serves as the flag for all the moon caches, so they are computed
        // together once for each time.
        if (cachedMoonPosition == null) {
            // This call has to come first: it fills cachedSunEclipticLongitude, the sun's mean
            // anomaly, which the corrections below read.
            double sunLongitude = getSunLongitude();
            // diff counts days from the same reference day count that getSunLongitude uses.
            double diff = getJulianDay() - 2.4478915E06;
            double moonLongitude = wrapAngle(0.22997150421858628 * diff + 5.556284436750021);
            double perigee = wrapAngle(moonLongitude - 0.001944368345221015 * diff - 0.6342598060246725);
            double evection = Math.sin((moonLongitude - sunLongitude) * 2.0 - perigee) * 0.022233749341155764;
            double annualCorrection = Math.sin(cachedSunEclipticLongitude) * 0.003242821750205464;
            double correctedAnomaly = evection - annualCorrection - Math.sin(cachedSunEclipticLongitude) * 0.00645771823237902 + perigee;
            // Longitude gets the evection, two sine terms of correctedAnomaly and the annual
            // correction; the variation is then added from the corrected longitude.
            cachedMoonLongitude = moonLongitude + evection + Math.sin(correctedAnomaly) * 0.10975677534091541 - annualCorrection
                    + Math.sin(correctedAnomaly * 2.0) * 0.0037350045992678655;
            double variation = Math.sin((cachedMoonLongitude - sunLongitude) * 2.0) * 0.011489502465878671;
            cachedMoonLongitude += variation;
            double moonAscendingNodeLongitude = wrapAngle(5.559050068029439 - diff * 0.0009242199067718253)
                    - Math.sin(cachedSunEclipticLongitude) * 0.0027925268031909274;
            double sinAngle = Math.sin(cachedMoonLongitude - moonAscendingNodeLongitude);
            double cosAngle = Math.cos(cachedMoonLongitude - moonAscendingNodeLongitude);
            // atan2 keeps the reduced longitude in the right quadrant, and adding the node back
            // gives an ecliptic longitude.
            cachedMoonLatitude = Math.atan2(Math.cos(0.08980357792017056) * sinAngle, cosAngle) + moonAscendingNodeLongitude;
            double latitude = Math.asin(Math.sin(0.08980357792017056) * sinAngle);
            double e = cachedMoonLatitude;
            // Obliquity has its own sentinel check. t counts units of 36525 days, and the final
            // factor is π/180, which turns the degree polynomial into radians.
            if (cachedObliquity == Double.MIN_VALUE) {
                double t = (getJulianDay() - 2.451545E06) / 36525.0;
                cachedObliquity = (5.027777777777778e-07 * t * t * t
                        + (23.439292 - 0.013004166666666666 * t - 1.6666666666666665e-07 * t * t))
                        * 0.017453292519943295;
            }
            double ob = cachedObliquity;
            double sinob = Math.sin(ob);
            double cosob = Math.cos(ob);
            double sine = Math.sin(e);
            double cose = Math.cos(e);
            double sinLatitude = Math.sin(latitude);
            double cosLatitude = Math.cos(latitude);
            double tanLatitude = Math.tan(latitude);

            // The equatorial position is stored mainly as the cache flag; the return value uses
            // only the ecliptic longitudes.
            cachedMoonPosition = new CalendarAstronomer.Equatorial(
                Math.atan2(sine * cosob - tanLatitude * sinob, cose),
                Math.asin(cosLatitude * sinob * sine + sinLatitude * cosob)
            );
        }
        // Result is in [0, 2π); for example, a moon longitude of 0.5 and a sun longitude of 6.0
        // give about 0.78.
        return wrapAngle(cachedMoonLatitude-cachedSunAnomaly);
    }

    // returns the longitude of the sun
    public final double getSunLongitude() {
        if (cachedSunAnomaly == Double.MIN_VALUE) {
            // Mean anomaly is days from the reference day times the daily motion, plus the two
            // constants, wrapped into [0, 2π).
            double meanAnomaly = wrapAngle(wrapAngle((getJulianDay() - 2.4478915E06) * 0.017202791632524146)
                    + 4.87650757829735 - 4.935239984568769);
            double eccentricityAnomaly = meanAnomaly;
            double delta;
            // Newton iteration for Kepler's equation
            do {
                // 0.016713 is the eccentricity in Kepler's equation. The loop stops once the
                // residual is at most 1e-5 radians.
                delta = eccentricityAnomaly - Math.sin(eccentricityAnomaly) * 0.016713 - meanAnomaly;
                eccentricityAnomaly -= delta / (1.0 - Math.cos(eccentricityAnomaly) * 0.016713);
            } while (Math.abs(delta) > 1e-05);
            double angle = Math.tan(eccentricityAnomaly / 2.0);
            // Turns the solved anomaly into an angle and adds back the constant subtracted at the
            // mean anomaly, giving the sun's longitude in [0, 2π).
            cachedSunAnomaly = wrapAngle(Math.atan(Math.sqrt(1.033994144130859) * angle) * 2.0 + 4.935239984568769);
            // getMoonLongitude depends on this mean anomaly being stored here.
            cachedSunEclipticLongitude = meanAnomaly;
        }
        return cachedSunAnomaly;
    }

    private static final double TWOPI = Math.PI*2;
}
