/*
 * Column content lambda for a selectable list. It emits a column layout node with 8-unit spacing,
 * a spacer, one SelectableItem for the from entry and one for each element of items. A row shows
 * as selected when its id equals to.id. Each row's content is a SelectedItemContent or
 * ListItemContent lambda that carries the click callback, and list rows also carry the delete
 * callback.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class ListContentLambda5 implements Function3 {
    public final ContentState from;
    public final ContentState to;
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onItemDelete;

    public ListContentLambda5(ContentState contentState, ContentState contentState2, List list,
                              Function1 function1, Function1 function12) {
        this.from = contentState;
        this.to = contentState2;
        this.items = list;
        this.onItemClick = function1;
        this.onItemDelete = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifierFactory2 columnScope = (ComposeModifierFactory2) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int i = ((Integer) obj3).intValue();
        columnScope.getClass();
        // (i & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for example when i is
        // 16.
        if (composer.r(i & 1, (i & 17) != 16)) {
            ArrangementSpec.DistributedArrangementSpec verticalArrangement =
                    new ArrangementSpec.DistributedArrangementSpec(8.0f, true, new SpacingAlignment());
            MeasurePolicyHolder columnPolicy = BoxAlignmentCache.rememberAlignment(verticalArrangement,
                    Alignment2.AlignmentCompanion.columnAlignment, composer, 6);
            long compoundKey = composer.n();
            // Folds the 64-bit key into an int by XORing its halves: 0x0000000100000002 gives 3.
            int hash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap manualRememberProvider = composer.p();
            Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
            Modifier padded = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            NodeApplier.Companion.getClass();
            NodeFactory manualFactory = NodeApplier.Defaults.nodeComposer;
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(manualFactory);
            } else {
                composer.q();
            }
            // The node receives the column policy, the local map, the hash, an apply check and the
            // materialized modifier, in that order, each through its NodeApplier.Defaults action.
            ComposerSetters.set(composer, columnPolicy, NodeApplier.Defaults.densityAction);
            ComposerSetters.set(composer, manualRememberProvider, NodeApplier.Defaults.layoutDirectionAction);
            ComposerSetters.setInt(composer, hash, NodeApplier.Defaults.indexAction);
            ComposerSetters.apply(composer, NodeApplier.Defaults.applyCheckAction);
            ComposerSetters.set(composer, padded, NodeApplier.Defaults.viewConfigurationAction);
            SpacerComposable.Spacer(ModifiersKt.padAll(modifier, 8.0f), composer);
            ContentState from = this.from;
            int fromId = from.id;
            ContentState to = this.to;
            Function1 onItemClick = this.onItemClick;
            // The from row is selected when from and to share an id.
            SelectableItemComposable.SelectableItem(fromId == to.id,
                    ComposeLambdas.composableLambda(969800361, new SelectedItemContent(from, to, onItemClick), composer),
                    composer, 48);
            composer.N(1616082266);
            // Each element must be a ContentState or the cast throws; rows with duplicate ids
            // equal to to.id all show as selected.
            for (ContentState listItem : (List<ContentState>) items) {
                SelectableItemComposable.SelectableItem(listItem.id == to.id,
                        ComposeLambdas.composableLambda(-1078065279,
                                new ListItemContent(listItem, to, onItemClick, this.onItemDelete), composer),
                        composer, 48);
            }
            composer.H();
            composer.t();
        } else {
            composer.G();
        }
        return Unit.a;
    }

}
