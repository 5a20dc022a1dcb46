/*
 * Adapts an Android LocaleList to LocaleSource by delegating size, get, hashCode and toString to
 * the wrapped list.
 */
package app.ui;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleSource
{
    public final LocaleList list;

    public LocaleListWrapper(LocaleList list)
    {
        this.list = list;
    }

    @Override
    public Object snapshot()
    {
        return list;
    }

    @Override
    public boolean equals(Object other)
    {
        // Equality compares snapshots, so two wrappers of equal lists are equal; the argument must
        // be a LocaleSource for the cast to succeed.
        return list.equals(((LocaleSource)other).snapshot());
    }

    @Override
    public Locale get(int index)
    {
        return list.get(index);
    }

    @Override
    public int hashCode()
    {
        return list.hashCode();
    }

    @Override
    public int size()
    {
        return list.size();
    }

    @Override
    public String toString()
    {
        return list.toString();
    }
}
