package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Row of overlapping item avatars, a flexible spacer, then the title text drawn over a circle in
 * the badge colour.
 */
public final class SelectionListContent implements Function2 {
    public final int titleRes;
    public final List items;

    public SelectionListContent(int titleRes, List items) {
        this.titleRes = titleRes;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The else branch calls composer.G() when this check returns false. The second argument is
        // false only when the low two bits equal 2.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = ModifiersKt.padSymmetric(companion, 24.0f, 16.0f);
            AlignmentBias.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementSpec.start, verticalAlignment, composer, 54);
            long keyHash = composer.n();
            int i = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap concrete = composer.p();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            NodeApplier.Companion.getClass();
            NodeConstructor function0 = NodeApplier.Companion.nodeComposer;
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(function0);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, concrete, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer, i, NodeApplier.Companion.keyHashAction);
            ComposerSetters.applyAction(composer, NodeApplier.Companion.reuseAction);
            ComposerSetters.set(composer, materialized, NodeApplier.Companion.viewConfigurationAction);
            long color = ((AppColors) composer.O(AppColorsProvider.current)).badgeColor;
            // The same badgeColor goes to the avatar row and to the circle drawer below, so both
            // always match.
            OverlapRow.Layout(null, 0.75f, ComposableLambdaKt.composableLambda(composer, -1334574873, true, new UserListContent(this.items, color)), composer, 432);
            // Weight 1 with fill true takes the leftover width, pushing the title to the end of
            // the row.
            SpacerComposable.Spacer(new LayoutWeightElement(1.0f, true), composer);
            String text = StringResolver.stringResource(composer, this.titleRes);
            TextStyle textStyle = ((AppTypography) composer.O(LocalTypography.local)).bodyMedium;
            // Only the colour keys the remembered drawer; titleRes and items do not.
            boolean changed = composer.f(color);
            // Reuse the remembered drawer unless the color changed
            Object y = composer.y();
            if (changed || y == Composer.Companion.a) {
                y = new CircleDrawer(color);
                composer.s(y);
            }
            TextComposable.Text(text, ModifiersKt.padSymmetric(ScaleUtils.transformModifier(companion, (Function1) y), 8.0f, 4.0f), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
