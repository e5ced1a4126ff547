/*
 * Remembers a saveable ChartScope for a ChartPolicy, a stepped policy and the default anchor. When
 * bit 8 of i2 is set, a SteppedChartPolicy with step 10 and the default anchor is created once and
 * used instead of the passed one. A Saver pairing ChartStateSaveFunction with
 * ChartStateRestoreFunction, and a ChartStateInitializer, are each rebuilt only when the composer
 * checks on their inputs return true or composer.y gives Composer.a_2.a; rememberSaveable then
 * keys the state on true, the policy, the anchor and the resolved policy.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class PagerStateFactory {
    public static final ChartScope rememberPagerState(ChartPolicy policy, SteppedChartPolicy initialPolicy, Composer composer, int i, int i2) {
        ChartPolicy resolvedPolicy;
        composer.N(-1712230867);
        ChartAnchor anchor = ChartPolicy.Companion.DEFAULT_ANCHOR;
        Composer.a_2.a empty = Composer.a_2.a;
        if ((i2 & 8) != 0) {
            composer.N(1849434622);
            Object remembered = composer.y();
            if (remembered == empty) {
                remembered = new SteppedChartPolicy(new ChartStep(10.0f), anchor);
                composer.s(remembered);
            }
            resolvedPolicy = (ChartPolicy) remembered;
            composer.H();
        } else {
            resolvedPolicy = initialPolicy;
        }
        Object[] values = {Boolean.TRUE, policy, anchor, resolvedPolicy};
        composer.N(-1224400529);
        // The first term reads the flags for the constant true argument: when (i & 14) xor 6
        // exceeds 4 it asks composer.b, otherwise it tests whether (i & 6) equals 4.
        boolean changed = ((((i & 14) ^ 6) > 4 && composer.b(true)) || (i & 6) == 4) | composer.M(policy) | composer.M(anchor) | composer.M(resolvedPolicy);
        Object saver = composer.y();
        if (changed || saver == empty) {
            // Throws NullPointerException for a null policy before the restore function captures
            // it.
            policy.getClass();
            resolvedPolicy.getClass();
            ChartStateSaveFunction save = new ChartStateSaveFunction();
            saver = SaverKt.Saver(save, new ChartStateRestoreFunction(true, policy, anchor, resolvedPolicy));
            composer.s(saver);
        }
        ReversibleConverter reversibleConverter = (ReversibleConverter) saver;
        composer.H();
        composer.N(-1224400529);
        boolean keyChanged = (((i & 14) ^ 6) > 4 && composer.b(true)) || (i & 6) == 4;
        boolean instanceChanged = composer.z(policy) | keyChanged | composer.z(anchor) | composer.z(resolvedPolicy);
        Object initializer = composer.y();
        if (instanceChanged || initializer == empty) {
            initializer = new ChartStateInitializer(true, policy, anchor, resolvedPolicy);
            composer.s(initializer);
        }
        ChartScope chartScope = (ChartScope) SaveableState.rememberSaveable(values, reversibleConverter, (Function0) initializer, composer, 0, 4);
        composer.H();
        return chartScope;
    }
}
