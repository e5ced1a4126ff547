/*
 * Emits one layout node whose modifier gives the content a default minimum size from Spacing and
 * padding from the shape value. Its measure policy comes from ColumnLayoutFactory with vertical
 * centering. Setup runs in a fixed order: measure policy, composition-local map, the composite key
 * hash when needed, then the modifier, and only after that does the content lambda run inside the
 * node.
 */
package unnamed

// Lays out the content in a row with a minimum size and padding
public class PaddedContentLambda : Function2<androidx.compose.runtime.a, Int, Unit> {
    public val shape: ButtonColors3
    public val content: (RowContentScope, androidx.compose.runtime.a, Int) -> Unit

    constructor(shape: ButtonColors3, content: (RowContentScope, androidx.compose.runtime.a, Int) -> Unit) {
        this.shape = shape
        this.content = content
    }

    public override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // Receives bit 0 of changed and whether the low two bits differ from 2; the else branch
        // runs in place of the whole node build.
        if (composer.r(changed and 1, (changed and 3) != 2)) {
            val minWidth = Spacing.minWidth
            val minHeight = Spacing.minHeight
            val rowModifier = PaddingModifiers.padding(SizeModifiers.defaultMinSize(UiModifier, minWidth, minHeight), shape)
            val verticalArrangement = ColumnLayoutFactory.measurePolicy(Arrangement.e, Alignment2.centerVertically, composer, 54)
            val currentCompositeKeyHash: Int = composer.I()
            val compositionLocalMap = composer.p()
            val modifier = ModifierPaddingUtils.materialize(rowModifier, composer)
            if (composer.l() == null) {
                ComposeErrors.invalidApplier()
            }
            composer.C()
            if (composer.g()) {
                composer.F(NodeApplier.nodeFactory)
            } else {
                composer.q()
            }
            ComposerSetters.set(composer, verticalArrangement, NodeApplier.setMeasurePolicy)
            ComposerSetters.set(composer, compositionLocalMap, NodeApplier.setLocalMap)
            // The key hash setter runs only under these two conditions, not on every pass.
            if (composer.g() || composer.y() != currentCompositeKeyHash) {
                KeyHashUpdater.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, NodeApplier.setCompositeKeyHash)
            }
            ComposerSetters.set(composer, modifier, NodeApplier.setModifier)
            content.invoke(ColumnScope2, composer, 6)
            composer.t()
        } else {
            composer.G()
        }
    }
}
