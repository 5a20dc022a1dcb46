/*
 * Value object pairing two longs, delta and maxAllowedDelay, with a set of flags. equals compares
 * all three, the set by Set.equals. hashCode and toString are built from the same fields, so equal
 * values hash alike.
 */
package app.ui;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;



    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        super();

        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) o;
            return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its upper 32 bits into the lower ones, and the
        // parts are mixed with the multiplier 1000003. flags must be non-null, since both this
        // method and equals call methods on it.
        return ((((int) (this.delta ^ (this.delta >>> 32))) ^ 1000003) * 1000003 ^ ((int) (this.maxAllowedDelay ^ (this.maxAllowedDelay >>> 32)))) * 1000003 ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
