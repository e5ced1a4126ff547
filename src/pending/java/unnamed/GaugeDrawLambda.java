/*
 * Draw callback that paints a challenge gauge: a 260-degree track arc, a progress arc scaled by
 * the progress fraction, 37 radial ticks with halo and dot at each quarter, labels at the quarters
 * and a rounded badge holding the completion text. All geometry comes from the two float halves of
 * canvas.e(), with lengths scaled through canvas.h1. A FAIL status switches the progress arc, lit
 * dots and halos to the fail colours; otherwise the success colours are used.
 */
package unnamed;

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GaugeDrawLambda implements Function1 {
    /**
     * Measures each quarter label and draws every piece of text.
     */
    public final TextLayoutFactory measurer;

    /**
     * Its packed size gives the width and height of the completion text, used to size and centre
     * the badge.
     */
    public final CacheValue state;

    public final PersonalChallengeResponse response;

    /**
     * Fraction of the sweep to fill: 1 fills all 260 degrees; it also decides which quarter dots
     * are lit.
     */
    public final float progress;

    public GaugeDrawLambda(PersonalChallengeResponse personalChallengeResponse, float f, CacheValue cacheValue, TextLayoutFactory textLayoutFactory) {
        this.response = personalChallengeResponse;
        this.progress = f;
        this.state = cacheValue;
        this.measurer = textLayoutFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        yb7 canvas = (yb7) obj;
        // Boxed so the quarters can be searched with List.contains and used as Pair keys; the loop
        // fraction is boxed the same way when compared.
        Float threeQuarters = 0.75F;
        Float half = 0.5F;
        Float quarter = 0.25F;
        Float full = 1.0F;
        Float zero = 0.0F;

        // Offsets and sizes are two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
        long trackColor = ColorScheme3.trackColor;
        // Box top-left at x 50, y 100; with 100 taken off each axis, a 400 by 400 canvas gives a
        // 300 by 300 box from (50, 100) to (350, 400), centred horizontally and ending at the
        // bottom edge.
        long trackTopLeft = (long) Float.floatToRawIntBits(50.0F) << 32 | Float.floatToRawIntBits(100.0F) & 0xffffffffL;
        StrokeStyle trackStroke = new StrokeStyle(canvas.h1(20.0F), 0.0F, 1, 0, null, 26);
        float trackWidth = Float.intBitsToFloat((int) (canvas.e() >> 32)) - 100.0F;
        float trackHeight = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) - 100.0F;
        int trackWidthBits = Float.floatToRawIntBits(trackWidth);
        // Start 140 plus sweep 260 ends at 400, that is 40 degrees, leaving a 100-degree opening
        // between 40 and 140.
        DrawScopeEx.drawGaugeArc(canvas, trackColor, 140.0F, 260.0F, trackTopLeft,
                Float.floatToRawIntBits(trackHeight) & 0xffffffffL | (long) trackWidthBits << 32, 0.0F, trackStroke, 832);

        PersonalChallengeResponse response = this.response;
        // FAIL picks the fail colour; every other status picks the success colour.
        long progressColor = ChallengeResults.status(response) == ChallengeStatus.FAIL ? ColorScheme3.failColor : ColorScheme3.successColor;
        float progress = this.progress;
        long progressTopLeft = (long) Float.floatToRawIntBits(50.0F) << 32 | Float.floatToRawIntBits(100.0F) & 0xffffffffL;
        StrokeStyle progressStroke = new StrokeStyle(canvas.h1(20.0F), 0.0F, 1, 0, null, 26);
        float progressWidth = Float.intBitsToFloat((int) (canvas.e() >> 32)) - 100.0F;
        float progressHeight = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) - 100.0F;
        long progressWidthBits = Float.floatToRawIntBits(progressWidth);
        // Same box and start as the track with the sweep scaled: progress 0.5 draws 130 degrees,
        // from 140 to 270.
        DrawScopeEx.drawGaugeArc(canvas, progressColor, 140.0F, progress * 260.0F, progressTopLeft,
                Float.floatToRawIntBits(progressHeight) & 0xffffffffL | progressWidthBits << 32, 0.0F, progressStroke, 832);

        // Radius is half the box height: canvas height 400 gives (400 - 100) / 2 = 150; only the
        // height is used, even if the box is wider.
        float radius = (Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) - 100.0F) / 2.0F;
        float tickOffset = -canvas.h1(26.0F);
        List marks = ArrayToListFactory.listOf(new Float[]{zero, quarter, half, threeQuarters, full});
        // 37 ticks spread over the 260 degree sweep; the quarter marks are longer and get a dot.
        for (int i = 0; i < 37; i++) {
            // Fraction steps by 1/36; i of 0, 9, 18, 27 and 36 give exactly 0, 0.25, 0.5, 0.75 and
            // 1, which is what lets marks.contains find the quarters.
            float fraction = i / 36.0F;
            // With sin and cos swapped and x negated below, tick angle t lands at arc angle t +
            // 90: fraction 0 gives 50 here, the point (cx - r sin 50, cy + r cos 50), which is the
            // arc's 140-degree start.
            double radians = Math.toRadians(fraction * 260.0F + 50.0F);
            double radiusD = radius;
            double sin = Math.sin(radians);
            float arcX = Float.intBitsToFloat((int) (canvas.e() >> 32)) / 2.0F + -(float) (sin * radiusD);
            float cos = (float) (Math.cos(radians) * radiusD);
            // Centre y is (height + 100) / 2, the box's vertical middle: height 400 gives 250.
            float arcY = (Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) + 100.0F) / 2.0F + cos;
            boolean major = marks.contains(fraction);
            // Quarter ticks use h1(15) and others h1(5), negated so the tick runs inward.
            float tickLength = -(major ? canvas.h1(15.0F) : canvas.h1(5.0F));
            float innerRadius = 15.0F + tickOffset;
            double innerD = innerRadius;
            // Both ends lie on the radius through the arc point, at signed distances innerRadius
            // and innerRadius + tickLength outward; the negative length puts the end further
            // inward than the start.
            float startX = arcX - (float) (Math.sin(radians) * innerD);
            float startY = (float) (innerD * Math.cos(radians)) + arcY;
            double outerD = innerRadius + tickLength;
            float endX = arcX - (float) (Math.sin(radians) * outerD);
            float endY = (float) (Math.cos(radians) * outerD) + arcY;
            long tickColor = major ? ColorScheme3.majorTickColor : ColorScheme3.minorTickColor;
            long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
            long endXBits = Float.floatToRawIntBits(endX);
            // The end is packed x high, y low like the start, just with the operands swapped.
            DrawScopeEx.drawTickLine(canvas, tickColor, start, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32,
                    canvas.h1(major ? 2.0F : 1.0F), 1, 480);
            if (major) {
                // A quarter is lit once progress reaches it, but only when progress is above zero,
                // so the 0 mark stays idle at zero progress.
                long dotColor = fraction <= progress && progress > 0.0F
                        ? ChallengeResults.status(response) == ChallengeStatus.FAIL ? ColorScheme3.failDotColor : ColorScheme3.successDotColor
                        : ColorScheme3.idleDotColor;
                // The radius-15 halo is drawn first and the radius-10 dot on top at the same
                // point.
                DrawScopeEx.drawFilledCircle(canvas, fraction <= progress && progress > 0.0F
                                ? ChallengeResults.status(response) == ChallengeStatus.FAIL ? ColorScheme3.failHaloColor : ColorScheme3.successHaloColor
                                : ColorPalette.idleHaloColor, 15.0F,
                        (long) Float.floatToRawIntBits(arcX) << 32 | Float.floatToRawIntBits(arcY) & 0xffffffffL, null, 0, 120);
                DrawScopeEx.drawFilledCircle(canvas, dotColor, 10.0F,
                        (long) Float.floatToRawIntBits(arcX) << 32 | Float.floatToRawIntBits(arcY) & 0xffffffffL, null, 0, 120);
            }
        }

        List<Pair> labels = ArrayToListFactory.listOf(new Pair[]{new Pair<>(zero, "0"), new Pair<>(quarter, "25"),
                new Pair<>(half, "50"), new Pair<>(threeQuarters, "75"), new Pair<>(full, "100%")});
        TextLayoutFactory measurer = this.measurer;
        for (Pair pair : labels) {
            float value = ((Number) pair.getFirst()).floatValue();
            String label = (String) pair.getSecond();
            // Label angle value * 260 + 140 follows the arc's own angles and is placed with plain
            // cos and sin.
            double radians = Math.toRadians(value * 260.0F + 140.0F);
            // The 0 and 100% labels are pushed out by h1(40) on both axes; the middle ones by
            // h1(20) across and h1(0) down.
            float extraX = value == 0.0F || value == 1.0F ? canvas.h1(40.0F) : canvas.h1(20.0F);
            float extraY = value == 0.0F || value == 1.0F ? canvas.h1(40.0F) : canvas.h1(0.0F);
            // Labels are placed around (width / 2, height / 2), which is 50 above the centre used
            // for the ticks.
            float labelX = Float.intBitsToFloat((int) (canvas.e() >> 32)) / 2.0F + (float) (Math.cos(radians) * (radius + extraX));
            float labelY = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) / 2.0F
                    + (float) (Math.sin(radians) * (radius + extraY));
            // The measured size is packed as width high and height low; negative halves are
            // clamped to 0 below.
            long labelSize = TextLayoutFactory.layout$default(measurer, new ResultPair(label), null, 0L, null, null, null, 2046).size;
            int labelWidth = Math.max(0, (int) (labelSize >> 32));
            int labelHeight = Math.max(0, (int) (labelSize & 0xffffffffL));
            // The anchor is clamped to non-negative values before centring, so the top-left can
            // still go negative by up to half the label size.
            float clampedX = Math.max(0.0F, labelX);
            float clampedY = Math.max(0.0F, labelY);
            long fontSize = TextUnitOps.fromInt(14);
            long textColor = ColorScheme3.majorTickColor;
            FontFamilyRef fontFamily = FontFamilies.sansSerif;
            IntWrapper weight = IntWrapper.labelWeight;
            long lineHeight = TextUnitOps.fromDouble(16.0);
            long letterSpacing = TextUnitOps.fromDouble(0.5);
            TextStyle2 labelStyle = new TextStyle2(textColor, fontSize, weight, null, fontFamily, letterSpacing, null, 0, lineHeight, 16645976);
            // labelWidth / 2 is integer division, so odd sizes round down: 25 gives 12.
            float left = clampedX - labelWidth / 2;
            float top = clampedY - labelHeight / 2;
            TextRectDrawer.drawTextInRect(canvas, measurer, label,
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, labelStyle);
        }

        long cornerRadius = (long) Float.floatToRawIntBits(30.0F) << 32 | Float.floatToRawIntBits(30.0F) & 0xffffffffL;
        float canvasWidth = Float.intBitsToFloat((int) (canvas.e() >> 32));
        // Size of the completion text held in state, packed width high and height low.
        long textSize = this.state.size;
        float textWidth = (int) (textSize >> 32);
        double halfHeight = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) / 2.0F;
        // cos 50 degrees is about 0.643 times half the height: height 400 gives about 128.6.
        float badgeOffsetY = (float) (Math.cos(Math.toRadians(50.0)) * halfHeight);
        // Height 400 gives a badge top of (400 + 24) / 2 + 128.6, about 340.6; the text uses + 25,
        // so it sits half a unit lower.
        float badgeTop = (Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) + 24.0F) / 2.0F + badgeOffsetY;
        long badgeLeftBits = Float.floatToRawIntBits((canvasWidth - textWidth) / 2.0F - 20.0F);
        long badgeTopLeft = Float.floatToRawIntBits(badgeTop) & 0xffffffffL | badgeLeftBits << 32;
        long badgeColor = ColorScheme3.badgeColor;
        // Badge is 1.8 times the text width and text height plus 10 tall; starting 20 left of the
        // text, the margins match only for text 50 wide, where the right margin is 0.8 * 50 - 20 =
        // 20.
        long badgeWidthBits = Float.floatToRawIntBits(1.8F * textWidth);
        DrawScopeEx.drawDot(canvas, badgeColor, badgeTopLeft,
                Float.floatToRawIntBits((int) (textSize & 0xffffffffL) + 10.0F) & 0xffffffffL | badgeWidthBits << 32, cornerRadius, null,
                240);
        // Completion value followed by " %" is the badge text.
        String percent = StringConcat.concat(response.getCompletion(), " %");
        long percentFontSize = TextUnitOps.fromInt(16);
        long percentColor = ColorScheme3.badgeTextColor;
        TextStyle2 percentStyle = new TextStyle2(percentColor, percentFontSize, null, null, null, 0L, null, 0, 0L, 16777212);
        // Same horizontal centring as the badge, without the 20 shift.
        float textLeft = (Float.intBitsToFloat((int) (canvas.e() >> 32)) - textWidth) / 2.0F;
        double textHalfHeight = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) / 2.0F;
        float textOffsetY = (float) (Math.cos(Math.toRadians(50.0)) * textHalfHeight);
        float textTop = (Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) + 25.0F) / 2.0F + textOffsetY;
        long textLeftBits = Float.floatToRawIntBits(textLeft);
        TextRectDrawer.drawTextInRect(canvas, measurer, percent, Float.floatToRawIntBits(textTop) & 0xffffffffL | textLeftBits << 32,
                percentStyle);
        return Unit.INSTANCE;
    }
}
