/*
 * Picks a font by weight and italic style, and loads a Typeface from a resource by copying it to a
 * temporary file.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.List;

public class FontMatcher {

    public FontMatcher() {
        new ConcurrentHashMap<>();
    }

    /**
     * Returns the entry with the lowest score, where weight distance counts double and an italic
     * mismatch adds 1; ties keep the earlier entry, and an empty array gives null.
     */
    public static FontInfo findBestMatch(FontInfo[] fontInfoArr, int i) {
        int i2;
        boolean z;
        FontInfo fontInfo;
        // Bit 1 of the style selects weight 700 instead of 400, and bit 2 selects italic.
        if ((i & 1) == 0) {
            i2 = 400;
        } else {
            i2 = 700;
        }
        if ((i & 2) != 0) {
            z = true;
        } else {
            z = false;
        }
        int i3 = Integer.MAX_VALUE;
        FontInfo fontInfo2 = null;
        for (FontInfo fontInfo3 : fontInfoArr) {
            // For a 700 upright request, weight 600 upright scores 200 and weight 700 italic
            // scores 1, so the italic font wins.
            int abs = (Math.abs(fontInfo3.weight - i2) * 2) + (fontInfo3.italic == z ? 0 : 1);
            if (fontInfo2 == null || i3 > abs) {
                fontInfo = fontInfo3;
            } else {
                fontInfo = fontInfo2;
                abs = i3;
            }
            i3 = abs;
            fontInfo2 = fontInfo;
        }
        return fontInfo2;
    }

    public Typeface createFromFontFamily(Context context, FontFamilies.FontFamilyEntry fontFamilyEntry, Resources resources, int i) {
        throw null;
    }

    public Typeface createFromFontInfos(Context context, FontInfo[] fontInfoArr, int i) {
        throw null;
    }

    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        // Always throws IllegalStateException here.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createFromResourceFile(Context context, Resources resources, int i, String str, int i2) {
        File file = FontFiles.tempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // A failed copy or a RuntimeException while loading returns null; the finally block
            // deletes the temporary file on every path after the null check.
            if (!FontFiles.copyToFile(file, resources, i)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }
}
