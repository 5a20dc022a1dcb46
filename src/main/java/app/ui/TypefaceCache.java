package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.LruCache;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/**
 * Typefaces fetched from a downloadable-font provider: the cache of loaded ones (16, by request
 * and style; TypefaceLoader fills it) and the fetch itself.
 */
public final class TypefaceCache {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceCache() {
    }

    /**
     * Fetches the request's fonts from the provider and makes a typeface of them in the given
     * style. The holder carries the typeface and 0, or no typeface and the failure reason
     * (FontRequestCallback's FAIL_REASON_* codes, or the provider's result code of a font).
     */
    public static FontHolder loadTypeface(Context context, FontRequest request, int style) {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontHolder(null, FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        int status = failureOf(result);
        if (status != 0) {
            return new FontHolder(null, status);
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
        return typeface != null
                ? new FontHolder(typeface, 0)
                : new FontHolder(null, FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }

    /** 0 when the provider answered with usable fonts, else why not. */
    private static int failureOf(FontsContractCompat.FontFamilyResult result) {
        int statusCode = result.getStatusCode();
        if (statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return statusCode == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                    ? FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                    : FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
        }
        FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        }
        for (FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != FontsContractCompat.Columns.RESULT_CODE_OK) {
                return code < 0 ? FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : code;
            }
        }
        return 0;
    }
}
