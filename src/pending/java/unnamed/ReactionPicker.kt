/*
 * Composable body that emits one layout node and, inside it, one ReactionButton for each kind in
 * reactionKinds. Each button gets an emoji from its kind and a localized label used as
 * accessibility semantics. Clicking a button runs a ReactionClickAction built from the store, the
 * callback and that kind. Both the semantics lambda and the click action are remembered per
 * button, so they are rebuilt only when their inputs change.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.dalnoren.sdk.domain.model.OctopusItem

class ReactionPicker(
    private val reactionKinds: Set<OctopusItem.Reaction.Kind>,
    private val reactionStore: SessionViewModel,
    private val onReactionSelected: (OctopusItem.Reaction.Kind) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the earlier
        // output is kept and the whole group is skipped.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val layoutCache = ComposeStyleCache.rememberStyle(
            ArrangementSpec.ArrangementSpacing(
                spacing = 4f,
                isVertical = true,
                base = HorizontalRowSpec(),
            ),
            AlignmentCompanion.rowAlignment,
            composer,
            54,
        )
        val keyHashCode = composer.compositeKeyHashCode
        // Folds the 64-bit hash into an Int by XORing the high half onto the low half; for
        // example, 0x1_00000002 gives 0x1_00000003, which truncates to 3.
        val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(Modifier, composer)
        val nodeFactory = UiNode.nodeFactory
        // Creating or reusing a node needs an applier, so invalidApplier is called when there is
        // none.
        if (composer.applier == null) {
            ApplierChecks.invalidApplier()
        }
        // Emit the row's layout node and apply its measure policy, locals and modifier.
        composer.startReusableNode()
        // On first composition a new node is created; on recomposition the existing node is reused
        // in place.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, layoutCache, UiNode.setMeasurePolicy)
        NodeUpdater.update(composer, localMap, UiNode.setLocalMap)
        val setKeyHash = UiNode.setKeyHash
        // The key hash is written only on insert or when it differs from the remembered value,
        // which avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.update(composer, rowModifier, UiNode.setModifier)
        composer.startReplaceGroup(-1496869546)
        // Buttons appear in the set's iteration order, and because reactionKinds is a Set no kind
        // is shown twice.
        for (kind in reactionKinds) {
            val label = StringResolver.resolve(
                2132017299,
                arrayOf(reactionLabel(kind, composer)),
                composer
            )
            val sizedModifier: Modifier = PaddingModifier.padding(Modifier, 32.0f)
            composer.startReplaceGroup(1192412880)
            val labelChanged = composer.changed(label)
            var semantics = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, which happens on the first
            // pass through this group.
            if (labelChanged || semantics === Composer.Empty) {
                semantics = LabelSemantics(label)
                composer.updateRememberedValue(semantics)
            }
            composer.endReplaceGroup()
            val modifier = SemanticsModifiers.withSemantics(sizedModifier, false, semantics as (Any?) -> Unit)
            val unicode = kind.getUnicode()
            composer.startReplaceGroup(1192419621)
            // The non-short-circuit or makes every changed call run, so each one records its
            // current input even when an earlier check already reported a change.
            val clickChanged = composer.changedInstance(reactionStore) or
                composer.changed(onReactionSelected) or
                composer.changedInstance(kind)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = ReactionClickAction(reactionStore, onReactionSelected, kind)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            ReactionButton.render(modifier, null, unicode, onClick as () -> Unit, null, false, null, composer, 0, 230)
        }
        composer.endReplaceGroup()
        // Closes the node opened by startReusableNode; the two calls must stay paired around all
        // child content.
        composer.endNode()
    }
}
