/*
 * Lays out a string in the space between a top-left offset and the draw scope's size, then draws
 * it translated to that offset, clipping on overflow. The draw context's saved size is handed back
 * in a finally block.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class TextRectDrawer {

    public static void drawTextInRect(yb7 scope, TextLayoutFactory factory, String message, long left, TextStyle2 right) {
        AnnotatedString annotatedString = new AnnotatedString(message);
        // Sizes and offsets are packed longs: the high 32 bits hold the x or width float bits, and
        // the low 32 bits the y or height.
        int widthBits = (int) (scope.e() >> 32);
        float width = Float.intBitsToFloat(widthBits);
        int offsetXBits = (int) (left >> 32);
        double floatWidth = width - Float.intBitsToFloat(offsetXBits); //ceil (x) la fonction qui renvoie le plus petit entier plus grand ou égal à x
        // The available width is rounded up and clamped at zero; for example, width 100.0 with x
        // 30.4 gives 69.6, which becomes 70.
        int ceil = Math.round((float) Math.ceil(floatWidth));

        if (ceil < 0) {
            ceil = 0;
        }

        int heightBits = (int) (scope.e() & 4294967295L);
        double floatHeight = Float.intBitsToFloat(heightBits) - Float.intBitsToFloat((int) (left & 4294967295L));
        // The height follows the same rule; an offset beyond the bottom gives a negative value,
        // clamped to 0.
        int ceilHeight = Math.round((float) Math.ceil(floatHeight));

        if (ceilHeight < 0) {
            ceilHeight = 0;
        }

        // The constraints allow any size from 0 up to these maxima in each direction.
        CacheValue cacheValue = TextLayoutFactory.layout(factory, annotatedString, right, ConstraintUtils.create(0, ceil, 0, ceilHeight), scope.getLayoutDirection(), scope, null, 1568);
        nn2.b drawContext = scope.k1();
        long savedSize = drawContext.d();
        // The canvas is saved before translating, and the finally block always passes savedSize to
        // resetAndSetTimestamp, even when drawing throws.
        drawContext.a().save();

        try {
            drawContext.a.translate(Float.intBitsToFloat((int) (left >> 32)), Float.intBitsToFloat((int) (left & 4294967295L)));
            if (cacheValue.hasOverflow()) {
                // The clip to the laid-out size applies only when the text overflows and its
                // overflow mode is not 3.
                if (cacheValue.layoutInput.overflow != 3) {
                    long clipSize = cacheValue.size;
                    ClipHelper.clip(drawContext.a, (int) (clipSize >> 32), (int) (clipSize & 4294967295L), 16);
                }
            }
            afe.i(cacheValue.paragraph, scope.k1().a(), 0L, null, null, null, 30);
        } finally {
            MessageUtil.resetAndSetTimestamp(drawContext, savedSize);
        }
    }
}
