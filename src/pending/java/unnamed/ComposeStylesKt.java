/*
 * Composable helpers that build drawing styles from the current AppTheme. Three of them return a
 * ThemedPainter from ComposeModifierFactory.create with the theme's line colour and 1.0f.
 * rememberTextStyle builds a LabelStyle from the theme's text colour, a 12 sp size, two paddings
 * and a ZeroSentinel. Each helper pairs every composer.N(...) call with a composer.H() before
 * returning, and rememberTextStyle has three of each.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;

import androidx.compose.runtime.Composer;

public final class ComposeStylesKt {
    public static final ThemedPainter rememberResizedIcon(Composer composer) {
        composer.N(-694104067);
        long lineColor = AppTheme.current(composer).lineColor;
        ResizeParams.ResizeMode resizeMode = ResizeParams.ResizeMode.Resize;
        // Unlike rememberIconPainter and rememberLogoPainter, which pass
        // DrawingOperations.Defaults.DEFAULT directly, this wraps it in ResizeParams with
        // ResizeMode.Resize.
        ThemedPainter painter = ComposeModifierFactory.create(JsonSerializers.fromLong(lineColor), 1.0f, new ResizeParams(DrawingOperations.Defaults.DEFAULT, resizeMode), composer, 0, 0);
        composer.H();
        return painter;
    }

    public static final LabelStyle rememberTextStyle(Composer composer) {
        composer.N(1357268465);
        long textColor = AppTheme.current(composer).textColor;
        Typeface typeface = Typeface.DEFAULT;
        long textSize = TextSizeFactory.sp(12);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        // paddingValues is all zeros and paddingValues2 is 4, 2, 4, 2; both objects also feed the
        // change checks below.
        EdgePadding paddingValues = new EdgePadding(0.0f, 0.0f, 0.0f, 0.0f);
        EdgePadding paddingValues2 = new EdgePadding(4.0f, 2.0f, 4.0f, 2.0f);
        ZeroSentinel defZero = new ZeroSentinel();
        composer.N(-804941713);
        composer.N(-1224400529);
        boolean colorChanged = composer.f(textColor);
        // ORs a composer check over every value handed to the style, including the null and
        // constant ones; the non-short-circuit | makes each check run even after one returns true.
        boolean changed = composer.M(typeface) | colorChanged | composer.f(textSize) | composer.e(alignment.ordinal()) | composer.M(null) | composer.e(1)
                | composer.e(truncateAt.ordinal()) | composer.M(paddingValues) | composer.M(paddingValues2) | composer.M(null) | composer.M(defZero);
        Object objY = composer.y();
        // The LabelStyle is built and passed to composer.s only when some check was true or
        // composer.y() returned Composer.Companion.a; otherwise the returned object is cast and
        // reused.
        if (changed || objY == Composer.Companion.a) {
            int colorInt = ColorInts.toArgb(textColor);
            long sizeType = TextSizes.typeOf(textSize);
            // Either of the two size types checked by TextUnitTypes.isType yields
            // TextSizes.floatValue(textSize); any other type falls back to 12.0f. The colour is
            // converted to an ARGB int first.
            objY = new LabelStyle(colorInt, TextUnitTypes.isType(sizeType, 4294967296L) ? TextSizes.floatValue(textSize) : TextUnitTypes.isType(sizeType, 8589934592L) ? TextSizes.floatValue(textSize) : 12.0f, null, paddingValues, paddingValues2, defZero);
            composer.s(objY);
        }
        LabelStyle textStyle = (LabelStyle) objY;
        composer.H();
        composer.H();
        composer.H();
        return textStyle;
    }

    public static final ThemedPainter rememberIconPainter(Composer composer) {
        composer.N(1232783361);
        ThemedPainter painter = ComposeModifierFactory.create(JsonSerializers.fromLong(AppTheme.current(composer).lineColor), 1.0f, DrawingOperations.Defaults.DEFAULT, composer, 0, 0);
        composer.H();
        return painter;
    }

    public static final ThemedPainter rememberLogoPainter(Composer composer) {
        composer.N(-753125832);
        // Identical to rememberIconPainter except for the key passed to composer.N.
        ThemedPainter painter = ComposeModifierFactory.create(JsonSerializers.fromLong(AppTheme.current(composer).lineColor), 1.0f, DrawingOperations.Defaults.DEFAULT, composer, 0, 0);
        composer.H();
        return painter;
    }
}
