/*
 * Holds ten colours as longs, nine graded primary shades and a button colour, with value equality,
 * hashing and a readable dump. equals checks each field pair with Color2.areEqual, hashCode folds
 * the fields in declaration order, and toString joins the Color2.describe text of each field. The
 * fields are public and mutable, so an instance used as a hash key must not change afterwards.
 */
package unnamed;

import kotlin.ULong;

public final class PrimaryColors {
    /**
     * All ten fields take part in equals, hashCode and toString, and a new colour field has to be
     * added to each of the three or they will ignore it.
     */
    public long primary100;
    public long primary200;
    public long primary300;
    public long primary400;
    public long primary500;
    public long primary600;
    public long primary700;
    public long primary800;
    public long primary900;
    public long primaryButton;

    /**
     * Null or any non-PrimaryColors object fails the instanceof test and returns false; otherwise
     * the pairs are checked in field order and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryColors)) {
            return false;
        }
        PrimaryColors primaryColors = (PrimaryColors) obj;
        if (!Color2.areEqual(this.primary100, primaryColors.primary100)) {
            return false;
        }
        if (!Color2.areEqual(this.primary200, primaryColors.primary200)) {
            return false;
        }
        if (!Color2.areEqual(this.primary300, primaryColors.primary300)) {
            return false;
        }
        if (!Color2.areEqual(this.primary400, primaryColors.primary400)) {
            return false;
        }
        if (!Color2.areEqual(this.primary500, primaryColors.primary500)) {
            return false;
        }
        if (!Color2.areEqual(this.primary600, primaryColors.primary600)) {
            return false;
        }
        if (!Color2.areEqual(this.primary700, primaryColors.primary700)) {
            return false;
        }
        if (!Color2.areEqual(this.primary800, primaryColors.primary800)) {
            return false;
        }
        if (!Color2.areEqual(this.primary900, primaryColors.primary900)) {
            return false;
        }
        return Color2.areEqual(this.primaryButton, primaryColors.primaryButton);
    }

    /**
     * Seeds with Long.hashCode(primary100) * 31, feeds primary200 to primary900 in order through
     * HashMixer.mixLong with multiplier 31, and adds Long.hashCode(primaryButton) last.
     * Long.hashCode folds the high half into the low half, so 0x0000000100000002 gives 1 ^ 2 = 3
     * and a seed of 93.
     */
    @Override
    public final int hashCode() {
        long primary100 = this.primary100;
        int stability = Color2.stability;
        return Long.hashCode(this.primaryButton) + HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(primary100) * 31, 31, this.primary200), 31, this.primary300), 31, this.primary400), 31, this.primary500), 31, this.primary600), 31, this.primary700), 31, this.primary800), 31, this.primary900);
    }

    /**
     * Produces PrimaryColors(primary100=..., ..., primaryButton=...), with each label spread
     * across the start, appendAll and finish calls next to its value, so reordering a field means
     * moving both.
     */
    @Override
    public final String toString() {
        String primary100Text = Color2.describe(this.primary100);
        String primary200Text = Color2.describe(this.primary200);
        String primary300Text = Color2.describe(this.primary300);
        String primary400Text = Color2.describe(this.primary400);
        String primary500Text = Color2.describe(this.primary500);
        String primary600Text = Color2.describe(this.primary600);
        String primary700Text = Color2.describe(this.primary700);
        String primary800Text = Color2.describe(this.primary800);
        String primary900Text = Color2.describe(this.primary900);
        String primaryButtonText = Color2.describe(this.primaryButton);
        StringBuilder builder = StringBuilderFactory2.start("PrimaryColors(primary100=", primary100Text, ", primary200=", primary200Text, ", primary300=");
        StringAppendKt.appendAll(builder, primary300Text, ", primary400=", primary400Text, ", primary500=");
        StringAppendKt.appendAll(builder, primary500Text, ", primary600=", primary600Text, ", primary700=");
        StringAppendKt.appendAll(builder, primary700Text, ", primary800=", primary800Text, ", primary900=");
        return StringConcat.finish(builder, primary900Text, ", primaryButton=", primaryButtonText, ")");
    }
}
