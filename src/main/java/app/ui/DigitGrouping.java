/*
 * Lists five grouping modes; parse accepts only an exact constant name and throws
 * IllegalArgumentException for anything else.
 */
package app.ui;

import androidx.annotation.NonNull;

public enum DigitGrouping
{
    OFF,
    MIN2,
    AUTO,
    ON_ALIGNED,
    THOUSANDS;

    @NonNull
    public static DigitGrouping parse(@NonNull String name)
    {
        return Enum.valueOf(DigitGrouping.class, name);
    }
}
