/*
 * Builds Typefaces on API 29 and later with the platform Font and FontFamily builders. It takes
 * three sources: XML font-family entries, font-provider results opened through the
 * ContentResolver, and a single font resource. The two multi-font paths build one Font per entry,
 * skip any that throw IOException, and group the rest into one family. They return null if nothing
 * loaded, and they use the requested style to choose weight 700 or 400 and italic or upright. The
 * stream and best-info methods always throw.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompatApi29Impl;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.IOException;
import java.io.InputStream;

/** The reflect-less implementation for API >= 29 */
public final class FontFamilyTypefaceCreator extends TypefaceCompatApi29Impl {

    public FontFamilyTypefaceCreator() {
    }

    @Override
    public final Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyFilesResourceEntry info, Resources resources,
                                             int style) {
        // Weight, slant, TTC index and variation settings all come from each XML entry.
        FontFileResourceEntry[] fontFiles = info.getEntries();
        FontFamily.Builder builder = null;
        for (FontFileResourceEntry entry : fontFiles) {
            try {
                Font font = new Font.Builder(resources, entry.getResourceId())
                        .setWeight(entry.getWeight())
                        .setSlant(entry.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(entry.getTtcIndex())
                        .setFontVariationSettings(entry.getVariationSettings())
                        .build();
                // FontFamily.Builder needs a first font in its constructor, so the first font that
                // loads seeds it and later ones are added.
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            } catch (IOException ignore) {}
        }
        // Null for an empty entry array or when every entry failed to load.
        if (builder == null) return null;

        // For example, style BOLD|ITALIC gives weight 700 italic, and style 0 gives 400 upright.
        boolean isBold = (style & Typeface.BOLD) != 0;
        boolean isItalic = (style & Typeface.ITALIC) != 0;
        var fontWeight = isBold ? 700 : 400;
        var fontSlant = isItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT;

        var fontStyle = new FontStyle(fontWeight, fontSlant);
        // The style set here guides which member of the family the typeface matches.
        return new Typeface.CustomFallbackBuilder(builder.build())
                .setStyle(fontStyle)
                .build();
    }

    @Override
    public final Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontInfo[] files,
                                                    int style) {
        ContentResolver resolver = context.getContentResolver();
        FontFamily.Builder builder = null;
        for (var file : files) {
            // try-with-resources closes each descriptor after its font is built; a URI that opens
            // to null is skipped.
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(file.getUri(), "r", cancellationSignal)) {
                if (pfd == null) continue;

                // Unlike the resource path, no variation settings are applied to provider fonts.
                Font font = new Font.Builder(pfd)
                        .setWeight(file.getWeight())
                        .setSlant(file.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(file.getTtcIndex())
                        .build();
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            } catch (IOException ignore) {}
        }
        // Null when no file could be opened or loaded.
        if (builder == null) return null;

        boolean isBold = (style & Typeface.BOLD) != 0;
        boolean isItalic = (style & Typeface.ITALIC) != 0;
        var fontWeight = isBold ? 700 : 400;
        var fontSlant = isItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT;

        var fontStyle = new FontStyle(fontWeight, fontSlant);
        return new Typeface.CustomFallbackBuilder(builder.build())
                .setStyle(fontStyle)
                .build();
    }

    @Override
    public final Typeface createFromResourcesFontFile(Context context, Resources resources, int id,
                                                 String path, int style) {
        Font font;
        FontFamily fontFamily;
        try {
            // path and the requested style are not used; the font is built from the resource id
            // alone.
            font = new Font.Builder(resources, id).build();

            fontFamily = new FontFamily.Builder(font).build();
        } catch (IOException e) {
            return null;
        }


        // Uses the font's own style rather than the style argument.
        return new Typeface.CustomFallbackBuilder(fontFamily)
                .setStyle(font.getStyle())
                .build();
    }

    @Override
    public final Typeface createFromInputStream(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final FontInfo findBestInfo(FontInfo[] files, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
