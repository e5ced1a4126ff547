/*
 * Declares eleven unit-conversion methods over float, int and long values, plus getDensity and
 * getFontScale; each implementer decides how values are scaled.
 */
package unnamed;

public interface DensityScope2 {
    long toDpSize(long value);

    float textUnitToDp(long value);

    float intToDp(int value);

    float floatToDp(float value);

    float getFontScale();

    long intToSp(int value);

    long floatToSp(float value);

    float getDensity();

    float dpToPx(float value);

    int roundTextUnitToPx(long value);

    int roundDpToPx(float value);

    long toSize(long value);

    float textUnitToPx(long value);
}
