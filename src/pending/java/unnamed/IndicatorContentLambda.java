/*
 * Holds the arguments of one m8l.g call and replays them: invoke takes the composer and an Integer
 * whose value it discards, then passes the eight stored values, the composer and adjusted flags to
 * m8l.g in constructor order.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorContentLambda implements Function2 {
    public final mae contentDescription;
    public final SliderColorSet contentPadding;
    public final boolean enabled;
    public final int flags;
    public final float maxValue;
    public final float minValue;
    public final float paddingValues;
    public final float progress;
    public final List steps;

    public IndicatorContentLambda(mae animationModifier, SliderColorSet buttonColors, boolean z, float f, float f2, List list, float f3, float f4, int i) {
        this.contentDescription = animationModifier;
        this.contentPadding = buttonColors;
        this.enabled = z;
        this.paddingValues = f;
        this.progress = f2;
        this.steps = list;
        this.minValue = f3;
        this.maxValue = f4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit forced on before fo5.b sees them, e.g. stored
        // flags 6 reach it as 7.
        int updatedFlags = fo5.b(this.flags | 1);
        m8l.g(this.contentDescription, this.contentPadding, this.enabled, this.paddingValues, this.progress, this.steps, this.minValue, this.maxValue, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
