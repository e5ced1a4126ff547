/*
 * Composable content laying out a padded row with its children centred vertically. The row holds
 * an OverlapRow of UserListContent for items in the theme's badge color, then a weighted spacer,
 * then the titleRes string with a remembered CircleDrawer in the same color applied around it. The
 * row node is opened with startReusableNode, created or reused, configured, filled and closed with
 * endNode, and that pairing must stay balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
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
        // The else branch calls composer.skipToGroupEnd() when this check returns false. The second argument is
        // false only when the low two bits equal 2.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = ModifiersKt.padSymmetric(companion, 24.0f, 16.0f);
            AlignmentBias.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves.
            int i = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap concrete = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier is called and the branch ends by throwing before
            // any node is started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode is matched by the endNode after the text. Between them, the row
            // node is created while inserting and reused otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // These setters run after both the create and the reuse path, so either way the node
            // gets the current measure policy, locals, key hash and modifier.
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, concrete, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The badge color is read once and used by both the overlap row and the CircleDrawer,
            // so the two always show the same color.
            long color = ((AppColors) composer.consume(AppColorsProvider.current)).badgeColor;
            OverlapRow.Layout(null, 0.75f, ComposableLambdaKt.composableLambda(composer, -1334574873, true, new UserListContent(this.items, color)), composer, 432);
            // A weight of 1 with fill set takes all the remaining width, pushing the title to the
            // row's end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
            String text = StringResolver.stringResource(composer, this.titleRes);
            TextStyle textStyle = ((AppTypography) composer.consume(LocalTypography.local)).bodyMedium;
            boolean changed = composer.changed(color);
            // Reuse the remembered drawer unless the color changed
            Object y = composer.rememberedValue();
            // A new CircleDrawer captures the current color; it is rebuilt only when the color
            // changed or nothing has been remembered yet.
            if (changed || y == Composer.Companion.getEmpty()) {
                y = new CircleDrawer(color);
                composer.updateRememberedValue(y);
            }
            // The remembered function is applied through ScaleUtils.transformModifier before the 8
            // and 4 padding is added, so it wraps the text together with its padding.
            TextComposable.Text(text, ModifiersKt.padSymmetric(ScaleUtils.transformModifier(companion, (Function1) y), 8.0f, 4.0f), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
