/*
 * Builds platform Typeface objects with Font, FontFamily and Typeface.CustomFallbackBuilder. It
 * can work from resource font entries, from content URIs, from a list of URI families where later
 * families become fallbacks, or from a single resource. buildFontFamily turns one FontFileInfo
 * array into a family and skips entries that cannot be loaded. Each builder takes its style from
 * pickBestFont, which scores a family's fonts with styleDistance. Every public factory method
 * returns null when no font loads or when any exception is thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import j$.util.Objects;

import java.io.IOException;
import java.util.List;

public class FontTypefaceFactory extends FontMatcher {
    @Override
    public final Typeface createFromFontInfo(Context context, FontResources.FamilyEntry familyEntry, Resources resources, int style) {
        try {
            FontResources.FileEntry[] files = familyEntry.entries;
            int length = files.length;
            FontFamily.Builder familyBuilder = null;
            for (int i = 0; i < length; i++) {
                FontResources.FileEntry fileInfo = files[i];
                try {
                    Font font = new Font.Builder(resources, fileInfo.resourceId)
                            .setWeight(fileInfo.weight)
                            .setSlant(fileInfo.italic ? 1 : 0)
                            .setTtcIndex(fileInfo.ttcIndex)
                            .setFontVariationSettings(fileInfo.variationSettings)
                            .build();
                    
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(pickBestFont(family, style).getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reached from buildFontFamily for systemfont URIs; the exception it throws is not an
     * IOException, so it escapes buildFontFamily and the calling factory method returns null.
     */
    public Font getFontFromTypeface(FontFileInfo font) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    /**
     * Returns null when no entry yields a font, including for an empty array; a null file
     * descriptor or an IOException drops just that entry.
     */
    public final FontFamily buildFontFamily(FontFileInfo[] fonts, ContentResolver resolver) {
        FontFamily.Builder familyBuilder = null;
        
        for (FontFileInfo uriFont : fonts) {
            Font font;
            if (Objects.equals(uriFont.uri.getScheme(), "systemfont")) {
                font = getFontFromTypeface(uriFont);
            } else {
                try {
                    Uri uri = uriFont.uri;
                    String varSettings = uriFont.variationSettings;
                    
                    // The descriptor is opened read-only and closed by try-with-resources once the
                    // font has been built from it.
                    try (ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r", null)) {
                        if (fd != null) {
                            Font.Builder builder = new Font.Builder(fd)
                                    .setWeight(uriFont.weight)
                                    .setSlant(uriFont.italic ? 1 : 0)
                                    .setTtcIndex(uriFont.ttcIndex);
                            
                            // TextUtils.isEmpty is true for both null and empty strings, so
                            // variation settings are set only when some text is given.
                            if (!TextUtils.isEmpty(varSettings)) {
                                builder.setFontVariationSettings(varSettings);
                            }
                            font = builder.build();
                        } else {
                            font = null;
                        }
                    }
                } catch (IOException e) {
                    font = null;
                }
            }
            
            if (font != null) {
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(font);
                } else {
                    familyBuilder.addFont(font);
                }
            }
        }
        
        return familyBuilder == null ? null : familyBuilder.build();
    }

    @Override
    public final Typeface createFromUris(Context context, FontFileInfo[] uris, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily fontFamily = buildFontFamily(uris, resolver);
            return fontFamily == null ? null : new Typeface.CustomFallbackBuilder(fontFamily)
                    .setStyle(pickBestFont(fontFamily, style).getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFamilyList(Context context, List familyList, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily primaryFamily = buildFontFamily((FontFileInfo[]) familyList.get(0), resolver);
            if (primaryFamily == null) {
                return null;
            }
            
            Typeface.CustomFallbackBuilder typefaceBuilder = new Typeface.CustomFallbackBuilder(primaryFamily);
            for (int i = 1; i < familyList.size(); i++) {
                FontFamily fallbackFamily = buildFontFamily((FontFileInfo[]) familyList.get(i), resolver);
                if (fallbackFamily != null) {
                    typefaceBuilder.addCustomFallback(fallbackFamily);
                }
            }
            return typefaceBuilder.setStyle(pickBestFont(primaryFamily, style).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style) {
        try {
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A slant mismatch costs 2 and each whole 100 weight units cost 1, truncated by integer
     * division. Against bold upright 700, a 400 italic font scores 2 + 3 = 5 and a 650 upright
     * font scores 0 + 0 = 0.
     */
    public static int styleDistance(FontStyle styleA, FontStyle styleB) {
        int slantPenalty = styleA.getSlant() == styleB.getSlant() ? 0 : 2;
        int weightDiff = Math.abs(styleA.getWeight() - styleB.getWeight()) / 100;
        return slantPenalty + weightDiff;
    }

    /**
     * The target weight is 700 when the BOLD bit is set, otherwise 400. The first font is the
     * starting pick, and a candidate replaces it only with a strictly smaller distance, so ties
     * keep the earlier font. Families here come from builders seeded with a font, so index 0
     * exists.
     */
    public static Font pickBestFont(FontFamily family, int targetStyle) {
        final boolean isBold = (targetStyle & Typeface.BOLD) != 0;
        final boolean isItalic = (targetStyle & Typeface.ITALIC) != 0;
        
        FontStyle targetStyleObj = new FontStyle(
                isBold ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                isItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT
        );
        
        Font bestFont = family.getFont(0);
        int minDistance = styleDistance(targetStyleObj, bestFont.getStyle());
        
        for (int i = 1; i < family.getSize(); i++) {
            Font candidateFont = family.getFont(i);
            int candidateDistance = styleDistance(targetStyleObj, candidateFont.getStyle());
            
            if (candidateDistance < minDistance) {
                minDistance = candidateDistance;
                bestFont = candidateFont;
            }
        }
        
        return bestFont;
    }
}
