/*
 * Holds ten packed colour values for a switch's thumb, track and on-track text across checked,
 * unchecked and disabled states, with value equality, a combined hash and a descriptive string.
 * Equality and printing go through Color2 rather than treating the longs directly, while the hash
 * folds each field's Long.hashCode in declaration order with factor 31. The three methods must
 * stay in step: a field added to one but not the others would let equal instances hash differently
 * or print incompletely.
 */
package unnamed;

import kotlin.ULong;

public final class SwitchColors {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long uncheckedTextOnTrackColor;
    public final long checkedTextOnTrackColor;
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;

    /**
     * Arguments follow field order; with ten adjacent long parameters a swapped pair still
     * compiles, so callers must match positions exactly.
     */
    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedTextOnTrackColor, long checkedTextOnTrackColor, long disabledCheckedThumbColor, long disabledCheckedTrackColor, long disabledUncheckedThumbColor, long disabledUncheckedTrackColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedTextOnTrackColor = uncheckedTextOnTrackColor;
        this.checkedTextOnTrackColor = checkedTextOnTrackColor;
        this.disabledCheckedThumbColor = disabledCheckedThumbColor;
        this.disabledCheckedTrackColor = disabledCheckedTrackColor;
        this.disabledUncheckedThumbColor = disabledUncheckedThumbColor;
        this.disabledUncheckedTrackColor = disabledUncheckedTrackColor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SwitchColors)) {
            return false;
        } else {
            SwitchColors that = (SwitchColors) other;
            // Compares fields in declaration order and returns false at the first mismatch;
            // Color2.areEqual decides each colour.
            if (!Color2.areEqual(checkedThumbColor, that.checkedThumbColor)) {
                return false;
            } else if (!Color2.areEqual(checkedTrackColor, that.checkedTrackColor)) {
                return false;
            } else if (!Color2.areEqual(uncheckedThumbColor, that.uncheckedThumbColor)) {
                return false;
            } else if (!Color2.areEqual(uncheckedTrackColor, that.uncheckedTrackColor)) {
                return false;
            } else if (!Color2.areEqual(uncheckedTextOnTrackColor, that.uncheckedTextOnTrackColor)) {
                return false;
            } else if (!Color2.areEqual(checkedTextOnTrackColor, that.checkedTextOnTrackColor)) {
                return false;
            } else if (!Color2.areEqual(disabledCheckedThumbColor, that.disabledCheckedThumbColor)) {
                return false;
            } else if (!Color2.areEqual(disabledCheckedTrackColor, that.disabledCheckedTrackColor)) {
                return false;
            } else if (!Color2.areEqual(disabledUncheckedThumbColor, that.disabledUncheckedThumbColor)) {
                return false;
            } else {
                return Color2.areEqual(disabledUncheckedTrackColor, that.disabledUncheckedTrackColor);
            }
        }
    }

    public int hashCode() {
        int result = Color2.defaultHash;
        // Starts from the first colour's Long.hashCode times 31, then each HashMixer.mixLong call
        // folds in the next colour with factor 31, two colours per line in field order.
        result = HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(checkedThumbColor) * 31, 31, checkedTrackColor), 31, uncheckedThumbColor);
        result = HashMixer.mixLong(HashMixer.mixLong(result, 31, uncheckedTrackColor), 31, uncheckedTextOnTrackColor);
        result = HashMixer.mixLong(HashMixer.mixLong(result, 31, checkedTextOnTrackColor), 31, disabledCheckedThumbColor);
        result = HashMixer.mixLong(HashMixer.mixLong(result, 31, disabledCheckedTrackColor), 31, disabledUncheckedThumbColor);
        // The last colour is added without a further multiply, so swapping two colours between
        // fields changes the hash.
        return Long.hashCode(disabledUncheckedTrackColor) + result;
    }

    public String toString() {
        // Each colour is first turned into text by Color2.describe, so the output shows that
        // description rather than the raw long.
        String checkedThumb = Color2.describe(checkedThumbColor);
        String checkedTrack = Color2.describe(checkedTrackColor);
        String uncheckedThumb = Color2.describe(uncheckedThumbColor);
        String uncheckedTrack = Color2.describe(uncheckedTrackColor);
        String uncheckedTextOnTrack = Color2.describe(uncheckedTextOnTrackColor);
        String checkedTextOnTrack = Color2.describe(checkedTextOnTrackColor);
        String disabledCheckedThumb = Color2.describe(disabledCheckedThumbColor);
        String disabledCheckedTrack = Color2.describe(disabledCheckedTrackColor);
        String disabledUncheckedThumb = Color2.describe(disabledUncheckedThumbColor);
        String disabledUncheckedTrack = Color2.describe(disabledUncheckedTrackColor);
        // Builds one string by alternating labels and values on a single builder: each helper
        // appends a value, a label, a value and the next label, so every label sits right before
        // its value, and StringConcat.finish appends the last pair and the closing parenthesis.
        StringBuilder stringBuilder = StringBuilderFactory2.create("SwitchColors(checkedThumbColor=", checkedThumb, ", checkedTrackColor=", checkedTrack, ", uncheckedThumbColor=");
        StringAppendKt.appendAll(stringBuilder, uncheckedThumb, ", uncheckedTrackColor=", uncheckedTrack, ", uncheckedTextOnTrackColor=");
        StringAppendKt.appendAll(stringBuilder, uncheckedTextOnTrack, ", checkedTextOnTrackColor=", checkedTextOnTrack, ", disabledCheckedThumbColor=");
        StringAppendKt.appendAll(stringBuilder, disabledCheckedThumb, ", disabledCheckedTrackColor=", disabledCheckedTrack, ", disabledUncheckedThumbColor=");
        return StringConcat.finish(stringBuilder, disabledUncheckedThumb, ", disabledUncheckedTrackColor=", disabledUncheckedTrack, ")");
    }
}
