/*
 * Density and font-scale conversions driven by a replaceable density provider. getDensity and
 * getFontScale read the provider on every call, so assigning a new densityProvider changes all
 * later conversions at once. The packed-size methods route their float results through
 * toPackedSize. createScope builds a ComposeContent around a block and remembers it as lastScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DensityScope implements DensityScope2 {
    /**
     * Starts as UnitDensityScope.INSTANCE until another holder is assigned.
     */
    public DensityHolder densityProvider = UnitDensityScope.INSTANCE;
    public ComposeContent lastScope;

    @Override
    public final long toIntSize(long j) {
        return nw6.b(j, this);
    }

    @Override
    public final float toSp(long j) {
        return TextUnitConversions.toPixels(j, this);
    }

    @Override
    public final float toDpFromInt(int i) {
        // Divides pixels by density: at density 2.0, 30 gives 15.0.
        return ((float) i) / getDensity();
    }

    @Override
    public final float toSpFromFloat(float f) {
        return f / getDensity();
    }

    public final ComposeContent createScope(Function1<? super ContentScope, Unit> function1) {
        ComposeContent composeContent = new ComposeContent();
        composeContent.block = function1;
        // Only the most recent scope is kept; each call overwrites the one before.
        this.lastScope = composeContent;
        return composeContent;
    }

    @Override
    public final float getFontScale() {
        return densityProvider.getDensity().getFontScale();
    }

    @Override
    public final long toSpFromInt(int i) {
        // Divides by density through toDpFromInt, then packs the float: at density 2.0, 30 is
        // packed from 15.0.
        return toPackedSize(toDpFromInt(i));
    }

    @Override
    public final long toIntPx(float f) {
        return toPackedSize(toSpFromFloat(f));
    }

    @Override
    public final float getDensity() {
        return densityProvider.getDensity().getDensity();
    }

    public final long toPackedSize(float f) {
        return TextUnitConversions.fromPixels(f, this);
    }

    @Override
    public final float toDpFromPx(float f) {
        // Multiplies by density, the inverse of toSpFromFloat: at density 2.0, 10 gives 20.0.
        return getDensity() * f;
    }

    @Override
    public final int roundToPx(long j) {
        // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(toPxFromSp(j));
    }

    @Override
    public final int roundToPxFromFloat(float f) {
        return nw6.a(f, this);
    }

    @Override
    public final long toDpSize(long j) {
        return nw6.d(j, this);
    }

    @Override
    public final float toPxFromSp(long j) {
        return nw6.c(j, this);
    }
}
