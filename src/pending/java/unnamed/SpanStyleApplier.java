package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Helpers that turn packed text-unit values into pixel sizes and apply colour, size and locale
 * spans to a Spannable range. The unit type is read with ProfileTiming.unitOf. Type 4294967296L
 * goes through the density's toPxFromSp, and type 8589934592L is a multiplier on a base size. Any
 * other type gives NaN from the size resolvers and sets no span in applyFontSize. Every span is
 * set with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range
 * stays outside the span.
 */
public final class SpanStyleApplier {
    public static final float resolveFontSize(long j, float f, ScreenDensity density) {
        // An unspecified value falls back to the given default size f unchanged.
        if (ProfileTiming.packedEquals(j, ProfileTiming.Unspecified)) {
            return f;
        }
        long unitType = ProfileTiming.unitOf(j);
        if (ProfileTimingArray.sameType(unitType, 4294967296L)) {
            return density.toPxFromSp(j);
        }
        // A relative value scales the base: 1.5 with f = 16 gives 24.
        return ProfileTimingArray.sameType(unitType, 8589934592L) ? ProfileTiming.floatValue(j) * f : Float.NaN;
    }

    public static final float resolveLineHeight(long j, float f, ScreenDensity density) {
        float scale;
        long unitType = ProfileTiming.unitOf(j);
        if (ProfileTimingArray.sameType(unitType, 4294967296L)) {
            // Above a font scale of 1.05, the value is not converted directly. It is divided by
            // the packed value from density.toIntPx(f), and that ratio is then multiplied by f.
            boolean z = density.getFontScale() > 1.05d;
            if (!z) {
                return density.toPxFromSp(j);
            }
            scale = z ? ProfileTiming.floatValue(j) / ProfileTiming.floatValue(density.toIntPx(f)) : Float.NaN;
        } else if (ProfileTimingArray.sameType(unitType, 8589934592L)) {
            scale = ProfileTiming.floatValue(j);
        } else {
            scale = Float.NaN;
        }
        return scale * f;
    }

    public static final void applyForegroundColor(Spannable spannable, long j, int i, int i2) {
        // A colour packed as 16 is skipped, so no span is added for it.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorConversions.toArgb(j)), i, i2, 33);
        }
    }

    public static final void applyFontSize(Spannable spannable, long j, ScreenDensity density, int i, int i2) {
        long unitType = ProfileTiming.unitOf(j);
        if (ProfileTimingArray.sameType(unitType, 4294967296L)) {
            // AbsoluteSizeSpan with dip false takes pixels, so the converted size is rounded to a
            // whole pixel count first.
            spannable.setSpan(new AbsoluteSizeSpan(MathUtils2.roundToInt(density.toPxFromSp(j)), false), i, i2, 33);
        } else if (ProfileTimingArray.sameType(unitType, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(ProfileTiming.floatValue(j)), i, i2, 33);
        }
    }

    public static final void applyLocales(Spannable spannable, LocaleList2 localeList2, int i, int i2) {
        if (localeList2 == null) {
            return;
        }
        List<LocaleItem> list = localeList2.items;
        LocaleSpan localeSpan;
        // On API 24 and later LocaleSpan accepts a whole locale list, so every item's platform
        // locale is carried over; earlier releases take a single Locale.
        if (Build.VERSION.SDK_INT >= 24) {
            ArrayList locales = new ArrayList<>(IterableSizes.sizeOrDefault(localeList2, 10));
            for (LocaleItem item : list) {
                locales.add(item.platformLocale);
            }
            Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
            localeSpan = LocaleSpanFactory.create(PlatformLocaleLists.create(Arrays.copyOf(localeArray, localeArray.length)));
        } else {
            // An empty list falls back to the first locale of the current configuration; otherwise
            // the list's first item is used.
            localeSpan = new LocaleSpan((list.isEmpty() ? ConfigProvider.delegate.getCurrent().first() : localeList2.first()).platformLocale);
        }
        spannable.setSpan(localeSpan, i, i2, 33);
    }
}
