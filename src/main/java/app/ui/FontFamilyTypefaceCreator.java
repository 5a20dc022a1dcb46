/*
 * Builds Typeface objects on API 29 and later by collecting Font objects into a FontFamily and
 * wrapping that family in a typeface builder with a chosen FontStyle. Each of the three builder
 * methods skips any font that fails with IOException and returns null when no font could be built.
 * The requested style bits set the final weight and slant, except for resource files, which keep
 * the font's own style. The stream and file-choice methods always throw.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import androidx.biometric.b;

import java.io.IOException;
import java.io.InputStream;

/** The reflect-less implementation for API >= 29 */
public final class FontFamilyTypefaceCreator extends InitializeRunnable {

    public FontFamilyTypefaceCreator() {
        super(7);
    }

    @Override
    public final Typeface createFromFontInfo(Context context, FontInfo info, Resources resources,
                                             int style) {
        LookupEntry[] fontFiles = info.entries;
        FontFamily.Builder builder = null;
        // For each entry, minValue becomes the weight, maxValue the collection index and
        // description the variation settings; enabled selects the italic slant.
        for (LookupEntry entry : fontFiles) {
            try {
                b.l();
                Font font = b.d(resources, entry.defaultValue)
                        .setWeight(entry.minValue)
                        .setSlant(entry.enabled ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(entry.maxValue)
                        .setFontVariationSettings(entry.description)
                        .build();
                // The first font that builds successfully starts the family builder and later
                // fonts are added to it, so if the first entry fails, the next one starts it
                // instead.
                if (builder == null) {
                    b.y();
                    builder = b.i(font);
                } else {
                    b.t(builder, font);
                }
            } catch (IOException ignore) {}
        }
        // Null when the array is empty or every entry failed.
        if (builder == null) return null;

        boolean isBold = (style & Typeface.BOLD) != 0;
        boolean isItalic = (style & Typeface.ITALIC) != 0;
        // Only two weights are produced. Style BOLD|ITALIC (3) gives weight 700 with an italic
        // slant; style 0 gives 400 upright.
        var fontWeight = isBold ? 700 : 400;
        var fontSlant = isItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT;

        b.D();
        var fontStyle = b.j(fontWeight, fontSlant);
        b.C();
        return b.c(builder.build())
                .setStyle(fontStyle)
                .build();
    }

    @Override
    public final Typeface createFromFontFileEntries(Context context, FontFileEntry[] files,
                                                    int style) {
        ContentResolver resolver = context.getContentResolver();
        FontFamily.Builder builder = null;
        for (var file : files) {
            // try-with-resources closes each descriptor once its font is built; a null descriptor
            // from the resolver skips that file.
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(file.uri, "r", null)) {
                if (pfd == null) continue;

                b.l();
                Font font = b.g(pfd)
                        .setWeight(file.weight)
                        .setSlant(file.isItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(file.ttcIndex)
                        .build();
                if (builder == null) {
                    b.y();
                    builder = b.i(font);
                } else {
                    b.t(builder, font);
                }
            } catch (IOException ignore) {}
        }
        // Null when no file could be opened and built.
        if (builder == null) return null;

        boolean isBold = (style & Typeface.BOLD) != 0;
        boolean isItalic = (style & Typeface.ITALIC) != 0;
        var fontWeight = isBold ? 700 : 400;
        var fontSlant = isItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT;

        b.D();
        var fontStyle = b.j(fontWeight, fontSlant);
        b.C();
        return b.c(builder.build())
                .setStyle(fontStyle)
                .build();
    }

    @Override
    public final Typeface createFromResourceFile(Context context, Resources resources, int id,
                                                 String path, int style) {
        Font font;
        FontFamily fontFamily;
        try {
            b.l();
            // A single resource font forms the whole family; any IOException here returns null
            // rather than a partial result.
            font = b.d(resources, id).build();

            b.y();
            fontFamily = b.i(font).build();
        } catch (IOException e) {
            return null;
        }

        b.C();

        // The typeface takes the font's own style, so the style parameter is not read on this
        // path.
        return b.c(fontFamily)
                .setStyle(font.getStyle())
                .build();
    }

    @Override
    public final Typeface createFromInputStream(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final FontFileEntry chooseFontFile(int style, FontFileEntry[] files) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
