package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedOffsetModifier implements Function3 {
    public final AnimatedOffset target;

    public AnimatedOffsetModifier(AnimatedOffset animatedOffset) {
        this.target = animatedOffset;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        ((Number) obj3).intValue();
        composer.N(-1541271084);
        AnimatedOffset animatedOffset = this.target;
        float f = animatedOffset.extent;
        EffectMode location = EffectMode.DefaultSpatial;
        ClickHandler5 extentState = AnimateAsState.animate(f, Effects.spec(location, composer), null, composer, 0, 12);
        ClickHandler5 offsetState = AnimateAsState.animate(animatedOffset.offset, Effects.spec(location, composer), null, composer, 0, 12);
        Modifier alignedModifier = PaddingModifier.wrapContent(PaddingModifier.fillHeight(composed, 1.0f), Alignment2.AlignmentCompanion.defaultAlignment, 2);
        boolean changed = composer.M(offsetState);
        Object remembered = composer.y();
        if (changed || remembered == androidx.compose.runtime.a.Companion.a) {
            remembered = new OffsetLambda(offsetState, 1);
            composer.s(remembered);
        }
        Modifier result = PaddingModifier.size(OffsetModifier.offset(alignedModifier, (Function1) remembered), ((Dp) extentState.getValue()).value);
        composer.H();
        return result;
    }
}
