/*
 * Two-mode composable lambda whose mode is fixed by which constructor is used. The Modifier
 * constructor sets kind 0, which renders the passport placeholder with fixed flags. The
 * LayoutDirectionSpacing constructor sets kind 1, which emits a full-size padded column node with
 * a loading spinner inside. The payload is cast to the type that matches its kind.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatefulContentFunction implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The int argument is not stored; this constructor always selects kind 0.
     */
    public StatefulContentFunction(Modifier modifier, int i) {
        this.kind = 0;
        this.payload = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.payload;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The incoming flags are only checked for null, and the fixed 7 goes through
                // updateChangedFlags.
                PassportScreens.ShowPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                LayoutDirectionSpacing spacing = (LayoutDirectionSpacing) this.payload;
                Composer composer2 = (Composer) o;
                int intValue = ((Integer) o1).intValue();
                // The first argument is false only when the low two flag bits equal 2; bit 0 is
                // passed on separately.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The spacing is applied as padding first, and the padded area then fills the
                    // whole available size.
                    Modifier modifier2 = PaddingModifier.fillSize(ModifiersKt.padding(Modifier.companion.base, spacing), 1.0f);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    ColumnPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment2.companion.start, composer2, 0);
                    long hash = composer2.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR-ing its two halves; for example
                    // 0x0000000100000002 becomes 3.
                    int i = (int) (hash ^ (hash >>> 32));
                    CompositionLocalMap colorHolder = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier2);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // When composer2.getApplier() is null, the block ends with throw null and no node is
                    // set up.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    // While inserting, a fresh node is created from the ComposeUiNode constructor;
                    // otherwise the existing node at this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(defaultNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are set before the child
                    // content is composed.
                    ComposerSetters.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(composer2, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(composer2, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The spinner is composed between node start and endNode, so it becomes the
                    // column's only child.
                    LoadingSpinner.render(null, null, 0L, composer2, 0, 7);
                    composer2.endNode();
                } else {
                    // When skipped, the composer jumps past this group and the previously emitted
                    // column stays unchanged.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor always selects kind 1, so invoke casts the payload back to
     * LayoutDirectionSpacing.
     */
    public StatefulContentFunction(LayoutDirectionSpacing layoutDirectionSpacing) {
        this.kind = 1;
        this.payload = layoutDirectionSpacing;
    }
}
