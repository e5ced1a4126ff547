/*
 * Compose row-scope lambda that lays out one box per SessionDuration in the list. Each box gets
 * equal weight and vertical centring and holds a DurationChip. For each duration it emits a layout
 * node by hand: it creates or reuses the node, sets the measure policy, composition locals, key
 * hash and modifier on it, and closes it with endNode. Each chip gets the label pair that
 * labelMapper returns for the duration's value, the select and dismiss callbacks, and remembered
 * content built from the duration.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.SessionDuration;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class DurationListRenderer implements Function3 {
    public final List durations;
    public final Function1 labelMapper;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    public DurationListRenderer(List durations, Function1 labelMapper, Function1 onSelect, Function1 onDismiss) {
        this.durations = durations;
        this.labelMapper = labelMapper;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowLayoutScope contentBox = (RowLayoutScopeImpl) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // When bits 6 are clear the scope's change state is unknown, so the composer is asked: 4
        // marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentBox) ? 4 : 2;
        }
        // An unchanged scope gives (changed & 0x13) == 18 and the composer may then skip;
        // otherwise every duration in the list is drawn.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            for (SessionDuration duration : (List<SessionDuration>) durations) {
                Modifier.Companion empty = Modifier.Companion;
                Modifier cellModifier = contentBox.align(
                        contentBox.weight(1.0F, PaddingModifier.height(empty, 0.0F), true),
                        Alignments.Defaults.centerVertically);
                LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.Defaults.topStart, false);
                long keyHash = composer.getCompositeKeyHashCode();
                // Folds the 64-bit key hash into an int by XOR of its high and low halves; for
                // example 0x0000000100000002 gives 3.
                int hash = (int) (keyHash ^ keyHash >>> 32);
                LocalsMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cellModifier);
                NodeCreator.Factory constructor = UiNodeFactory.NodeSetters.constructor;
                // A node can only be emitted with an applier present; without one, invalidApplier
                // is called and the throw ends composition here.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // Emits the box node that hosts one duration row
                composer.startReusableNode();
                // While inserting, a fresh node comes from the constructor; on recomposition the
                // node already at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // These updates must run between startReusableNode and endNode, so they act on the
                // node just created or reused.
                NodeUpdater.update(composer, boxPolicy, UiNodeFactory.NodeSetters.setMeasurePolicy);
                NodeUpdater.update(composer, locals, UiNodeFactory.NodeSetters.setLocals);
                NodeUpdater.updateHash(composer, hash, UiNodeFactory.NodeSetters.setCompositeKeyHash);
                NodeUpdater.initialize(composer, UiNodeFactory.NodeSetters.applyOnAttach);
                NodeUpdater.update(composer, materialized, UiNodeFactory.NodeSetters.setModifier);
                Modifier rowModifier = PaddingModifier.wrapHeight(PaddingModifier.fillWidth(empty, 1.0F), 3);
                String key = duration.value;
                // labelMapper turns the duration's string value into the Pair that is handed
                // unchanged to the chip.
                Pair pair = (Pair) this.labelMapper.invoke(key);
                ComposableContent content = ComposableContents.rememberContent(-1144228441, new DurationLabelContent(duration), composer);
                DurationChip.show(rowModifier, false, pair, onSelect, onDismiss, content, composer, 196614);
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
