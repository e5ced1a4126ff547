/*
 * Holds two unrelated two-argument callbacks chosen by kind. Kind 0 emits a horizontally padded
 * column holding an AnimatedSnackbar, or skips it through composer.G(). Any other kind sets a map
 * item's visibility through its scope's delegate and reports a RemoteException instead of throwing
 * it.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class SwitchLambda5 implements Function2 {
    public final int kind;

    public SwitchLambda5(int i) {
        this.kind = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object objArg1, java.lang.Object objArg2) {
        // Any kind other than 0 takes the map-item branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) objArg1;
                Integer num = (Integer) objArg2;
                // composer.r gets bit 1 of the changed int and whether its low two bits differ
                // from 2; when it returns false the content is skipped through composer.G().
                if (composer.r(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    Modifier $this$then$iv =
                            ModifiersKt.padSymmetricDefault(Modifier.Companion.INSTANCE, 16.0f, 0.0f, 2);
                    MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.measurePolicy(AlignmentCompanion.topStart, false);
                    long h = composer.n();
                    // Folds the long from composer.n() into an int by XORing its high and low 32
                    // bits; e.g. 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (h ^ (h >>> 32));
                    CompositionLocalMap localMap = composer.p();
                    Modifier fillMaxWidth = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, $this$then$iv);
                    NodeApplier.Companion.getClass();
                    NodeConstructor constructor = NodeApplier.Companion.nodeComposer;
                    // With composer.l() null, ComposablesKt.invalidApplier is called and nothing
                    // is emitted.
                    if (composer.l() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.C();
                    // When composer.g() is true the node is made through composer.F with the
                    // constructor; otherwise composer.q() is called instead.
                    if (composer.g()) {
                        composer.F(constructor);
                    } else {
                        composer.q();
                    }
                    // The five updates pass the measure policy, local map, key hash, a unit action
                    // and the materialized modifier, in that order, between composer.C() and the
                    // AnimatedSnackbar child, after which composer.t() is called.
                    ComposerSetters.update(composer, measurePolicy, NodeApplier.Companion.densityAction);
                    ComposerSetters.update(composer, localMap, NodeApplier.Companion.layoutDirectionAction);
                    ComposerSetters.updateInt(composer, compositeKeyHash, NodeApplier.Companion.indexAction);
                    ComposerSetters.updateUnit(composer, NodeApplier.Companion.applyCheckAction);
                    ComposerSetters.update(composer, fillMaxWidth, NodeApplier.Companion.viewConfigurationAction);
                    ComposeButtons.AnimatedSnackbar(
                        R.drawable.visibility,
                        R.drawable.spinner_thumbnail,
                        0,
                        R.string.earbuds_exit_meeting_message,
                        0,
                        52,
                        composer,
                        null,
                        false);
                    composer.t();
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            }
            default: {
                // A null item fails at getClass(), and a non-Boolean second argument fails the
                // unboxing cast.
                MapViewItem it = (MapViewItem) objArg1;
                boolean visible = (Boolean) objArg2;
                it.getClass();
                MapViewScope mapViewScope = it.scope;
                // A RemoteException from the delegate goes to ErrorLogger2.report and the callback
                // returns null instead of Unit.
                try {
                    mapViewScope.delegate.setVisible(visible);
                } catch (RemoteException e) {
                    ErrorLogger2.report(e);
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
