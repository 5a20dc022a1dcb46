/*
 * Wraps a LocaleSource and forwards equals, hashCode, toString and size to it. forLocales chooses
 * the backing source based on the platform level.
 */
package app.ui;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * LocaleListWrapper2は、ロケールリストをラップするクラスです。
 * Android SDKのバージョンに応じて内部の実装を切り替えます。
 */
public final class LocaleListWrapper2 {
    public static final int DEFAULT_FLAGS;
    public final LocaleSource impl;

    static {
        DEFAULT_FLAGS = 0;
        // Calls forLocales with no locales and discards the result, so loading the class builds
        // one empty wrapper.
        forLocales();
    }

    public LocaleListWrapper2(LocaleSource localeSource) {
        this.impl = localeSource;
    }

    /**
     * 渡されたロケールを用いてLocaleListWrapper2インスタンスを生成します。
     * Androidのバージョンが24以上の場合はLocaleList APIを使用し、
     * それ未満の場合は配列を直接使用します。
     *
     * @param locales ロケールの配列
     * @return LocaleListWrapper2 インスタンス
     */
    public static LocaleListWrapper2 forLocales(Locale... locales) {
        // LocaleList exists from API 24. Lower levels keep the raw array instead.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList list = new LocaleList(locales);
            return new LocaleListWrapper2(new LocaleListWrapper(list));
        }
        return new LocaleListWrapper2(new LocaleArrayWrapper(locales));
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their sources are equal. Null and any other type are never
        // equal.
        return (obj instanceof LocaleListWrapper2) && this.impl.equals(((LocaleListWrapper2) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }

    public final int size() {
        return this.impl.size();
    }
}
